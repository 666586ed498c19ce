package com.torvovan.idvault.service

import com.torvovan.idvault.api.BackupSetAPI
import com.torvovan.idvault.api.models.BackupSetRequestModel
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.di.getCurrentTimeSeconds
import com.torvovan.idvault.service.list.NodeListingStore
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import kotlinx.datetime.Instant

/**
 * A service class that provides helper methods for various operations.
 *
 * @property backupSetAPI used to update the last backup status on the backend
 * @property settingsManager used to get the default name
 * @property nodeListingStore used to update the last backup status in the cached backup tree
 */
class HelperService(private val backupSetAPI: BackupSetAPI,
                             private val settingsManager: SettingsManager,
                             private val nodeListingStore: NodeListingStore
) : IsolatedKoinComponent() {

    /**
     * Updates the last backup time of a backup set.
     *
     * @param vaultID The ID of the vault.
     * @param backupSetID The ID of the backup set.
     * @param backupSetLocalPath The local path of the backup set used to update the cache
     * @param traceID The trace ID for logging purposes.
     * @param backupStatus Optional - The status of the backup.
     * @param updateCache : Optional - Specifies whether to update the cache.
     */
    suspend fun updateBackupSetLastBackupTime(vaultID:String, backupSetID:String, backupSetLocalPath:String, traceID:String,
                                              backupStatus: String? = null, updateCache: Boolean = true) {
        // Every failure is logged and swallowed so the backup flow continues. Callers cannot tell
        // whether the backend or cache update succeeded.
        try {
            Napier.i("HelperService: Updating backup set last backup time and status, traceId: $traceID", tag = "ITPS-KMP ID VAULT SDK")
            //Get current time and update the backup 'set' last backup time
            val currentTime = getCurrentTimeSeconds()
            // Epoch seconds are read once, so the backend and the cache receive the same time.
            val newModel = BackupSetRequestModel(
                id = backupSetID,
                endpointId = vaultID,
                lastBackupTime = currentTime
            ).apply {
                // Every update resets the name to the default backup set name.
                this.name = settingsManager.defaultBackupSetName
                // The status is assigned only when one is passed.
                backupStatus?.let {
                    this.lastBackupStatus = it
                }
            }
            backupSetAPI.updateBackupSet(endpointId = vaultID, backupSetId = backupSetID, model = newModel, accessToken = traceID)
            Napier.d("HelperService: Backup set last backup time and status updated, timestamp: ${newModel.lastBackupTime}, status: ${newModel.lastBackupStatus}, traceId: $traceID", tag = "ITPS-KMP ID VAULT SDK")
            // The cache is touched only after the backend call returns. If that call throws, the
            // cache keeps its previous time.
            if (updateCache) {
                //Update last backup time from cached backup set as well
                val lastBackupTime = Instant.fromEpochSeconds(newModel.lastBackupTime ).toString()
                //Update the time in the cache
                nodeListingStore.updateLastBackupTimeInCache(lastBackupTime = lastBackupTime, bucketId = backupSetLocalPath)

                val lastBackupTimeFromCache = Instant.fromEpochSeconds(newModel.lastBackupTime)
                Napier.d("HelperService: Backup set last backup time and status updated in cache, timestamp: ${lastBackupTimeFromCache}, status: ${newModel.lastBackupStatus}, traceId: $traceID", tag = "ITPS-KMP ID VAULT SDK")
            }
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-UpdateBackupTime", e)
            Napier.e("HelperService: Exception updating backup set last backup time and status, traceId: $traceID, exception: ${e.stackTraceToString()}", tag = "ITPS-KMP ID VAULT SDK")
            // continue with the flow
        }
    }
}
