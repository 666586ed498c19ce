/*
 * Contract for storing, reading and clearing campaign definitions as a raw String.
 */
package com.avast.android.campaigns.config.persistence.definitions.source

interface CampaignsDefinitionsLocalDataSource {
    /**
     * Reports success as a Boolean, and implementations inherit the true default of isSign.
     */
    suspend fun saveCampaignsDefinitions(definitions: String, isSign: Boolean = true): Boolean
    suspend fun getCampaignsDefinitions(): String?
    suspend fun clearCampaignsDefinitions()
}
