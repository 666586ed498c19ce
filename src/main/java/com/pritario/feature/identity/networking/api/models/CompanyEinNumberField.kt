/*
 * Holds a nested PIIFieldInfo for an EIN number alongside the inherited PIIFieldInfo data, and can
 * be serialized with kotlinx.serialization or passed through an Android Parcel.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable

import com.rendavia.weldera.util.creator

import kotlinx.serialization.Serializable

@Serializable
class CompanyEinNumberField() : PIIFieldInfo() {
    var einNumber: PIIFieldInfo? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyEinNumberField> = creator(CompanyEinNumberField::class.java) {
            CompanyEinNumberField(it)
        }
    }

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        einNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // This write must stay after super.writeToParcel, because the Parcel constructor calls
        // initWithParcel before it reads einNumber; a null einNumber is written and read back as
        // null.
        parcel.writeParcelable(einNumber, flags)
    }
}
