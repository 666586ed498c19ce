/*
 * Stores an address as five nullable PIIFieldInfo sub-fields and sends them through an Android
 * Parcel. writeToParcel writes the base state first, then the sub-fields in a fixed order. The
 * Parcel constructor reads them back in that same order, so both methods must change together.
 * CREATOR rebuilds instances through that constructor.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import kotlinx.serialization.Serializable

@Serializable
class AddressField() : PIIFieldInfo()
{
    var street1: PIIFieldInfo? = null
    var street2: PIIFieldInfo? = null
    var city: PIIFieldInfo? = null
    var stateCode: PIIFieldInfo? = null
    var postalCode: PIIFieldInfo? = null

    /**
     * The names match the property names, in declaration order.
     */
    override fun defaultFieldOrder(): List<String> {
        return listOf(
            "street1",
            "street2",
            "city",
            "stateCode",
            "postalCode"
        )
    }

    /**
     * Constructor used to restore the field from a Parcel
     */
    constructor(parcel: Parcel) : this()
    {
        initWithParcel(parcel)
        // A sub-field written as null is read back as null, so an address with missing parts
        // restores unchanged.
        street1 = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        street2 = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        city = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        stateCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        postalCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(street1, flags)
        dest.writeParcelable(street2, flags)
        dest.writeParcelable(city, flags)
        dest.writeParcelable(stateCode, flags)
        dest.writeParcelable(postalCode, flags)
    }

    companion object
    {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AddressField> = creator(AddressField::class.java) { AddressField(it) }
    }
}
