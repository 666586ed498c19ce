/*
 * Parcelable state for a campaign fragment, holding where the screen was opened from, the campaign
 * and messaging identifiers, a theme override, the placement and messaging options, each with a
 * default. messagingKey is built from messagingId, campaignId and campaignCategory when the object
 * is constructed and is left out of the parcel, so it is rebuilt from those fields when the state
 * is restored.
 */
package com.avast.android.campaigns.fragment.base.ui.state

import android.os.Parcelable

import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.purchaseflow.tracking.data.OriginType

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseCampaignFragmentState(
    val origin: String? = null,
    val originType: OriginType = DEFAULT_ORIGIN_TYPE,
    val analyticsSession: Analytics = DEFAULT_ANALYTICS_SESSION,
    val campaignCategory: String = DEFAULT_CAMPAIGN_CATEGORY,
    val campaignId: String = DEFAULT_CAMPAIGN_ID,
    val messagingId: String = DEFAULT_MESSAGING_ID,
    val appThemeOverride: RequestedScreenTheme? = null,
    val placement: String = DEFAULT_PLACEMENT,
    val messagingOptions: MessagingOptions? = null
) : Parcelable {

    @IgnoredOnParcel
    val messagingKey: MessagingKey =
        MessagingKey(messagingId, CampaignKey(campaignId, campaignCategory))

    /**
     * messagingOptions is not copied, so it is lost in this conversion.
     */
    internal fun toCampaignScreenParameters(): CampaignScreenParameters =
        CampaignScreenParameters(
            origin = origin,
            originType = originType,
            analyticsSession = analyticsSession,
            campaignCategory = campaignCategory,
            campaignId = campaignId,
            messagingId = messagingId,
            appThemeOverride = appThemeOverride,
            placement = placement
        )
    companion object {
        val DEFAULT_ORIGIN_TYPE: OriginType = OriginType.UNDEFINED
        // A getter rather than a stored value, so each read creates a new Analytics and states
        // made with defaults do not share one session object.
        val DEFAULT_ANALYTICS_SESSION: Analytics get() = Analytics()
        const val DEFAULT_CAMPAIGN_CATEGORY: String = "default"
        const val DEFAULT_CAMPAIGN_ID: String = "nocampaign"
        const val DEFAULT_MESSAGING_ID: String = "purchase_screen"
        const val DEFAULT_PLACEMENT: String = "unknown"
    }
}
