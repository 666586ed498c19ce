package com.pritario.feature.licensing.paywall

import android.os.Parcel
import android.os.Parcelable

/**
 * Various redeem option.
 *
 * @property PRODUCT_KEY Redeem using a product key,
 * @property PARTNER_CODE Redeem using a partner code,
 * @property REFRESH_SUBSCRIPTION Refresh the subscription.
 */
enum class RedeemOption : Parcelable {
    PRODUCT_KEY,
    PARTNER_CODE,
    REFRESH_SUBSCRIPTION;

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant's name is written, so renaming a constant breaks reading parcels
        // written before.
        out.writeString(name)
    }

    override fun describeContents(): Int {

        // No file descriptors are written.
        return 0

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemOption> = object : Parcelable.Creator<RedeemOption> {
            override fun createFromParcel(parcel: Parcel): RedeemOption {
                // Throws if the string is null or names no constant.
                return RedeemOption.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RedeemOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
