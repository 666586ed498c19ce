package com.avast.android.campaigns.fragment.base.ui.state

import android.os.Bundle

import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.utils.android.IntentUtils

fun Bundle.toBaseCampaignFragmentState() : BaseCampaignFragmentState {
    // The bundle must hold the parcelables under exactly these keys to be read back.
    val campaignScreenParameters = IntentUtils.unwrapGetParcelableExtra(this, "com.avast.android.campaigns.screen_parameters", CampaignScreenParameters::class.java)
    val messagingOptions = IntentUtils.unwrapGetParcelableExtra(this, "messaging_options", MessagingOptions::class.java)

    return toBaseCampaignFragmentState(
        campaignScreenParameters = campaignScreenParameters,
        messagingOptions = messagingOptions
    )
}
