/*
 * Produces the URL that launches licensing onboarding, picking one of two query-string shapes from
 * a remote config flag. getOnboardDeeplink reads the flag through isOnboardWithCampaigns. When
 * campaigns are on, it builds a purchase-screen request with empty campaign and messaging ids in
 * the default category, and toDeeplink turns its fields into query parameters. Otherwise only the
 * return URL and the campaign analytics session id are appended. The class keeps nothing but
 * constant strings, so its calls need no order.
 */
package com.weldera.memberapp.ui.intro

import androidx.lifecycle.ViewModel

import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.ScreenRequestKeyResult
import com.avast.android.campaigns.ScreenType
import com.avast.android.campaigns.TypedScreenRequestKeyResult
import com.weldera.memberapp.Provider
import com.weldera.memberapp.getAndroidNativeOnBoardFlow
import com.weldera.memberapp.utility.AvastLog

import javax.inject.Inject

/**
 * Builds the deeplink that starts the licensing onboarding flow.
 */
class PlaceHolderForLicensingViewModel @Inject constructor(
) : ViewModel() {

    /**
     * Base deeplink with no query part, so toDeeplink starts its parameters with "?".
     */
    private val DEEPLINK_ONBOARD = "internal://licensing/onboard"

    /**
     * Kept as a ready-made key=value pair that both branches append as it stands; the embedded URL
     * is not percent-encoded.
     */
    private val DEEPLINK_RETURN_URL_PARAM = "return_url=weldera://postsignin/validate"
    private val CAMPAIGN_CATEGORY_DEFAULT = "default"

    /**
     * Inverts the native onboarding flag: campaign onboarding is used exactly when native
     * onboarding is switched off.
     */
    private fun isOnboardWithCampaigns(): Boolean {
        val nativeOnBoarding = Provider.getFirebaseRemoteConfigFetcher().getAndroidNativeOnBoardFlow()
        return !nativeOnBoarding
    }

    fun getOnboardDeeplink(): String {
        val isOnboardWithCampaignsEnabled = isOnboardWithCampaigns()
        AvastLog.app.d("isOnboardWithCampaignsEnabled=$isOnboardWithCampaignsEnabled, session_id ${Provider.getCampaignSessionId()}")
        return if (isOnboardWithCampaignsEnabled) {
            toDeeplink( // Empty campaign keys, only the default category is set
                TypedScreenRequestKeyResult(ScreenType.PURCHASE_SCREEN, ScreenRequestKeyResult(
                    MessagingKey("", campaignKey = CampaignKey("", category = CAMPAIGN_CATEGORY_DEFAULT)),
                    CampaignScreenParameters(campaignCategory = CAMPAIGN_CATEGORY_DEFAULT, campaignId = "")
                )),
                DEEPLINK_ONBOARD
            )
        } else {
            "$DEEPLINK_ONBOARD?$DEEPLINK_RETURN_URL_PARAM&" +
                    "campaign_analytics_session_id" +
                    "=${Provider.getCampaignSessionId()}"
        }
    }

    /**
     * Appends parameters in a fixed order, ending with plans_spec and the return URL; no value is
     * URL-encoded, so ids holding "&" or "=" would break the query.
     */
    private fun toDeeplink(screenRequestKeyResult: TypedScreenRequestKeyResult, url: String): String {
        val urlBuilder = StringBuilder()

        urlBuilder.append(if (url.contains("?")) "$url&" else "$url?")
        // Origin falls back to Paywall when null, and the messaging id prefers params.messagingId
        // over key.messagingId; campaign_exit_overlay is true only for EXIT_OVERLAY, so the
        // PURCHASE_SCREEN request above always yields false.
        urlBuilder.append(
            "campaign_origin=${
                screenRequestKeyResult.screenRequestKeyResult.params.origin
                    ?: "Paywall"}"
        ).append(
            "&campaign_category=${
                screenRequestKeyResult.screenRequestKeyResult.key.campaignKey.category
            }"
        ).append(
            "&campaign_messaging_id=${
                screenRequestKeyResult.screenRequestKeyResult.params.messagingId
                    ?: screenRequestKeyResult.screenRequestKeyResult.key.messagingId
            }"
        ).append(
            "&campaign_origin_type" +
                    "=${screenRequestKeyResult.screenRequestKeyResult.params.originType.id}"
        ).append(
            "&campaign_analytics_session_id" +
                    "=${Provider.getCampaignSessionId()}"
        ).append(
            "&campaign_exit_overlay" +
                    "=${screenRequestKeyResult.type == ScreenType.EXIT_OVERLAY}"
        ).append("&plans_spec=PlansSpec2").append(
            "&$DEEPLINK_RETURN_URL_PARAM"
        )
        return urlBuilder.toString()
    }
}
