/*
 * Persists messaging definitions as a String by sending every save, read and clear straight to the
 * injected local data source, with no caching or change of its own.
 */
package com.avast.android.campaigns.config.persistence.definitions.repository

import com.avast.android.campaigns.config.persistence.definitions.source.MessagingDefinitionsLocalDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessagingDefinitionsRepository @Inject constructor(
    private val localDataSource: MessagingDefinitionsLocalDataSource
) {
    /**
     * isSign defaults to true, and the data source's save result is returned as it is.
     */
    suspend fun saveMessagingDefinitions(definitions: String, isSign: Boolean = true) =
        localDataSource.saveMessagingDefinitions(definitions, isSign)

    suspend fun getMessagingDefinitions(): String? = localDataSource.getMessagingDefinitions()

    suspend fun clearMessagingDefinitions() {
        localDataSource.clearMessagingDefinitions()
    }
}
