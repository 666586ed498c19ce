/*
 * Forwards reads and writes of the stored messaging key set straight to the injected local data
 * source, adding no logic of its own.
 */
package com.avast.android.campaigns.config.persistence.keys.repository

import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.persistence.keys.source.MessagingKeysLocalDataSource
import javax.inject.Inject

class MessagingKeysRepository @Inject constructor(
    private val localDataSource: MessagingKeysLocalDataSource
) {
    /**
     * Returns configuration file keys
     */
    suspend fun getMessagingKeys() = localDataSource.getKeys()

    /**
     * Hands the whole set over unchanged.
     */
    suspend fun setMessagingKeys(keys: Set<MessagingKey>) = localDataSource.setKeys(keys)
}
