/*
 * Wraps an injected BackupEngine behind a facade where each call returns a VaultSDKResponse
 * instead of throwing. initSDK copies the request's settings into companion-object fields, calls
 * initContext on the request's context, then calls engine.initEngine; only after that returns does
 * it set isSDKInitialised. Every other operation except deleteVault first checks that flag through
 * validateInit, then calls one engine method and wraps its result in Success. A caught Exception
 * is logged and turned into an error response by ExceptionHelper, with a major code fixed per
 * operation. Throwables that are not Exceptions are not caught and still propagate.
 */
package com.torvovan.idvault

import com.torvovan.idvault.data.AppEnvironment
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.FileProgressStatus
import com.torvovan.idvault.data.VaultDeleteAllRequest
import com.torvovan.idvault.data.VaultDeleteFileRequest
import com.torvovan.idvault.data.VaultDeleteResponse
import com.torvovan.idvault.data.VaultDownloadRequest
import com.torvovan.idvault.data.VaultDownloadResponse
import com.torvovan.idvault.data.VaultInitRequest
import com.torvovan.idvault.data.VaultListRequest
import com.torvovan.idvault.data.VaultListResponse
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.VaultThumbnailDownloadRequest
import com.torvovan.idvault.data.VaultThumbnailDownloadResponse
import com.torvovan.idvault.data.VaultThumbnailUpdateRequest
import com.torvovan.idvault.data.VaultThumbnailUpdateResponse
import com.torvovan.idvault.data.VaultUpdateFileRequest
import com.torvovan.idvault.data.VaultUploadRequest
import com.torvovan.idvault.data.VaultUploadResponse
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.di.initContext
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import org.koin.core.component.inject

/**
 * Entry point of the ID Vault SDK. [initSDK] has to succeed before the other
 * operations can be used; otherwise they fail with ENGINE_NOT_INITIALISED.
 */
class VaultSDK : IVaultSDK, IsolatedKoinComponent() {
    /**
     * Resolved lazily by Koin's inject() on first access. In every operation except initSDK,
     * validateInit runs before engine is touched, so an uninitialised SDK fails without resolving
     * the engine there.
     */
    internal val engine: BackupEngine by inject()

    /**
     * Read only by initSDK, which hands it to initEngine.
     */
    internal val platform: Platform by inject()

    /**
     * Companion state is shared by every VaultSDK instance, so one successful initSDK marks all
     * instances as initialised. A later initSDK overwrites every field with the new request's
     * values.
     */
    companion object {
        // Set to true only after initEngine returns normally. Nothing in this class sets it back
        // to false, so a failed re-init after an earlier success leaves it true.
        var isSDKInitialised = false
        var appEnvironment: AppEnvironment = AppEnvironment.PROD
        var userAgentVal: String = ""
        var midVal: String = ""
        var deviceNameVal: String = ""
        var versionVal: String = ""
        var naGuid: String = ""
        var partnerUnitId: String = ""
        var subscriptionCountryCode: String = ""
    }

    /**
     * The configuration fields are written before the engine is initialised. If initEngine throws,
     * the companion therefore still holds this request's values.
     */
    override suspend fun initSDK(request: VaultInitRequest): VaultSDKResponse<Unit> {
        Napier.i("Initializing SDK", tag = "ITPS-KMP ID VAULT SDK")

        // Store configuration values
        appEnvironment = request.environment
        userAgentVal = request.userAgent
        midVal = request.mid
        deviceNameVal = request.deviceName
        versionVal = request.version
        // naGuid holds the request's accountId, the same value passed as the first argument to
        // initEngine.
        naGuid = request.accountId
        partnerUnitId = request.partnerUnitId
        subscriptionCountryCode = request.subscriptionCountryCode
        // Runs before the engine try block, so it happens even when initEngine fails. Anything it
        // throws is not caught here and escapes initSDK.
        request.context.initContext()

        // Initialize the backup engine
        try {
            // mid and deviceName are read back from the companion fields just assigned. The
            // product version comes from getProductVersion applied to the request's context.
            engine.initEngine(
                request.accountId,
                request.accountKeys, request.accessToken,
                midVal,
                deviceNameVal,
                getProductVersion(request.context),
                platform,
                request.traceID
            )
        } catch (e: Exception) {
            Napier.e("SDK initialization failed", throwable = e, tag = "ITPS-KMP ID VAULT SDK")
            // Returns early, so the flag keeps whatever value it had before this call.
            return ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.INIT)
        }

