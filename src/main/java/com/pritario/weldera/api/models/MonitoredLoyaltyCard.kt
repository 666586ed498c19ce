package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readNullableBoolean
import com.pritario.weldera.util.writeNullableBoolean
import kotlin.jvm.JvmField

/**
 * A data class containing loyalty card attributes.
 *
 * @property id Unique identification number.
 * @property loyaltyCardNumber Loyalty card number.
 * @property isPrimary Is the loyalty card number the primary loyalty card number.
 *
 */
@Suppress("ConstructorParameterNaming")
data class MonitoredLoyaltyCard(
    @SerializedName(ID_KEY)
    public override var id: String? = null,

    @SerializedName(LOYALTY_CARD_NUMBER_KEY)
    private val loyaltyCardNumber: String? = null,

    @SerializedName(IS_PRIMARY_KEY)
    public override var isPrimary: Boolean? = false
) : MonitoredItem, Parcelable {

    /**
     * Constructor - used to create [MonitoredLoyaltyCard] object from a [parcel] object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableBoolean()
    )

    /**
     * The number of this instance's loyalty card.
     */
    val cardNumber: String?
        get() = loyaltyCardNumber

    /**
     * @See [Parcelable]
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the same order the parcel constructor reads them: id, card number,
        // then primary flag. Reordering either side shifts every value.
        parcel.apply {
            writeString(id)
            writeString(loyaltyCardNumber)
            writeNullableBoolean(isPrimary)
        }
    }

    /**
     * @See [Parcelable]
     */
    override fun describeContents() = 0

    companion object {

        /**
         * Android looks up a static field named CREATOR; this annotation puts it on the class
         * itself rather than behind a companion getter.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitoredLoyaltyCard> {
            override fun createFromParcel(parcel: Parcel) = MonitoredLoyaltyCard(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MonitoredLoyaltyCard>(size)
        }

        /**
         * Must match the JSON field name, as it sets the serialized name of the card number.
         */
        const val LOYALTY_CARD_NUMBER_KEY = "loyaltyCardNumber"
    }
}
