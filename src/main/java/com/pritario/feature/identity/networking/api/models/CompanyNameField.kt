/*
 * Holds a company name as a nested PIIFieldInfo inside another PIIFieldInfo, so it can be
 * serialized to JSON and passed through an Android Parcel.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable

import com.rendavia.weldera.util.creator

import kotlin.jvm.JvmField

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CompanyNameField() : PIIFieldInfo() {

    /**
     * The JSON key is "name", not the property name.
     */
    @SerialName("name")
    var companyName: PIIFieldInfo? = null

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        // The read order must match writeToParcel: base-class state first, then the nested field.
        companyName = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(companyName, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyNameField> =
            creator(CompanyNameField::class.java) { CompanyNameField(it) }
    }
}
