/*
 * Holds a company SOS number as a nested PIIFieldInfo, with the same JSON and Parcel handling as
 * the company name field.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable

import com.rendavia.weldera.util.creator

import kotlin.jvm.JvmField

import kotlinx.serialization.Serializable

@Serializable
class CompanySosNumberField() : PIIFieldInfo() {

    /**
     * Without a SerialName, the JSON key is the property name, sosNumber.
     */
    var sosNumber: PIIFieldInfo? = null

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
        sosNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(sosNumber, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompanySosNumberField> =
            creator(CompanySosNumberField::class.java) { CompanySosNumberField(it) }
    }
}
