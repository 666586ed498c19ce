/*
 * Holds a nested PIIFieldInfo for a DUNS number alongside the inherited PIIFieldInfo data, and can
 * be serialized with kotlinx.serialization or passed through an Android Parcel.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable

import com.rendavia.weldera.util.creator

import kotlinx.serialization.Serializable

@Serializable
class CompanyDunsNumberField() : PIIFieldInfo() {
    var dunsNumber: PIIFieldInfo? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyDunsNumberField> = creator(CompanyDunsNumberField::class.java) {
            CompanyDunsNumberField(it)
        }
    }

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        // This read comes after initWithParcel to match writeToParcel, which writes the nested
        // field after the superclass data; changing the order on either side would misalign the
        // Parcel.
        dunsNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(dunsNumber, flags)
    }
}
