/*
 * Turns a notification Action into an activity PendingIntent. The Action's own intent gets
 * campaign screen parameters with a notification origin, and it is wrapped only when some app
 * activity can handle it. A missing handler is logged and returned as an absent Optional rather
 * than thrown.
 */
package com.avast.android.campaigns.messaging.notification.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.Action
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.util.Utils
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.utils.android.IntentUtils
import com.avast.utils.google.common.base.Optional

import kotlinx.serialization.json.jsonPrimitive

/**
 * Takes the first extra whose key matches either id key and returns its primitive value as text,
 * or null if no key matches.
 */
fun Action.readMessagingId(extraMessagingId: String, extraOverlayId: String): String? =
    extras?.find { it.key == extraMessagingId || it.key == extraOverlayId }
        ?.value?.jsonPrimitive?.content

fun Action.createPendingIntent(
    context: Context,
    analytics: Analytics,
    messaging: Messaging,
    requestCode: Int,
    extraMessagingId: String,
    extraOverlayId: String,
): Optional<PendingIntent> {
    val intent = createIntent(context, analytics, messaging, extraMessagingId, extraOverlayId)
    return if (Utils.isAppActivityAvailable(context, intent)) {
        // FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent with this request code and
        // replaces it, so stale extras are not reused.
        val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        Optional.of(PendingIntent.getActivity(context, requestCode, intent, flags))
    } else {
        LH.campaigns.e("No application activity found, that filters for intent: $intent")
        Optional.absent()
    }
}

private fun Action.createIntent(
    context: Context,
    analytics: Analytics,
    messaging: Messaging,
    extraMessagingId: String,
    extraOverlayId: String,
): Intent {
    val intentAction = createIntent(context)
    val campaignId = messaging.campaignId
    val campaignCategory = messaging.campaignCategory
    // Throws IllegalStateException when either campaign field is empty, so the caller gets no
    // Optional in that case.
    if (campaignId.isEmpty() || campaignCategory.isEmpty()) {
        error("CampaignId and CampaignCategory has to be filled.")
    }

    // Motivation is read from the intent's extras under the messaging key first, falling back to
    // the overlay key.
    val motivation =
        intentAction.extras?.getString(extraMessagingId) ?: intentAction.extras?.getString(
            extraOverlayId
        )
    IntentUtils.wrapPutParcelableExtra(
        intentAction,
        "com.avast.android.campaigns.screen_parameters",
        CampaignScreenParameters(
            messaging.messagingId,
            OriginType.NOTIFICATION,
            analytics,
            campaignCategory,
            campaignId,
            motivation
        )
    )
    return intentAction
}
