/*
 * Holds one monitored entry (an id, a creditSafeNumber string and a primary flag, all nullable)
 * that works with kotlinx serialization and Android parcels. The Parcel constructor and
 * writeToParcel must keep the same field order, and CREATOR builds instances through that
 * constructor.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class MonitoredCompanyCreditSafeNumber(
    override var id: String? = null,
    val creditSafeNumber: String? = null,
    override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {

    /**
     * Reads in the same order writeToParcel writes, so swapping the two string reads would put
     * each value into the wrong field without raising any error.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readBooleanX()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(creditSafeNumber)
        dest.writeBooleanX(isPrimary)
    }

    companion object {
        const val CREDIT_SAFE_NUMBER = "creditSafeNumber"
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds the creator when
         * rebuilding a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredCompanyCreditSafeNumber> =
            creator(MonitoredCompanyCreditSafeNumber::class.java) { MonitoredCompanyCreditSafeNumber(it) }
    }

    override fun toString() = "MonitoredCompanyCreditSafeNumber(" +
        "id=${this.id}, " +
        "creditSafeNumber=${this.creditSafeNumber}, " +
        "isPrimary=${this.isPrimary})"
}
