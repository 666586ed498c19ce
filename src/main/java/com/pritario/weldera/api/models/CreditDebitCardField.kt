/*
 * Holds a card's number and type as two nested PIIFieldInfo parts, filled by Gson from their
 * SerializedName keys and carried through Android parcels. It does not override defaultFieldOrder,
 * so it keeps the order PIIFieldInfo supplies.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CreditDebitCardField : PIIFieldInfo {
    @SerializedName("cardNumber")
    var cardNumber: PIIFieldInfo? = null

    @SerializedName("cardType")
    var cardType: PIIFieldInfo? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditDebitCardField> {
            override fun createFromParcel(source: Parcel): CreditDebitCardField = CreditDebitCardField(source)
            override fun newArray(size: Int): Array<CreditDebitCardField?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        super.readFromParcel(parcel)
        this.cardNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        this.cardType = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    constructor()

    /**
     * Base state goes first, then cardNumber and cardType, matching the read order in the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(cardNumber, flags)
        parcel.writeParcelable(cardType, flags)
    }
}
