/*
 * Extension functions on MessagingManager, each of which builds one message about messaging
 * availability, downloads or the exit overlay and passes it to both LH.campaigns and LH.ipmDev.
 * The two receivers are often called through different methods. Some ipmDev messages get an extra
 * sentence appended. None of the functions read MessagingManager state; they use only their
 * arguments.
 */
package com.avast.android.campaigns.internal.messaging

import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.util.TimeUtils

/**
 * Interpolates the campaign, category, messaging ID, element and placement of the rejected
 * messaging, so the one line identifies it fully.
 */
internal fun MessagingManager.logIncompatibleElementIdAndPlacement(messaging: Messaging) {
    val message =
        "Messaging with" +
                "campaignId:${messaging.campaignId}, " +
                "category:${messaging.campaignCategory}, " +
                "messagingId:${messaging.messagingId}, " +
                "elementId:${messaging.element}, " +
                "placement:${messaging.placement}, has incompatible element ID and placement." +
                " Skipping adding to the available messagings."
    LH.campaigns.e(message)
    LH.ipmDev.e(message)
}

internal fun MessagingManager.logMessagingCampaignUnavailable(messaging: Messaging) {
    val message =
        "Messaging's ${messaging.messagingId} campaign (ID=${messaging.campaignId}, category=${messaging.campaignCategory})" +
                " is not available. Skipping adding to the available messagings."
    LH.campaigns.d(message)
    // Only the ipmDev copy carries the extra hint sentence.
    LH.ipmDev.i("$message Likely just a forgotten messaging on Shepherd.")
}

internal fun MessagingManager.logNoPurchaseScreenCampaign(
    campaign: Campaign,
    messaging: Messaging
) {
    val message =
        "Campaign ${campaign.campaignId} from ${campaign.category} category is marked as no purchase screen." +
                "Skipping adding $messaging to the available messagings."
    LH.campaigns.i(message)
    LH.ipmDev.w(message)
}

internal fun MessagingManager.logNoMessagingSelectedForDownload() {
    val message = "Didn't select messaging/default purchase screen to download." +
            " This should never happen!"
    LH.campaigns.e(message)
    // Here too, only the ipmDev copy gets the appended request sentence.
    LH.ipmDev.e("$message Please report this to the developers with the logs attached.")
}

/**
 * Sends the whole map as one line to LH.campaigns, but sends one indented entry per line to
 * LH.ipmDev. With two entries, the second output is a header line followed by two lines, each
 * starting with three spaces.
 */
internal fun MessagingManager.logAllAvailableMessagings(messagings: Map<MessagingKey, Messaging>) {
    LH.campaigns.v("All messagings available in campaigns: $messagings")
    LH.ipmDev.d(
        "All messagings available in campaigns:\n" + messagings.entries.joinToString(
            "\n"
        ) { "   $it" })
}

internal fun MessagingManager.logWontDownloadBecauseNoPurchaseScreenCampaign(
    messaging: Messaging
) {
    val message = "Won't download ${messaging.messagingId} " +
            "from ${messaging.campaignId}" +
            "because the campaign is set as no purchase screen."
    LH.campaigns.d(message)
    LH.ipmDev.w(message)
}

internal fun MessagingManager.logUnknownPlacementTypeToDownload(messaging: Messaging) {
    val message = "Unknown placement type ${messaging.placement} " +
            "of messaging $messaging to download. " +
            "This should never happen!"
    LH.campaigns.e(message)
    LH.ipmDev.e(message)
}

/**
 * delta is rendered by TimeUtils.formatDelay with both flags true, so only the formatted text, not
 * the raw milliseconds, appears in the message.
 */
internal fun MessagingManager.logWontShowExitOverlayBecauseCooldown(delta: Long) {
    val wontShowMessage =
        "Exit overlay was shown in the last ${TimeUtils.formatDelay(
            delta,
            true,
            true
        )}." +
                " Won't show another one."

    LH.campaigns.w(wontShowMessage)
    LH.ipmDev.w(wontShowMessage)
}
