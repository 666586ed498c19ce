/*
 * Stores a few upload and scan settings in a Preferences DataStore and exposes each one as a flow.
 * Every flow reads from one shared flow that swaps read IOExceptions for empty preferences, maps a
 * single key and usually falls back to a default. Each setter runs its own edit transaction that
 * writes or removes one key.
 */
package com.rendavia.idvault.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.rendavia.weldera.util.AvastLog
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DataStoreRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * On an IOException this emits empty preferences, so readers get their defaults (false, 0L or
     * null) instead of failing. Any other exception still propagates to the collector.
     */
    private val dataFlow: Flow<Preferences> = dataStore.data.catch { exception ->
        // dataStore.data throws an IOException when an error is encountered when reading data
        if (exception is IOException) {
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }

    val isPhotoUploadedSuccess: Flow<Boolean> = dataFlow.map { prefs ->
        prefs[PreferenceKeys.ID_VAULT_UPLOAD_PHOTO_SUCCESS] ?: false
    }

    /**
     * Emits 0L when no scan time has been stored or when the read failed.
     */
    val lastScanTimeStampFlow: Flow<Long> = dataFlow.map { preferences ->
        preferences[PreferenceKeys.LAST_SCAN_TIME_STAMP] ?: 0L
    }.flowOn(Dispatchers.IO)

    /**
     * Keeps null when the key is absent, so callers can tell "never set or cleared" apart from an
     * explicit false. isIncrementalScanEnabled collapses that case to false.
     */
    val checkIncrementalScanEnabledInit: Flow<Boolean?> = dataFlow.map { preferences ->
        preferences[PreferenceKeys.ENABLE_INCREMENTAL_SCAN]
    }.flowOn(Dispatchers.IO)

    val isIncrementalScanEnabled: Flow<Boolean> = dataFlow.map { preferences ->
        preferences[PreferenceKeys.ENABLE_INCREMENTAL_SCAN] ?: false
    }.flowOn(Dispatchers.IO)

    val shouldShowLimitBottomSheet: Flow<Boolean> = dataFlow.map { prefs ->
        prefs[PreferenceKeys.SHOULD_SHOW_LIMIT_BOTTOM_SHEET] ?: false
    }

    /**
     * Emits null only when the key was never written, because clearImagesToBeUploadedList stores
     * an empty string.
     */
    val getImagesToBeUploadedList: Flow<String?> = dataFlow.map { prefs ->
        prefs[PreferenceKeys.IMAGES_TO_BE_UPLOADED_LIST]
    }

    suspend fun setPhotoUploadingSuccess(uploaded: Boolean) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.ID_VAULT_UPLOAD_PHOTO_SUCCESS] = uploaded
        }
    }

    suspend fun setLastScanTime(timeStamp: Long) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.LAST_SCAN_TIME_STAMP] = timeStamp
            AvastLog.app.d { "Last scan timestamp set: $timeStamp" }
        }
    }

    suspend fun setEnableIncrementalScan(enable: Boolean) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.ENABLE_INCREMENTAL_SCAN] = enable
            AvastLog.app.d { "Incremental scan enabled: $enable" }
        }
    }

    /**
     * Removes the key rather than writing false, so checkIncrementalScanEnabledInit emits null
     * again.
     */
    suspend fun clearIncrementalScanPreference() {
        dataStore.edit { prefs ->
            prefs.remove(PreferenceKeys.ENABLE_INCREMENTAL_SCAN)
            AvastLog.app.d { "Incremental scan enabled cleared" }
        }
    }

    suspend fun setShouldShowLimitBottomSheet(shouldShow: Boolean) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.SHOULD_SHOW_LIMIT_BOTTOM_SHEET] = shouldShow
            AvastLog.app.d { "Should show the upload limit bottom sheet? $shouldShow" }
        }
    }

    suspend fun setImagesToBeUploadedList(imagesToBeUploadedListString: String) {
        dataStore.edit {
            it[PreferenceKeys.IMAGES_TO_BE_UPLOADED_LIST] = imagesToBeUploadedListString
        }
    }

    suspend fun clearImagesToBeUploadedList() {
        dataStore.edit {
            // Writes an empty string instead of removing the key, so readers must treat "" as an
            // empty list.
            it[PreferenceKeys.IMAGES_TO_BE_UPLOADED_LIST] = ""
        }
    }

    /**
     * These names are the stored identifiers, so renaming one leaves values already saved under
     * the old name unreadable.
     */
    private object PreferenceKeys {
        val ID_VAULT_UPLOAD_PHOTO_SUCCESS =
            booleanPreferencesKey("id_vault_upload_photo_success")
        val LAST_SCAN_TIME_STAMP = longPreferencesKey("last_scan_time_stamp")
        val ENABLE_INCREMENTAL_SCAN = booleanPreferencesKey("enable_incremental_scan")
        val SHOULD_SHOW_LIMIT_BOTTOM_SHEET =
            booleanPreferencesKey("should_show_limit_bottom_sheet")
        val IMAGES_TO_BE_UPLOADED_LIST =
            stringPreferencesKey("images_to_be_uploaded_list")
    }
}
