/*
 * Carries one monitored company VAT number with its id and primary flag, serialized with
 * kotlinx.serialization and sent between Android components as a Parcelable built back from a
 * Parcel in write order.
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
data class MonitoredCompanyVatNumber(
    override var id: String? = null,
    val vatNumber: String? = null,
    @SerialName("isPrimary")
    override var isPrimary: Boolean? = false,
) : Parcelable, MonitoredItem {

    /**
     * The read order (id, vatNumber, isPrimary) must stay in step with writeToParcel, since Parcel
     * data carries no field names.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString(), source.readBooleanX())

    companion object {
        const val VAT_NUMBER = "vatNumber"
        // Android finds the Parcelable factory through this static CREATOR field, which @JvmField
        // makes visible from Java.
        @JvmField
        val CREATOR = creator(MonitoredCompanyVatNumber::class.java) { MonitoredCompanyVatNumber(it) }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(vatNumber)
        dest.writeBooleanX(isPrimary)
    }
}
