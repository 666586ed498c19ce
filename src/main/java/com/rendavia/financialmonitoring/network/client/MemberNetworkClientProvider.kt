/*
 * Singleton that wraps the client info given at init and builds the generated MemberApi from its
 * base URL and a Ktor client. init keeps the first instance and returns it on later calls,
 * ignoring the new arguments. instance tries a platform auto-init before throwing. The MemberApi
 * is cached in the companion after its first read, and token, account and client id calls are
 * passed straight to the client info.
 */
package com.rendavia.financialmonitoring.network.client

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.rendavia.financialmonitoring.network.api.MemberNetworkClientInfo
import com.rendavia.financialmonitoring.network.client.member.generated.MemberApi
import io.ktor.client.HttpClient

class MemberNetworkClientProvider private constructor(
    val dataStore: DataStore<Preferences>,
    private val memberNetworkClientInfo: MemberNetworkClientInfo
) {

    companion object {
        private var _instance: MemberNetworkClientProvider? = null
        private var _memberApi: MemberApi? = null

        fun init(
            dataStore: DataStore<Preferences>,
            memberNetworkClientInfo: MemberNetworkClientInfo
        ): MemberNetworkClientProvider {
            return _instance ?: MemberNetworkClientProvider(dataStore, memberNetworkClientInfo).also { _instance = it }
        }

        internal fun isInitialized(): Boolean = _instance != null

        val instance: MemberNetworkClientProvider
            get() = _instance ?: run {
                @Suppress("KotlinConstantConditions")
                platformAutoInitIfPossible()

                // Throws when auto-init could not set an instance.
                _instance ?: throw IllegalStateException("Member Network Client Provider not initialized")
            }
    }

    val clientId: String
        get() = memberNetworkClientInfo.getClientId()

    suspend fun getNSlToken(): String? {
        return memberNetworkClientInfo.getNSlToken()
    }

    /**
     * Built once and reused, so the base URL and debug flag read at that moment stay fixed.
     */
    val memberApi: MemberApi
        get() = _memberApi ?: MemberApi(
            baseUrl = baseUrl,
            httpClient = httpClient
        ).also { _memberApi = it }

    private val baseUrl: String
        get() = memberNetworkClientInfo.getBaseUrl()

    private val userAgent: String
        get() = memberNetworkClientInfo.getUserAgent()

    /**
     * Each read creates a new client; only the first memberApi read uses one.
     */
    private val httpClient: HttpClient
        get() = createHttpClient(userAgent, memberNetworkClientInfo.isDebuggable())

    suspend fun getAccountId(): String? {
        return memberNetworkClientInfo.getAccountId()
    }

    suspend fun clearAccessToken() {
        memberNetworkClientInfo.clearAccessToken()
    }
}
