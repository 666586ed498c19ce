/*
 * Fetches an account's crypto chain from the NSL host and decodes the body into
 * EncryptionKeysModel, sending headers that APIHeader builds for the URL and session id. Coroutine
 * cancellation is rethrown unchanged. Every other failure, including a decoding error, becomes a
 * VaultBaseException with NSL_ACCOUNT_PUBLIC_KEY_RETRIEVE_FAILED.
 */
package com.torvovan.idvault.api

import com.torvovan.idvault.api.models.EncryptionKeysModel
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.APIHeader
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.Url
import kotlin.coroutines.cancellation.CancellationException

class NSLApi(
    private val settingsManager: SettingsManager,
    private val httpClientApi: HttpClient,
    private val apiHeader: APIHeader
) : IsolatedKoinComponent() {
    private val nslAPIHost: String = settingsManager.nslAPIHost

    suspend fun getEncryptionKey(accountId: String, sessionId: String): EncryptionKeysModel {
        try {
            // The accountId is placed in the path as given, so account 42 requests
            // .../sso/api/account/42/cryptoChain.
            val apiUrl = Url("$nslAPIHost/sso/api/account/$accountId/cryptoChain")

            return httpClientApi.get(
                apiUrl.toString()
            ) {
                apiHeader.getHeadersForNSL(apiUrl, sessionId).forEach { (key, value) ->
                    header(key, value)
                }
            }.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw VaultBaseException(
                errorCode = MinorErrorCode.NSL_ACCOUNT_PUBLIC_KEY_RETRIEVE_FAILED,
                errorMessage = e.message ?: MinorErrorCode.NSL_ACCOUNT_PUBLIC_KEY_RETRIEVE_FAILED.message
            )
        }
    }
}
