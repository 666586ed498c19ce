/*
 * Builds tracker parameters for the HTML messaging screen by reading the fragment's campaign state
 * and screen fields.
 */
package com.avast.android.campaigns.fragment.html.ui

import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignMessagingTracker

internal class HtmlMessagingTrackerParameters(private val fragment: HtmlMessagingFragment) :
    () -> HtmlCampaignMessagingTracker.Parameters {
    /**
     * Values are read on each invocation rather than at construction, so every call reflects the
     * fragment's current state; most come from baseCampaignFragmentState, while screen, test, SKU
     * list, schema and WebView fields come from the fragment itself.
     */
    override fun invoke(): HtmlCampaignMessagingTracker.Parameters =
        HtmlCampaignMessagingTracker.Parameters(
            origin = fragment.baseCampaignFragmentState.origin,
            originType = fragment.baseCampaignFragmentState.originType,
            messagingKey = fragment.baseCampaignFragmentState.messagingKey,
            analyticsTrackingSession = fragment.baseCampaignFragmentState.analyticsSession,
            messagingOptions = fragment.baseCampaignFragmentState.messagingOptions,
            placement = fragment.baseCampaignFragmentState.placement,
            screenId = fragment.screenId,
            screenType = fragment.screenType,
            ipmTest = fragment.ipmTest,
            visibleOffersSkuList = fragment.visibleOffersSkuList,
            registeredCurrentSchemaId = fragment.registeredCurrentSchemaId,
            appThemeOverride = fragment.baseCampaignFragmentState.appThemeOverride,
            webViewVersion = fragment.webViewVersion
        )
}
