/*
 * Models a company VAT-number entry that is serialized under the "vatNumber" key and can also be
 * passed through a Parcel, with a nested PIIFieldInfo stored after the inherited fields.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable

import com.rendavia.weldera.util.creator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CompanyVatNumberField() : PIIFieldInfo() {
    @SerialName("vatNumber")
    var vatNumber: PIIFieldInfo? = null

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)

        vatNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(vatNumber, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyVatNumberField> =
            creator(CompanyVatNumberField::class.java) { CompanyVatNumberField(it) }
    }
}
