package com.avast.android.campaigns.internal

/**
 * Log message reporting whether the campaign has the purchase screen messaging.
 */
internal class CampaignCategoryStatusPlacementLog(private val hasCorrectPlacement: Boolean) : () -> String {
    override fun invoke(): String {
        // Formatted only when invoked. The flag is the result of the purchase screen messaging
        // lookup.
        return "[getCampaignCategoryStatus] campaign is active. hasCorrectPlacement: $hasCorrectPlacement"
    }
}
