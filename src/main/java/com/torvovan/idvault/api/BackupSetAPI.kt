/*
 * Wraps three backup-set calls on the access service under one endpoint id: create (POST), update
 * (PUT) and list (GET). Each method rejects an empty id, builds the URL from the host read at
 * construction, gets headers from apiHeader for that URL and token, sends the request through
 * httpClientWrapper's client and decodes the body into its return type. Update and list repeat on
 * a ServerResponseException with status 500 or above, up to settingsManager.maxHttpRetries
 * attempts. Exceptions raised inside each try block, including rethrown server errors, leave only
 * as whatever handleException returns.
 */
package com.torvovan.idvault.api

import com.torvovan.idvault.api.models.BackupSetCollection
import com.torvovan.idvault.api.models.BackupSetDataModel
import com.torvovan.idvault.api.models.BackupSetRequestModel
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.APIHeader
import com.torvovan.idvault.utils.ApiOperation
import com.torvovan.idvault.utils.HttpClientWrapper
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.Url

/**
 * Client for the access service's backup-set endpoints. Each call checks its ids, builds headers
 * once, retries only on 5xx responses (the create never retries) and passes every failure to
 * handleException.
 */
class BackupSetAPI(
    private val settingsManager: SettingsManager,
    private val httpClientWrapper: HttpClientWrapper,
    private val apiHeader: APIHeader,
) : IsolatedKoinComponent() {

    /**
     * Read once when the object is built, so a host changed in settings later is not seen by this
     * instance.
     */
    private val accessAPIHost = settingsManager.accessAPIHost

    suspend fun createBackupSet(
        endpointId: String,
        model: BackupSetRequestModel,
        accessToken: String
    ): BackupSetDataModel {
        // This check runs before the try block, so the exception reaches the caller directly and
        // is not passed to handleException.
        if (endpointId.isEmpty()) {
            throw VaultAPIResponseException(MinorErrorCode.ENDPOINT_ID_EMPTY, MinorErrorCode.ENDPOINT_ID_EMPTY.message)
        }

        val url = Url("${accessAPIHost}/accessservice/endpoints/${endpointId}/backupsets")
        // Headers are built once per call and reused unchanged on every attempt.
        val headers = apiHeader.getHeadersForNSP(url, accessToken)
        val urlString = url.toString()
        val apiOperation = ApiOperation.CREATE_BACKUP_SET

        try {
            // The create is sent once. A 5xx is rethrown without another attempt, since the server
            // may already have stored the backup set.
            var attempt = 0
            // No retry for this non-idempotent request; the loop makes a single attempt
            while (attempt < httpClientWrapper.settingsManager.maxHttpRetries) {
                try {
                    val response = httpClientWrapper.httpClient.post(urlString) {
                        for ((key, value) in headers) {
                            this.headers.append(key, value)
                        }
                        setBody<Any>(model)
                    }
                    // Decoding happens inside the try, so a body that fails to decode also goes
                    // through handleException.
                    return response.body()
                } catch (e: ServerResponseException) {
                    // Rethrown at once with no further attempt, whatever the status.
                    throw e
                }
            }
            // Reached only when maxHttpRetries is zero or less: the loop body never runs and no
            // request is sent.
            throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
        } catch (e: Exception) {
            // Catches the rethrown server error, client and network errors, decode failures and
            // the exception above, and throws what handleException returns for CREATE_BACKUP_SET.
            throw httpClientWrapper.handleException(e, apiOperation)
        }
    }

    suspend fun updateBackupSet(
        endpointId : String,
        backupSetId : String,
        model: BackupSetRequestModel,
        accessToken: String):BackupSetDataModel{
        // Both ids go into the URL path, so each is checked separately and reported with its own
        // error code.
        if (endpointId.isEmpty()) throw VaultAPIResponseException(MinorErrorCode.ENDPOINT_ID_EMPTY, MinorErrorCode.ENDPOINT_ID_EMPTY.message)
        if (backupSetId.isEmpty()) throw VaultAPIResponseException(MinorErrorCode.BACKUPSET_ID_EMPTY, MinorErrorCode.BACKUPSET_ID_EMPTY.message)

        val url = Url("${accessAPIHost}/accessservice/endpoints/${endpointId}/backupsets/${backupSetId}")
        val headers = apiHeader.getHeadersForNSP(url, accessToken)
        val urlString = url.toString()
        val apiOperation = ApiOperation.UPDATE_BACKUP_SET

        try {
            // Counts failed 5xx attempts. With maxHttpRetries = 3, a third 500 raises attempt to 3
            // and that exception is rethrown.
            var attempt = 0
            // Retry only on 5xx server errors, up to the configured limit
            while (attempt < httpClientWrapper.settingsManager.maxHttpRetries) {
                try {
                    val response = httpClientWrapper.httpClient.put(urlString) {
                        for ((key, value) in headers) {
                            this.headers.append(key, value)
                        }
                        setBody<Any>(model)
                    }
                    return response.body()
                } catch (e: ServerResponseException) {
                    // Any status under 500 is rethrown at once without counting an attempt.
                    if (e.response.status.value < 500) throw e
                    // Another pass runs only while attempt stays below the limit. After the final
                    // allowed failure the exception is rethrown rather than leaving the loop.
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
            // As in createBackupSet, this is reached only when maxHttpRetries is zero or less.
            throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, apiOperation)
        }
    }

    suspend fun getAllBackupSet(endpointId: String, accessToken: String): BackupSetCollection{
        if (endpointId.isEmpty()) {
            throw VaultAPIResponseException(MinorErrorCode.ENDPOINT_ID_EMPTY, MinorErrorCode.ENDPOINT_ID_EMPTY.message)
        }

        // The same path as createBackupSet, read with GET, so no request body is set.
        val url = Url("${accessAPIHost}/accessservice/endpoints/${endpointId}/backupsets")
        val headers = apiHeader.getHeadersForNSP(url, accessToken)
        val urlString = url.toString()
        val apiOperation = ApiOperation.LIST_BACKUP_SET

        try {
            var attempt = 0
            // Retry only on 5xx server errors, up to the configured limit
            while (attempt < httpClientWrapper.settingsManager.maxHttpRetries) {
                try {
                    val response = httpClientWrapper.httpClient.get(urlString) {
                        for ((key, value) in headers) {
                            this.headers.append(key, value)
                        }
                    }
                    // Decodes the whole response as one BackupSetCollection.
                    return response.body()
                } catch (e: ServerResponseException) {
                    if (e.response.status.value < 500) throw e
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
            // Reached only when maxHttpRetries is zero or less. Like every error in this try, it
            // goes to handleException tagged LIST_BACKUP_SET.
            throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, apiOperation)
        }
    }
}
