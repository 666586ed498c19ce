/*
 * Persists context items in a Preferences DataStore and reads them back as a list that updates
 * with the store. Each item's fields sit under keys built from its category and name, joined by a
 * slash, plus one suffix per field. The reader finds items by scanning for status keys, then looks
 * up the matching string and number keys. save writes in the background on the injected scope,
 * while saveData suspends until the edit completes.
 */
package com.avast.android.burger.reporter.internal.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.avast.android.burger.reporter.ContextItemData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StorageHelper @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Returns before the write finishes; call saveData to wait for it.
     */
    fun save(data: ContextItemData) {
        coroutineScope.launch {
            saveData(data)
        }
    }

    suspend fun saveData(data: ContextItemData){
        val keyPrefix = buildPreferenceKeyPrefix(data.category, data.name)
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(keyPrefix + STATUS_SUFFIX)] = data.status
            // A null value leaves any value already stored under that key in place rather than
            // removing it.
            data.strValue?.let { preferences[stringPreferencesKey(keyPrefix + STR_VALUE_SUFFIX)] = it }
            data.numValue?.let { preferences[intPreferencesKey(keyPrefix + NUM_VALUE_SUFFIX)] = it.toInt() }
        }
    }

    fun getAllContextItems(): Flow<List<ContextItemData>> {
        // Emits a new list on each DataStore change. For key "app/theme_status", the parts are
        // "app" and "theme_status", giving category "app" and name "theme", read from
        // "app/theme_str_value" and "app/theme_num_value".
        return dataStore.data.map { preferences ->
            preferences.asMap().entries
                .filter { it.key.name.endsWith(STATUS_SUFFIX) }
                .mapNotNull { entry ->
                    val keyName = entry.key.name
                    val parts = keyName.split(SPLIT_CHAR)

                    if(parts.size >= 2)
                    {
                        val category = parts[0]
                        val name = parts[1].removeSuffix(STATUS_SUFFIX)
                        val keyPrefix = buildPreferenceKeyPrefix(category, name)

                        val status = preferences[stringPreferencesKey(keyName)]
                        val strValue = preferences[stringPreferencesKey(keyPrefix + STR_VALUE_SUFFIX)]
                        val numValue = preferences[intPreferencesKey(keyPrefix + NUM_VALUE_SUFFIX)]

                        status?.let {
                            ContextItemData(category, name, it, strValue, numValue)
                        }
                    }
                    else{
                        // A status key with no slash yields no item.
                        null
                    }
                }
        }
    }

    // Helper for building prefix keys
    private fun buildPreferenceKeyPrefix(category: String, name: String): String {
        return "$category$SPLIT_CHAR$name"
    }

    companion object {
        const val SPLIT_CHAR = "/"
        const val STATUS_SUFFIX = "_status"
        const val STR_VALUE_SUFFIX = "_str_value"
        const val NUM_VALUE_SUFFIX = "_num_value"
    }
}
