/*
 * Calls the sign-in service's key endpoints: getEncryptionKey fetches one account's encryption
 * keys and getKeyChain fetches key chains for an artifact. Both send a GET with a trace ID header
 * and no body through the shared client. Both decode the JSON reply directly into model types
 * instead of returning an HttpResponse. The companion holds the paths and header names. It also
 * resolves the base URL per environment, and a system property takes precedence over that URL.
 */
package com.rendavia.itps.networking

import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.api.infrastructure.BaseNetworkApiClient
import com.rendavia.itps.networking.api.infrastructure.RequestConfig
import com.rendavia.itps.networking.api.infrastructure.RequestMethod
import com.rendavia.itps.networking.api.models.EncryptionKeysModel
import com.rendavia.itps.networking.api.models.KeyChain
import io.ktor.client.call.body

class NSLApi(
    private val client: BaseNetworkApiClient
) {
    suspend fun getEncryptionKey(
        accountId: String,
        requestorId: String,
        traceId: String
    ): EncryptionKeysModel {
        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = ENCRYPTION_KEY_PATH.replace("{accountId}", accountId),
            headers = mutableMapOf(
                HEADER_REQUESTOR_ID to requestorId,
                HEADER_NLOK_TRACE_ID to traceId,
            ),
        )
        return client.jsonRequest(request, null).call.body<EncryptionKeysModel>()
    }

    /**
     * Unlike getEncryptionKey, this call authorizes with a bearer token and passes the artifact as
     * a query parameter rather than in the path.
     */
    suspend fun getKeyChain(
        artifact: String,
        accessToken: String,
        traceId: String
    ): List<KeyChain> {
        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = KEY_CHAIN_PATH,
            headers = mutableMapOf(
                HEADER_AUTHORIZATION to ("Bearer $accessToken"),
                HEADER_NLOK_TRACE_ID to traceId,
            ),
            query = mutableMapOf(
                "artifact" to listOf(artifact),
            ),
        )
        // The reply is expected to be a JSON array and is decoded as a list of KeyChain.
        return client.jsonRequest(request, null).call.body<List<KeyChain>>()
    }

    companion object {
        private const val ENCRYPTION_KEY_PATH = "/sso/api/account/{accountId}/cryptoChain"
        private const val KEY_CHAIN_PATH = "/sso/api/account/keychains"
        private const val HEADER_NLOK_TRACE_ID = "X-NLOK-Trace-ID"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_REQUESTOR_ID = ""

        /**
         * PROD and PROD_B share the production host, and every other environment gets the
         * integration host.
         */
        private fun resolveNSLHost(environment: AppEnvironment): String =
            when (environment) {
                AppEnvironment.PROD -> "api-login.example"
                AppEnvironment.PROD_B -> "api-login.example"
               else -> "api-login-int.example"
            }

        /** The setting `itps.nsl.url` (a system property), when given, names the server. */
        fun resolveNSLBaseUrl(appEnvironment: AppEnvironment): String =
            System.getProperty("itps.nsl.url") ?: "https://${resolveNSLHost(appEnvironment)}"
    }
}
