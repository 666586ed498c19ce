/*
 * Models a phone number as two nested PIIFieldInfo children, country code and number, on top of
 * the settings inherited from PIIFieldInfo. Parcelling writes the base block, then countryCode,
 * then phoneNumber, and the parcel constructor reads in exactly that sequence. Swapping the two
 * reads without swapping the two writes would hand each child the other's data.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PhoneNumberField : PIIFieldInfo {

    @SerializedName("countryCode")
    private var countryCode: PIIFieldInfo? = null

    @SerializedName("phoneNumber")
    private var phoneNumber: PIIFieldInfo? = null

    fun getCountryCode(): PIIFieldInfo? {
        return countryCode
    }

    fun getPhoneNumber(): PIIFieldInfo? {
        return phoneNumber
    }

    fun setCountryCode(countryCode: PIIFieldInfo?) {
        this.countryCode = countryCode
    }

    fun setPhoneNumber(phoneNumber: PIIFieldInfo?) {
        this.phoneNumber = phoneNumber
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        super.readFromParcel(parcel)
        // readParcelable looks up the class name that was written, so a PIIFieldInfo subclass
        // stored in either child comes back as that subclass.
        countryCode = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        phoneNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(countryCode, flags)
        parcel.writeParcelable(phoneNumber, flags)
    }

    companion object {
        @Suppress("unused")
        // Used by Parcelable implementations to de-serialize data sent across process boundaries
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneNumberField> {
            override fun createFromParcel(source: Parcel): PhoneNumberField {
                return PhoneNumberField(source)
            }

            override fun newArray(size: Int): Array<PhoneNumberField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
