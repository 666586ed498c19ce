/*
 * Holds one monitored loyalty card (id, card number, primary flag) and lets it travel between
 * Android components as a Parcelable or through kotlinx.serialization. writeToParcel and the
 * Parcel constructor must handle the fields in the same order (id, number, then flag), or the
 * values read back land in the wrong properties.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.Serializable

@Serializable
data class MonitoredLoyaltyCard(
    override var id: String? = null,
    val loyaltyCardNumber: String? = null,
    override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonitoredLoyaltyCard> =
            creator(MonitoredLoyaltyCard::class.java) { MonitoredLoyaltyCard(it) }
        /**
         * Matches the property name loyaltyCardNumber.
         */
        const val LOYALTY_CARD_NUMBER = "loyaltyCardNumber"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(loyaltyCardNumber)
        dest.writeBooleanX(isPrimary)
    }

    override fun describeContents() = 0

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readBooleanX()
    )
}
