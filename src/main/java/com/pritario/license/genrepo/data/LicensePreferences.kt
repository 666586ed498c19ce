/*
 * Persists one optional timestamp, the next refresh time in epoch seconds, in a Preferences
 * DataStore file under the platform files directory. Reads go through nextRefreshInstantFlow,
 * which turns the stored Long into an Instant, or null when it is absent. Writes and removals run
 * as suspend edits on the same store. The store is held in the companion object, so every instance
 * shares one DataStore and one file.
 */
package com.pritario.license.genrepo.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey

import com.pritario.license.genrepo.Provider

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant

import okio.Path.Companion.toPath

class LicensePreferences {

    /**
     * Emits null while the key is absent, including after clearNextRefreshEpochSeconds or clear.
     */
    val nextRefreshInstantFlow: Flow<Instant?>
        get() = dataStore.data
            // A failed read counts as empty preferences; other errors propagate.
            .catch {
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { prefs ->
                prefs[nextRefreshEpochSecondsKey]
                    ?.let { Instant.fromEpochSeconds(it) }
            }

    /**
     * Overwrites any earlier value, and collectors of the flow then receive the new Instant.
     */
    suspend fun setNextRefreshEpochSeconds(epochSeconds: Long) {
        dataStore.edit {
            it[nextRefreshEpochSecondsKey] = epochSeconds
        }
    }

    suspend fun clearNextRefreshEpochSeconds() {
        dataStore.edit {
            it.remove(nextRefreshEpochSecondsKey)
        }
    }

    /**
     * Removes every key in the shared store, not only the refresh time.
     */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    companion object {
        private const val DATA_STORE_FILENAME = "gen_license_provider.preferences_pb"

        internal val nextRefreshEpochSecondsKey: Preferences.Key<Long> =
            longPreferencesKey("next_refresh_epoch_seconds")

        /**
         * The path is built inside produceFile, so Provider.getPlatform() is called when DataStore
         * opens the file rather than when the companion loads.
         */
        private val dataStore: DataStore<Preferences> =
            PreferenceDataStoreFactory.createWithPath(
                produceFile = {
                    val filesPath = Provider.getPlatform().filesPath
                    "${filesPath}/datastore/$DATA_STORE_FILENAME".toPath()
                }
            )
    }
}
