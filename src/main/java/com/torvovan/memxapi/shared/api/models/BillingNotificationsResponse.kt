/*
 * Holds an optional billing notice, its style, a redirect URL and a subscription end date, usable
 * with kotlinx serialization and Android Parcels. Parcel transfer works by writing and reading the
 * four strings positionally, so both directions must use the same order.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BillingNotificationsResponse(
    val notification: String? = null,
    val style: String? = null,
    val redirectUrl: String? = null,
    val subscriptionEndDate: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingNotificationsResponse> {
            // Arguments are read positionally in the order writeToParcel writes them. Reordering
            // either side silently swaps fields, and null strings survive as null.
            override fun createFromParcel(parcel: Parcel): BillingNotificationsResponse = BillingNotificationsResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<BillingNotificationsResponse?> = arrayOfNulls(size)
        }
    }

    // Parcelable implementation
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Write order must stay notification, style, redirectUrl, subscriptionEndDate to match
        // createFromParcel.
        out.writeString(notification)

        out.writeString(style)

        out.writeString(redirectUrl)

        out.writeString(subscriptionEndDate)
    }
}
