package com.avast.android.campaigns

import android.os.Parcelable
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.purchaseflow.tracking.data.OriginType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so each property type must be one it
 * can write. Only campaignCategory has no default and must always be given.
 */
@Parcelize
data class CampaignScreenParameters(

    /**
     * Value which details origin of the request.
     */
    val origin: String? = null,

    /**
     * Type of origin.
     */
    val originType: OriginType = OriginType.UNDEFINED,

    /**
     * Additional Analytics session.
     */
    val analyticsSession: Analytics? = null,

    /**
     * Campaign category.
     * Mandatory value.
     */
    val campaignCategory: String,

    /**
     * Campaign id used to override Campaigns' campaign logic.
     *
     * Default is null.
     */
    val campaignId: String? = null,

    /**
     * Optional value of 'messaging_id'.
     */
    val messagingId: String? = null,

    /**
     * Overrides the screen theme.
     *
     * Default is null.
     */
    val appThemeOverride: RequestedScreenTheme? = null,

    /**
     * Value which details placement of the request.
     */
    val placement: String? = null

) : Parcelable
