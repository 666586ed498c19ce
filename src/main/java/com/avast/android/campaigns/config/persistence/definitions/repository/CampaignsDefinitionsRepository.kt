/*
 * Persists campaign definitions as a String by sending every save, read and clear straight to the
 * injected local data source, with no caching or change of its own.
 */
package com.avast.android.campaigns.config.persistence.definitions.repository

import com.avast.android.campaigns.config.persistence.definitions.source.CampaignsDefinitionsLocalDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CampaignsDefinitionsRepository @Inject constructor(
    private val localDataSource: CampaignsDefinitionsLocalDataSource
) {
    /**
     * isSign defaults to true, and the Boolean the data source returns is passed back unchanged.
     */
    suspend fun saveCampaignsDefinitions(definitions: String, isSign: Boolean = true) =
        localDataSource.saveCampaignsDefinitions(definitions, isSign)

    suspend fun getCampaignsDefinitions(): String? = localDataSource.getCampaignsDefinitions()

    suspend fun clearCampaignsDefinitions() {
        localDataSource.clearCampaignsDefinitions()
    }
}
