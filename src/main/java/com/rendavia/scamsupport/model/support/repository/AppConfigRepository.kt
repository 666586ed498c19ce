package com.rendavia.scamsupport.model.support.repository

import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.Platform
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.networking.api.models.EndPoints
import com.rendavia.itps.networking.api.models.TollFreeNumbers
import com.rendavia.itps.networking.di.NetworkingProvider

/**
 * Cached in memory only.
 */
class AppConfigRepository(
    private val networkingProvider: NetworkingProvider = NetworkingProvider.getInstance(),
) {
    /**
     * Holds only a successful Result, so a failed fetch is tried again on the next call.
     */
    private var appConfig: Result<AppConfig>? = null

    /**
     * The cache is filled only when empty and only with a successful result, which is then reused.
     */
    private suspend fun getAppConfig(): Result<AppConfig> =
        appConfig ?: fetchAppConfig().also { if (it.isSuccess) appConfig = it }

    private suspend fun fetchAppConfig() =
        runCatching {
            networkingProvider.provideMemXApi().getAppConfig(
                ITPSNetworkingSDK.productVersion,
                Platform().platformName,
            )
        }

    /**
     * Falls back from the legal URL to the help URL, then the help-site URL. Returns null if the
     * fetch failed.
     */
    suspend fun getWeldeRaLegalUrl(): String? =
        getAppConfig().getOrNull()?.let {
            it.endPoints?.weldeRaLegalUrl
                ?: it.endPoints?.weldeRaHelpUrl
                ?: it.endPoints?.weldeRaHelpSiteDirectorUrl
        }

    /**
     * Falls back to the default number, then to CALL_AGENT when the fetch failed.
     */
    suspend fun getScamSupportAgentNumber(): String =
        getAppConfig().getOrNull()?.let {
            it.tollFreeNumbers?.scamSupportAgentNumber
                ?: it.tollFreeNumbers?.defaultNum
        } ?: CALL_AGENT

    companion object {
        const val CALL_AGENT = "1-800-555-0199"
    }
}
