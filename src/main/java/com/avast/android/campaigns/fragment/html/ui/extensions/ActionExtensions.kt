package com.avast.android.campaigns.fragment.html.ui.extensions

import android.content.Context
import android.content.Intent

import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.fragment.html.ui.mapper.toOriginType
import com.avast.android.campaigns.model.Action
import com.avast.android.utils.android.IntentUtils

/**
 * Creates the Intent to be executed when an action is received. Additionally sets a [CampaignScreenParameters]
 * as a parcelable extra to the Intent.
 * [messagingKey] and [campaignScreenParameters] are used to construct that [CampaignScreenParameters].
 */
internal fun Action.createIntentWithCampaignScreenParametersExtra(
    context: Context,
    messagingKey: MessagingKey,
    campaignScreenParameters: CampaignScreenParameters
): Intent {
    val intent = createIntent(context)
    val campaignKey = messagingKey.campaignKey
    // A blank campaign id is passed on as null; a blank category becomes the origin "default".
    val campaignId = campaignKey.campaignId.ifBlank { null }
    val origin = campaignKey.category.ifBlank { null } ?: "default"
    // The reader of this Intent has to use the same extra key.
    IntentUtils.wrapPutParcelableExtra(
        intent,
        "com.avast.android.campaigns.screen_parameters",
        CampaignScreenParameters(
            messagingKey.messagingId,
            campaignScreenParameters.placement.toOriginType(),
            campaignScreenParameters.analyticsSession,
            origin,
            campaignId
        )
    )

    return intent
}
