/*
 * Registers this device with the vault service and clears its local state when needed. initDevice
 * checks its inputs, finds or creates the server endpoint, then the backup set, then passes the
 * account keys to the key manager, refreshes quota and sends an encrypted endpoint name. The
 * endpoint, backup set and bucket ids are cached in settingsManager, so each lookup runs only
 * while its cached id is empty. The endpoint must come first because the backup set lookup reads
 * the stored endpoint id. checkNAGuid calls cleanDeviceData, which clears keys, settings, the
 * listing cache and thumbnails, when the account guid changes.
 */
package com.torvovan.idvault.service.init

import com.torvovan.idvault.api.BackupSetAPI
import com.torvovan.idvault.api.EndpointAPI
import com.torvovan.idvault.api.models.BackupSetRequestModel
import com.torvovan.idvault.api.models.Endpoint
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.di.getUUID
import com.torvovan.idvault.service.EndpointNameEncryptor
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.service.list.NodeListingStore
import com.torvovan.idvault.service.quota.QuotaService
import com.torvovan.idvault.service.thumbnail.ThumbnailFileManager
import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

class DeviceManager constructor(
    private val keyManager: KeyManager,
    private val settingsManager: SettingsManager,
    private val endpointAPI: EndpointAPI,
    private val backupSetAPI: BackupSetAPI,
    private val endpointNameEncryptor: EndpointNameEncryptor,
    private val nodeListingStore: NodeListingStore,
    private val quotaService: QuotaService,
    private val thumbnailFileManager: ThumbnailFileManager
) : IsolatedKoinComponent() {
    /**
     * Fixed name given to each endpoint created here; the encrypted name sent at the end of
     * initDevice is separate from it.
     */
    private val endpointName = "App"

    suspend fun initDevice(
        appType: String,
        accountKeys: List<AccountKey>,
        endpointId: String,
        backupSetName: String,
        deviceName: String,
        deviceType: String,
        appVersion : String,
        accessToken: String
    ) {
        // A blank required string stops init before any network call; accountKeys, appVersion and
        // accessToken are not checked here.
        if (appType.isEmpty() || endpointId.isEmpty() || backupSetName.isEmpty() || deviceName.isEmpty() || deviceType.isEmpty()) {
            throw VaultException(
                MajorErrorCode.INIT,
                MinorErrorCode.INVALID_REQUEST,
                MinorErrorCode.INVALID_REQUEST.message
            )

        }

        getOrCreateEndpoint(appType, endpointId, deviceName, deviceType, accessToken = accessToken)
        // Passes the literal "IDVault" as the backup set's app type, not the caller's appType.
        getOrCreateBackupSet("IDVault",appVersion, accessToken = accessToken)
        keyManager.init(accountKeys, accessToken)
        Napier.i(tag = "ITPS-KMP ID VAULT SDK", message = "device init complete")
        // Runs after both get-or-create steps so the bucket, backup set and endpoint ids read from
        // settings are already filled in.
        quotaService.updateQuota(settingsManager.bucketId,settingsManager.backupSetId,settingsManager.endPointId,accessToken)
        // Runs on every init, including when the endpoint id came from the cache.
        endpointAPI.updateEndPoint(settingsManager.endPointId, endpointNameEncryptor.getEncryptedEndpointName(backupSetName), accessToken)
    }


    suspend fun checkNAGuid(nortonGuid: String) {

        // On a mismatch, local data is cleared first. The new guid is saved afterward in either
        // case, so it survives the settings cleanup and a later call with the same guid does not
        // clear anything.
        if (nortonGuid != settingsManager.nortonGuid) {
            Napier.i(
                "Resetting device as invalid NA Guid is used. Old = ${settingsManager.nortonGuid}, New = $nortonGuid",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            cleanDeviceData()
        }
        settingsManager.nortonGuid = nortonGuid
    }

    suspend fun cleanDeviceData() {
        keyManager.cleanData()
        settingsManager.cleanData()
        nodeListingStore.clearCache()
        thumbnailFileManager.clearThumbnailData()
        Napier.i(tag = "ITPS-KMP ID VAULT SDK", message = "device cleanup complete")
    }

    private suspend fun getOrCreateEndpoint(
        appType: String,
        endpointId: String,
        deviceName: String,
        deviceType: String,
        accessToken: String
    ) {
        // With a cached endpoint id the server is not contacted at all.
        if (settingsManager.endPointId.isNotEmpty()) return
        try {
            // Reuses the listed endpoint whose id equals the caller's endpointId. For example, if
            // the list holds ids "a" and "b" and "b" is requested, "b" is kept; if "c" is
            // requested, a new endpoint "c" is created.
            var endpoint = endpointAPI.getEndpointList(accessToken).endpoints.firstOrNull {
                it.endpointId == endpointId
            } ?: endpointAPI.createEndpoint(
                Endpoint(
                    endpointId,
                    endpointName,
                    appType,
                    deviceName,
                    deviceType
                ), accessToken
            )
            Napier.d(tag = "ITPS-KMP ID VAULT SDK", message = "endpoint init complete")
            settingsManager.endPointId = endpoint.endpointId
        } catch (e: Exception) {
            // Any failure, including from the list call, becomes a VaultException with
            // INIT_ENDPOINT_ERROR and a minor code taken from the cause. The endpoint id is
            // written only on success.
            val minCode = ExceptionHelper.getMinorCode(e)
            ExceptionHelper.logException("Err-INIT_ENDPOINT_ERROR", e, minorErrorCode = minCode)
            throw VaultException(
                MajorErrorCode.INIT_ENDPOINT_ERROR,
                minCode,
                "failed to set endpoint"
            )
        }
    }

    private suspend fun getOrCreateBackupSet(appType: String, appVersion: String, accessToken: String) {
        if (settingsManager.backupSetId.isNotEmpty()) return
        try {
            val endPointId = settingsManager.endPointId
            // Takes the first backup set listed for the endpoint, whatever its name. A new one
            // with a fresh UUID is created only when the list is empty.
            var backupSet =
                backupSetAPI.getAllBackupSet(endPointId, accessToken).backupSets.firstOrNull()
                    ?: backupSetAPI.createBackupSet(
                        endPointId, BackupSetRequestModel(
                            getUUID(),
                            endPointId
                        ).also {
                            it.name = "vault_default"
                            it.appType = appType
                            it.appVersion=appVersion
                        }, accessToken
                    )
            Napier.d(tag = "ITPS-KMP ID VAULT SDK", message = "backup set init complete")
            // The backup set and bucket ids are both stored only after the lookup or create
            // succeeds, so a failure leaves them empty and the next init retries.
            settingsManager.backupSetId = backupSet.id
            settingsManager.bucketId = backupSet.bucketId
        } catch (e: Exception) {
            val minCode = ExceptionHelper.getMinorCode(e)
            ExceptionHelper.logException("Err-INIT_BACKUPSET_ERROR", e, minorErrorCode = minCode)
            throw VaultException(
                MajorErrorCode.INIT_BACKUPSET_ERROR,
                minCode,
                "failed to set backup set"
            )
        }
    }
}
