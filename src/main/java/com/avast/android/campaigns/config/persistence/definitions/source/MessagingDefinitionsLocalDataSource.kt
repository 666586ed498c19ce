/*
 * Contract for saving, reading and clearing messaging definitions as raw text; a save counts as
 * remote unless isRemote is false.
 */
package com.avast.android.campaigns.config.persistence.definitions.source

interface MessagingDefinitionsLocalDataSource {
    suspend fun saveMessagingDefinitions(definitions: String, isRemote: Boolean = true): Boolean
    suspend fun getMessagingDefinitions(): String
    suspend fun clearMessagingDefinitions()
}