        // Reached only when initEngine returned normally, so the flag flips only after a complete
        // engine initialisation.
        return try {
            isSDKInitialised = true
            Napier.i("SDK Initialized", tag = "ITPS-KMP ID VAULT SDK")
            VaultSDKResponse.Success()
        } catch (e: Exception) {
            Napier.e("SDK initialization failed", throwable = e, tag = "ITPS-KMP ID VAULT SDK")
            ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.INIT)
        }
    }

    override suspend fun list(request: VaultListRequest): VaultSDKResponse<VaultListResponse> {
        Napier.i("List function called", tag = "ITPS-KMP ID VAULT SDK")

        return try {
            // Inside the try block, so a missing init comes back as an error response with the
            // LISTING code rather than as a thrown exception.
            validateInit(MajorErrorCode.LISTING)
            val response = engine.getFileList(
                request.accountKeys,
                request.accessToken,
                request.traceID,
                request.forceFetch
            )
            // Logs the whole response object at debug level, not just a count or status.
            Napier.d("getFileList result: $response", tag = "ITPS-KMP ID VAULT SDK")
            VaultSDKResponse.Success(response)
        } catch (e: Exception) {
            Napier.e(
                "Exception occurred in list function: ${e.message}",
                throwable = e,
                tag = "ITPS-KMP ID VAULT SDK"
            )
            ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.LISTING)
        }
    }

    /**
     * The progress callback is passed unchanged to engine.startBackup; this method never invokes
     * it itself.
     */
    override suspend fun upload(
        request: VaultUploadRequest,
        function: (FileMetadata, FileProgressStatus) -> Unit
    ): VaultSDKResponse<VaultUploadResponse> {
        return try {
            Napier.i("Upload function called", tag = "ITPS-KMP ID VAULT SDK")
            validateInit(MajorErrorCode.UPLOAD)

            val result = engine.startBackup(
                request.fileMetadataList,
                request.accountKeys,
                request.accessToken,
                request.traceID,
                function
            )
            val response = VaultSDKResponse.Success(result)
            Napier.d("Upload result: $response", tag = "ITPS-KMP ID VAULT SDK")
            response
        } catch (e: Exception) {
            // The stack trace is folded into the message text instead of being passed as a
            // throwable argument, unlike list and download.
            Napier.e(
                "Exception occurred in upload function: ${e.stackTraceToString()}",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.UPLOAD)
        }
    }

    override suspend fun download(request: VaultDownloadRequest): VaultSDKResponse<VaultDownloadResponse> {
        return try {
            Napier.i("Download function called", tag = "ITPS-KMP ID VAULT SDK")
            validateInit(MajorErrorCode.DOWNLOAD)

            // fileInfo, keys, token and trace ID are passed through as-is; the engine's return
            // value becomes the Success payload.
            val result = engine.downloadFile(request.fileInfo, request.accountKeys,
                request.accessToken, request.traceID)
            val response = VaultSDKResponse.Success(result)
            Napier.d("Download result: $response", tag = "ITPS-KMP ID VAULT SDK")
            response
        } catch (e: Exception) {
            Napier.e(
                "Exception occurred in download function: ${e.message}",
                throwable = e,
                tag = "ITPS-KMP ID VAULT SDK"
            )
            ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.DOWNLOAD)
        }
    }

    override suspend fun downloadThumbnail(request: VaultThumbnailDownloadRequest): VaultSDKResponse<VaultThumbnailDownloadResponse> {
        try {
            // This log reads the file name before validateInit runs. It sits inside the try, so
            // any exception from reading it is also reported with the DOWNLOAD_THUMBNAIL code.
            Napier.i(
                "Download thumbnail function called: ${request.fileInfo.fileMetadata.fileName}",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            validateInit(MajorErrorCode.DOWNLOAD_THUMBNAIL)

            // The resolution is passed to the engine as its name property, a string, not as the
            // resolution object.
            val result =
                engine.downloadThumbnail(request.fileInfo, request.resolution.name, request.accountKeys, request.accessToken, request.traceID)
            val response = VaultSDKResponse.Success(result)
            Napier.d("Download thumbnail result: $response", tag = "ITPS-KMP ID VAULT SDK")
            return response

        } catch (e: Exception) {
            Napier.e(
                "Exception occurred in download thumbnail function: ${e.message}",
                throwable = e,
                tag = "ITPS-KMP ID VAULT SDK"
            )
            return ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.DOWNLOAD_THUMBNAIL)
        }
    }

    override suspend fun updateThumbnails(request: VaultThumbnailUpdateRequest): VaultSDKResponse<VaultThumbnailUpdateResponse> {
        return try {
            Napier.i("thumbnail update function called", tag = "ITPS-KMP ID VAULT SDK")
            validateInit(MajorErrorCode.UPDATE_THUMBNAIL)

            val result = engine
                .updateThumbnails(
                    request.vaultFileInfoList,
                    request.accountKeys,
                    request.accessToken,
                    request.traceID
                )
            val response = VaultSDKResponse.Success(result)
            Napier.d("thumbnail update result: $response", tag = "ITPS-KMP ID VAULT SDK")
            response
        } catch (e: Exception) {
            // As in upload, the stack trace goes into the message string rather than being
            // attached as a throwable.
            Napier.e(
                "Exception occurred in thumbnail update function: ${e.stackTraceToString()}",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.UPDATE_THUMBNAIL)
        }
    }

    override suspend fun updateFileMetadata(request: VaultUpdateFileRequest): VaultSDKResponse<Unit> {
        try {
            Napier.i("Update file metadata function called", tag = "ITPS-KMP ID VAULT SDK")
            validateInit(MajorErrorCode.UPDATE)

            // The engine receives the whole request, plus its accessToken and traceID as separate
            // arguments. Its return value is discarded, and the caller gets a Success with no
            // payload.
            engine.updateFileMetadata(
                request,
                request.accessToken,
                request.traceID
            )

            return VaultSDKResponse.Success()
        } catch (e: Exception) {
            Napier.e(
                "Exception occurred in update file metadata function: ${e.message}",
                throwable = e,
                tag = "ITPS-KMP ID VAULT SDK"
            )

            return ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.UPDATE)
        }
    }

    override suspend fun delete(request: VaultDeleteFileRequest): VaultSDKResponse<VaultDeleteResponse> {
        Napier.i("Delete function called", tag = "ITPS-KMP ID VAULT SDK")

        return try {
            // Like list, this check sits inside the try block, so an uninitialised SDK makes delete
            // return an error response rather than throw.
            validateInit(MajorErrorCode.DELETE_FILE)
            // The whole delete request goes to the engine. Its result is wrapped unchanged as the
            // response payload.
            val result = engine.deleteFiles(
                request
            )
            VaultSDKResponse.Success(result)
        } catch (e: Exception) {
            Napier.e(
                "Exception occurred in delete function: ${e.message}",
                throwable = e,
                tag = "ITPS-KMP ID VAULT SDK"
            )

            return ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.DELETE_FILE)
        }
    }

    override suspend fun deleteVault(request: VaultDeleteAllRequest): VaultSDKResponse<Unit> {
        return ExceptionHelper.getVaultSdkErrorResponse(
            Exception("Not yet implemented"),
            MajorErrorCode.DELETE_VAULT
        )
    }

    /**
     * Clearing device data also requires a successful initSDK. Before that, this returns an error
     * response carrying CLEAN_DATA and does not touch the engine.
     */
    override suspend fun clearDeviceData(): VaultSDKResponse<Unit> {
        try {
            Napier.i("Clear device data function called", tag = "ITPS-KMP ID VAULT SDK")
            validateInit(MajorErrorCode.CLEAN_DATA)

            // isSDKInitialised is not reset here. Later operations still pass validateInit after
            // device data has been cleared.
            engine.clearDeviceData()
            return VaultSDKResponse.Success()
        } catch (e: Exception) {
            Napier.e(
                "Exception occurred in clear device data function: ${e.message}",
                throwable = e,
                tag = "ITPS-KMP ID VAULT SDK"
            )

            return ExceptionHelper.getVaultSdkErrorResponse(e, MajorErrorCode.CLEAN_DATA)
        }
    }

    /**
     * Throws a VaultException carrying the caller's major code and ENGINE_NOT_INITIALISED. Every
     * caller invokes this inside its try block and turns it into an error response.
     */
    private fun validateInit(code: MajorErrorCode) {
        // Only the companion flag is checked. The engine's own state is not inspected, so the
        // check depends on initSDK having set the flag after initEngine returned.
        if (!isSDKInitialised) {
            Napier.i(
                "SDK wasn't initialized properly. So, client won't work as intended.",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            // The message passed to VaultException is the same text logged just below. The
            // caller's major code paired with ENGINE_NOT_INITIALISED is what ExceptionHelper
            // receives.
            val exception = VaultException(
                code, MinorErrorCode.ENGINE_NOT_INITIALISED, "Engine Init not done"
            )
            Napier.e(
                "Engine Init not done", exception,
                tag = "ITPS-KMP ID VAULT SDK"
            )
            // Thrown to the caller's surrounding try. In every method shown, the caller's catch
            // block converts it into a response with the same major code.
            throw exception
        }
    }
}
