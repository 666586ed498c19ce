/*
 * Models a phone number as two nested PIIFieldInfo parts that serialize by JSON name and can also
 * travel through Android Parcels, with the inherited fields first.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property countryCode The country code for the phone number
 * @property phoneNumber the phone number itself
 */
@Serializable
class PhoneNumberField() : PIIFieldInfo() {
    @SerialName("countryCode")
    var countryCode: PIIFieldInfo? = null

    @SerialName("phoneNumber")
    var phoneNumber: PIIFieldInfo? = null

    /**
     * Must read in exactly the order writeToParcel writes, or every later value lands in the wrong
     * field.
     */
    constructor(parcel: Parcel) : this() {
        super.initWithParcel(parcel)
        countryCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        phoneNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(countryCode, flags)
        parcel.writeParcelable(phoneNumber, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberField> =
            creator(PhoneNumberField::class.java) { PhoneNumberField(it) }
    }
}
