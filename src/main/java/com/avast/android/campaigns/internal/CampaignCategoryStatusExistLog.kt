package com.avast.android.campaigns.internal

/**
 * Log message reporting whether messaging metadata exists in the database.
 */
internal class CampaignCategoryStatusExistLog(
        private val existMetadataInDB: Boolean) : () -> String {
    override fun invoke(): String {
        // Formatted only when invoked. The flag comes from the metadata flow.
        return "[getCampaignCategoryStatus] campaign is active. existMetadataInDB: $existMetadataInDB"
    }
}
