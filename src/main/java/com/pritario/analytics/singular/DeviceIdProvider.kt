/*
 * Gathers device identifiers for analytics and keeps one device ID in a preferences DataStore. The
 * Google advertising ID, Android ID and app set ID are each fetched on the IO dispatcher. Each of
 * these lookups catches its own exceptions, logs them and returns null, so null means either that
 * the ID is missing or that fetching it failed. The stored ID is read as one snapshot and written
 * or cleared in a single edit, and no call order is required.
 */
package com.pritario.analytics.singular

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.Tasks
import com.lanretro.symlog.SymLog
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class DeviceIdProvider(
    private val context: Context,
    private val dataStore: DataStore<Preferences> = getDataStore(context)
) {

    suspend fun getGoogleAdvertisingId(): String? {
        try {
            return withContext(Dispatchers.IO) {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                SymLog.d(
                    TAG,
                    "retrieved google advertising id info, id=${adInfo.id}, isLimitAdTrackingEnabled=${adInfo.isLimitAdTrackingEnabled}"
                )
                // An all-zero advertising ID is treated as having no ID, so callers get null
                // instead of a value many devices would share.
                return@withContext if (adInfo.id == ZERO_UUID) {
                    SymLog.d(TAG, "skipping invalid google advertising id")
                    null
                } else {
                    adInfo.id
                }
            }
        } catch (e: IOException) {
            SymLog.d(TAG, "failed to get google advertising id; cannot create connection with google play services")
        } catch (e: GooglePlayServicesNotAvailableException) {
            SymLog.d(TAG, "failed to get google advertising id; google play is not installed")
        } catch (e: GooglePlayServicesRepairableException) {
            SymLog.d(TAG, "failed to get google advertising id; cannot connect to google play services")
        } catch (e: Exception) {
            SymLog.w(TAG, "caught unexpected exception while getting google advertising id", e)
        }
        return null
    }

    @SuppressLint("HardwareIds")
    suspend fun getAndroidId(): String? {
        try {
            return withContext(Dispatchers.IO) {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
        } catch (e: Exception) {
            SymLog.w(TAG, "caught unexpected exception while getting android id", e)
            return null
        }
    }

    suspend fun getAppSetId(): String? {
        try {
            return withContext(Dispatchers.IO) {
                val task = AppSet.getClient(context).appSetIdInfo
                // Tasks.await blocks this IO thread until the task finishes, and a failed task
                // surfaces as an exception caught below.
                return@withContext Tasks.await(task).id
            }
        } catch (e: Exception) {
            SymLog.w(TAG, "caught unexpected exception while getting app set id", e)
            return null
        }
    }

    suspend fun getSingularDeviceId(): String? {
        // Only the first emission is taken, so this returns the current value once rather than
        // observing changes; it is null when the key was never set or was removed.
        return dataStore.data.map { it[PreferencesKey.DEVICE_ID_SDID] }.firstOrNull()
    }

    suspend fun setSingularDeviceId(deviceId: String?) {
        dataStore.edit {
            // Passing null clears the key, so a later getSingularDeviceId returns null.
            if (deviceId == null) {
                it.remove(PreferencesKey.DEVICE_ID_SDID)
            } else {
                it[PreferencesKey.DEVICE_ID_SDID] = deviceId
            }
        }
    }

    private object PreferencesKey {
        val DEVICE_ID_SDID = stringPreferencesKey("device_id_sdid")
    }

    companion object {
        private const val TAG = "DeviceIdProvider"

        /**
         * The all-zero UUID string that getGoogleAdvertisingId compares against.
         */
        private val ZERO_UUID = UUID(0L, 0L).toString()
    }
}
