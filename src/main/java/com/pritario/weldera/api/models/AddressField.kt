/*
 * Holds a postal address as five nested PIIFieldInfo parts, which Gson fills from the keys in the
 * SerializedName annotations and which Android can pass between components as a Parcelable. The
 * parcel constructor restores the base PIIFieldInfo state and then the parts, mirroring
 * writeToParcel, so the two sequences must list the same fields in the same order.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddressField : PIIFieldInfo {
    @SerializedName("street1")
    var street1: PIIFieldInfo? = null
    @SerializedName("street2")
    var street2: PIIFieldInfo? = null
    @SerializedName("city")
    var city: PIIFieldInfo? = null
    @SerializedName("stateCode")
    var stateCode: PIIFieldInfo? = null
    @SerializedName("postalCode")
    var postalCode: PIIFieldInfo? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressField> {
            override fun createFromParcel(source: Parcel): AddressField = AddressField(source)
            override fun newArray(size: Int): Array<AddressField?> = arrayOfNulls(size)
        }
    }

    /**
     * Runs the no-argument constructor first, so any part that was written as null simply reads
     * back as null.
     */
    constructor(parcel: Parcel) : this() {
        super.readFromParcel(parcel)
        street1 = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        street2 = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        city = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        stateCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        postalCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(street1, flags)
        parcel.writeParcelable(street2, flags)
        parcel.writeParcelable(city, flags)
        parcel.writeParcelable(stateCode, flags)
        parcel.writeParcelable(postalCode, flags)
    }

    /**
     * Matches the SerializedName keys and the parcel order.
     */
    override val defaultFieldOrder get() = listOf("street1", "street2", "city", "stateCode", "postalCode")
}
