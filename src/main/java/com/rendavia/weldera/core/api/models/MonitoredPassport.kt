/*
 * Holds a monitored passport's id, number and primary flag, serializable with
 * kotlinx.serialization and passable through an Android Parcel, rebuilt by the Parcel constructor.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@kotlinx.serialization.Serializable
data class MonitoredPassport(
    override var id: String? = null,
    @SerialName(PASSPORT_NUMBER)
    val passportNumber: String? = null,
    override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {

    /**
     * Reads must follow writeToParcel's order: id, passportNumber, isPrimary.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readBooleanX()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(passportNumber)
        dest.writeBooleanX(isPrimary)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Android looks up a static CREATOR field, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredPassport> =
            creator(MonitoredPassport::class.java) { MonitoredPassport(it) }
        /**
         * Also the JSON key through SerialName, so renaming it changes serialized data.
         */
        const val PASSPORT_NUMBER = "passportNumber"
    }
}
