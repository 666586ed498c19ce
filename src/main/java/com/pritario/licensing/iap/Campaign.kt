/*
 * Carries a campaign's category, origin, origin type and exit-overlay flag as a Parcelable,
 * written and read back field by field in a fixed order.
 */
package com.pritario.licensing.iap

import android.os.Parcel
import android.os.Parcelable

data class Campaign(
    val category: String,
    val origin: String,
    val originType: Int,
    val exitOverlay: Boolean = false,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(category)
        dest.writeString(origin)
        dest.writeInt(originType)
        // The flag is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (exitOverlay) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = CampaignCreator()
    }

    class CampaignCreator : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
