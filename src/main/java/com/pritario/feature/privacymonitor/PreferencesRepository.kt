/*
 * Stores four privacy monitor settings in a Preferences DataStore and exposes each one as a Flow.
 * All four read flows map one shared flow that turns I/O failures into empty preferences, so
 * readers then see the defaults of 0 or false, while other errors still reach the collector. Each
 * writer is a suspend function that sets one key inside a DataStore edit transaction, and the
 * DataStore then emits the new preferences to every read flow.
 */
package com.pritario.feature.privacymonitor

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class PreferencesRepository(private val dataStore: DataStore<Preferences>) {

    /**
     * These key strings are the stored identifiers, so renaming one leaves the old value behind
     * and the matching flow falls back to its default.
     */
    private object PreferenceKeys {
        val PRIVACY_MONITOR_PREF_UPDATED_TIME =
            longPreferencesKey("privacy_monitor_shared_pref_updated_time")

        val PRIVACY_MONITOR_INTRO_NOTIFICATION_SHOWN =
            booleanPreferencesKey("privacy_monitor_shared_pref_intro_notification_shown")

        val PRIVACY_MONITOR_LAST_OPT_OUT_REQ_AVAILABLE_NOTIFY_TIME =
            longPreferencesKey("privacy_monitor_last_opt_out_req_available_notify_time")

        val PRIVACY_MONITOR_PREF_USER_VISITED_MAIN_DASHBOARD =
            booleanPreferencesKey("privacy_monitor_shared_pref_user_visited_main_dashboard")
    }

    /**
     * Common flow to read DataStore preferences and handle I/O exceptions
     */
    private val dataFlow: Flow<Preferences> = dataStore.data
        .catch { exception ->
            // Handle I/O exceptions - emit empty preferences instead of crashing
            if (exception is IOException) {
                // After this fallback emission the upstream has already failed, so the flow
                // completes and stops delivering later updates.
                emit(emptyPreferences())
            } else {
                // Exceptions other than IOException are rethrown and reach whoever collects the
                // flow.
                throw exception
            }
        }

    // Flow to read the last sync time
    val lastSyncTimeFlow: Flow<Long> = dataFlow
        .map { preferences ->
            preferences[PreferenceKeys.PRIVACY_MONITOR_PREF_UPDATED_TIME] ?: 0L
        }

    // Flow to read the intro notification shown status
    val isIntroNotificationShownFlow: Flow<Boolean> = dataFlow
        .map { preferences ->
            preferences[PreferenceKeys.PRIVACY_MONITOR_INTRO_NOTIFICATION_SHOWN] ?: false
        }

    // Flow to read if users visited Main Dashboard
    val hasUserVisitedMainDashboard: Flow<Boolean> = dataFlow
        .map { preferences ->
            preferences[PreferenceKeys.PRIVACY_MONITOR_PREF_USER_VISITED_MAIN_DASHBOARD] ?: false
        }

    // Flow to read last opt out request available notify time
    val lastOptOutReqAvailableNotifyTime: Flow<Long> = dataFlow
        .map { preferences ->
            preferences[PreferenceKeys.PRIVACY_MONITOR_LAST_OPT_OUT_REQ_AVAILABLE_NOTIFY_TIME] ?: 0L
        }

    /**
     * Any Long is stored unchecked, and a stored 0 reads back the same as a time that was never
     * set.
     */
    suspend fun updateLastSyncTime(timeInMillis: Long) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.PRIVACY_MONITOR_PREF_UPDATED_TIME] = timeInMillis
        }
    }

    /**
     * The edit suspends until the change is written, and a failed write throws to the caller
     * instead of reaching the read flows.
     */
    suspend fun setIntroNotificationShown(isIntroNotificationShown: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.PRIVACY_MONITOR_INTRO_NOTIFICATION_SHOWN] = isIntroNotificationShown
        }
    }

    suspend fun updateUserVisitedMainDashboard(visited: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.PRIVACY_MONITOR_PREF_USER_VISITED_MAIN_DASHBOARD] = visited
        }
    }

    suspend fun updateLastOptOutReqAvailableNotifyTime(timeInMillis: Long) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.PRIVACY_MONITOR_LAST_OPT_OUT_REQ_AVAILABLE_NOTIFY_TIME] = timeInMillis
        }
    }
}
