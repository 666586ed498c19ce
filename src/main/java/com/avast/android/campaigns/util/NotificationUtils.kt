package com.avast.android.campaigns.util

object NotificationUtils {
    /**
     * Creates notification ID based on
     * [campaignId]:[campaignCategory]:[messagingId] combination
     */
    @JvmStatic
    fun createNotificationId(campaignId: String, campaignCategory: String, messagingId: String): String =
        "$campaignId:$campaignCategory:$messagingId"
}
