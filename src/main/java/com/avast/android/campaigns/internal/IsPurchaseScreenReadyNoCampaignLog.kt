package com.avast.android.campaigns.internal

/**
 * Log message for a category without an active campaign in `isPurchaseScreenReady`.
 */
internal class IsPurchaseScreenReadyNoCampaignLog(private val campaignCategory: String) : () -> String {
    override fun invoke(): String {
        // Formatted only when invoked, with the requested category embedded.
        return "[isPurchaseScreenReady] No active campaign for $campaignCategory category."
    }
}
