/*
 * Holds one monitored SOS number with an id and a primary flag, serializable with
 * kotlinx.serialization and parcelable for passing between Android components; its layout mirrors
 * the company name model.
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

@Serializable
data class MonitoredCompanySosNumber (
    override var id: String? = null,
    val sosNumber: String? = null,
    @SerialName("isPrimary")
    override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; the id, sosNumber, isPrimary
     * order must stay identical on both sides, since a Parcel is read by position, not by field
     * name.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readBooleanX())

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(sosNumber)
        writeBooleanX(isPrimary)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "MonitoredCompanySosNumber(id=$id, sosNumber=$sosNumber, isPrimary=$isPrimary)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredCompanySosNumber> =
            creator(MonitoredCompanySosNumber::class.java) { MonitoredCompanySosNumber(it) }

        /**
         * Key string equal to the sosNumber property name.
         */
        const val SOS_NUMBER = "sosNumber"
    }
}
