/*
 * Builds a BaseCampaignFragmentState from a fragment's arguments Bundle by reading the screen
 * parameters and messaging options under fixed keys and merging them over the state's defaults.
 */
package com.avast.android.campaigns.fragment.base.ui.state

import android.os.Bundle

import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.utils.android.IntentUtils

fun Bundle.toBaseCampaignFragmentState() : BaseCampaignFragmentState {
    val campaignScreenParameters = IntentUtils.unwrapGetParcelableExtra(this, "com.avast.android.campaigns.screen_parameters", CampaignScreenParameters::class.java)
    val messagingOptions = IntentUtils.unwrapGetParcelableExtra(this, "messaging_options", MessagingOptions::class.java)

    return toBaseCampaignFragmentState(
        campaignScreenParameters = campaignScreenParameters,
        messagingOptions = messagingOptions
    )
}

/**
 * Missing screen parameters, or fields of them, take the state's defaults.
 */
fun toBaseCampaignFragmentState(
    campaignScreenParameters: CampaignScreenParameters?,
    messagingOptions: MessagingOptions?
): BaseCampaignFragmentState {
    // messagingOptions is kept even when there are no screen parameters.
    val defaults = BaseCampaignFragmentState(messagingOptions = messagingOptions)
    return campaignScreenParameters?.let {
        // origin, originType, campaignCategory and appThemeOverride are copied as they are, so a
        // null origin or theme stays null; only the four fields with an elvis operator fall back,
        // for example a null messagingId becomes "purchase_screen".
        defaults.copy(
            origin = it.origin,
            originType = it.originType,
            analyticsSession = it.analyticsSession ?: defaults.analyticsSession,
            campaignCategory = it.campaignCategory,
            campaignId = it.campaignId ?: defaults.campaignId,
            messagingId = it.messagingId ?: defaults.messagingId,
            appThemeOverride = it.appThemeOverride,
            placement = it.placement ?: defaults.placement
        )
    } ?: defaults
}
