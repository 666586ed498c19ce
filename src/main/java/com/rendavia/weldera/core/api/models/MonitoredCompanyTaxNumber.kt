/*
 * Carries one monitored company tax number with its id and primary flag, serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable whose Parcel
 * constructor mirrors writeToParcel.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MonitoredCompanyTaxNumber(
    override var id: String? = null,
    val taxNumber: String? = null,
    @SerialName("isPrimary")
    override var isPrimary: Boolean? = false,
) : Parcelable, MonitoredItem {

    /**
     * Fields must be read in the exact order writeToParcel writes them; swapping the two
     * readString calls would silently swap id and taxNumber.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readBooleanX())

    companion object {
        const val TAX_NUMBER = "taxNumber"
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
        // up by that name.
        @JvmField
        val CREATOR = creator(MonitoredCompanyTaxNumber::class.java) { MonitoredCompanyTaxNumber(it) }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(taxNumber)
        dest.writeBooleanX(isPrimary)
    }
}
