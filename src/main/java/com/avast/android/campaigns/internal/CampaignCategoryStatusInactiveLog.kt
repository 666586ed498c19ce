package com.avast.android.campaigns.internal

/**
 * Log message for a missing active campaign in `getCampaignCategoryStatus`.
 */
internal object CampaignCategoryStatusInactiveLog : () -> String {
    override fun invoke(): String {
        // Built only when invoked, so the text is produced on demand.
        return "[getCampaignCategoryStatus] campaign is not active. CampaignKey is null"
    }
}
