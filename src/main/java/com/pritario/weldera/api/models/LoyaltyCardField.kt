/*
 * Holds a loyalty card number as a nested PIIFieldInfo, which Gson maps to the loyaltyCardNumber
 * key, and makes it Parcelable. writeToParcel puts the inherited base fields first and then the
 * number. The Parcel constructor behind CREATOR must read them back in that same order.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * PII field holding a loyalty card number.
 */
class LoyaltyCardField() : PIIFieldInfo() {

    @SerializedName("loyaltyCardNumber")
    var loyaltyCardNumber: PIIFieldInfo? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(loyaltyCardNumber, flags)
    }

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
        // Uses the class loader of PIIFieldInfo to restore the nested value; a null written
        // earlier comes back as null.
        loyaltyCardNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCardField> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCardField {
            return LoyaltyCardField(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyCardField?> {
            return arrayOfNulls(size)
        }

        fun noop() {}

    }
}
