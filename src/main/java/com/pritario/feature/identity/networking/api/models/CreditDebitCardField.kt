/*
 * Holds a card number and a card type as nested PII field entries on top of the base field data,
 * and carries them through Android Parcels. The Parcel constructor and writeToParcel must keep the
 * same order: base data, then cardNumber, then cardType.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import com.rendavia.weldera.util.creator
import kotlinx.serialization.Serializable

@Serializable
class CreditDebitCardField() : PIIFieldInfo() {
    var cardNumber: PIIFieldInfo? = null
    var cardType: PIIFieldInfo? = null

    constructor(parcel: Parcel) : this() {
        super.initWithParcel(parcel)

        // A null written by writeParcelable reads back as null here.
        cardNumber = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
        cardType = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeParcelable(cardNumber, flags)
        parcel.writeParcelable(cardType, flags)
    }

    companion object {

        @JvmField
        val CREATOR = creator { CreditDebitCardField(it) }
    }
}
