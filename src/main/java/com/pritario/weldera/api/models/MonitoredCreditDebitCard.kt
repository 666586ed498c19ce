/*
 * Models a monitored credit or debit card for Gson decoding and Parcelable transfer, with id and
 * isPrimary overriding MonitoredItem members. writeToParcel and the Parcel constructor, reached
 * through CREATOR, handle the same five fields in the same order.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readBooleanOrNull
import com.pritario.weldera.util.writeBooleanOrNull

data class MonitoredCreditDebitCard(
    @SerializedName(value = "id")
    override var id: String? = null,

    @SerializedName(value = MonitoredCreditDebitCard.cardNumberKey)
    val cardNumber: String? = null,

    @SerializedName(value = MonitoredCreditDebitCard.cardTypeKey)
    val cardType: String? = null,

    @SerializedName(value = MonitoredCreditDebitCard.isBillingKey)
    val isBilling: Boolean? = false,

    @SerializedName(value = "isPrimary")
    override var isPrimary: Boolean? = false

) : Parcelable, MonitoredItem {

    /**
     * The order must match writeToParcel: id, cardNumber, cardType, isBilling, isPrimary. The two
     * Boolean fields go through readBooleanOrNull, paired with writeBooleanOrNull on the writing
     * side, rather than readString.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readBooleanOrNull(),
        source.readBooleanOrNull()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredCreditDebitCard> = object : Parcelable.Creator<MonitoredCreditDebitCard> {
            override fun createFromParcel(source: Parcel): MonitoredCreditDebitCard {
                return MonitoredCreditDebitCard(source)
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires for typed arrays.
            override fun newArray(size: Int): Array<MonitoredCreditDebitCard?> {
                return arrayOfNulls(size)
            }
        }

        // The JSON key constants live in the companion as const values so the @SerializedName
        // annotations above can use them.
        const val cardNumberKey = "cardNumber"
        const val cardTypeKey = "cardType"
        const val isBillingKey = "isBilling"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(cardNumber)
            writeString(cardType)
            writeBooleanOrNull(isBilling)
            writeBooleanOrNull(isPrimary)
        }
    }
}
