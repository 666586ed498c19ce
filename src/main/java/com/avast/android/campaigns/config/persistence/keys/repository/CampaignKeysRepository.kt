/*
 * Forwards reads and writes of the stored campaign key set straight to the injected local data
 * source, adding no logic.
 */
package com.avast.android.campaigns.config.persistence.keys.repository

import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.config.persistence.keys.source.CampaignKeysLocalDataSource
import javax.inject.Inject

class CampaignKeysRepository @Inject constructor(
    private val localDataSource: CampaignKeysLocalDataSource
) {
    /**
     * Returns configuration file keys
     */
    suspend fun getCampaignKeys() = localDataSource.getKeys()

    /**
     * Passes the whole set through unchanged.
     */
    suspend fun setCampaignKeys(keys: Set<CampaignKey>) = localDataSource.setKeys(keys)
}
