/*
 * Hands out process-wide API clients for the credit backends, each built lazily on first request.
 * init must run before getInstance, which otherwise throws FeatureBaseException; the companion
 * holds the single provider and one cache slot per API. Every getter locks on the companion,
 * creates its API once with a host from URLManager and a new HttpClient, and returns the cached
 * instance on later calls. Host and environment are read only at creation, so later changes in
 * CreditNetworkInfoHelper do not reach APIs already cached.
 */
package com.rendavia.credit.network.client

import com.rendavia.credit.network.client.api.csr.CsrMemexApi
import com.rendavia.credit.network.client.api.equifax.alert.CreditAlertApi
import com.rendavia.credit.network.client.api.equifax.report.CreditReportApi
import com.rendavia.credit.network.client.api.equifax.score.CreditScoreApi
import com.rendavia.credit.network.client.api.memex.MemexApi
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.utils.CreditNetworkInfoHelper
import com.rendavia.credit.network.client.utils.URLManager
import com.rendavia.credit.network.client.utils.toCoreAppEnvironment
import com.rendavia.itps.networking.logger.LH
import io.ktor.client.HttpClient

class CreditNetworkClientProvider {

    companion object {

        private var instance: CreditNetworkClientProvider? = null
        /**
         * Never creates the provider; if init has not run, it throws with
         * NETWORK_CLIENT_PROVIDER_NOT_INITIALIZED.
         */
        fun getInstance(): CreditNetworkClientProvider {
            if (null == instance) {
                throw FeatureBaseException(
                    MinorErrorCode.NETWORK_CLIENT_PROVIDER_NOT_INITIALIZED,
                    MinorErrorCode.NETWORK_CLIENT_PROVIDER_NOT_INITIALIZED.message
                )
            }
            return instance!!
        }

        /**
         * Repeated calls return the first provider created.
         */
        fun init(): CreditNetworkClientProvider {
            if (null == instance) instance = CreditNetworkClientProvider()
            return instance!!
        }

        /**
         * The slots live in the companion, so every provider instance shares them for the life of
         * the process, and each slot is filled at most once by its getter.
         */
        private var memexApi: MemexApi? = null
        private var csrMemexApi: CsrMemexApi? = null
        private var efxScoreApi: CreditScoreApi? = null
        private var efxReportApi: CreditReportApi? = null
        private var efxAlertApi: CreditAlertApi? = null
        private var expReportApi: com.rendavia.credit.network.client.api.experian.report.CreditReportApi? = null
        private var expScoreApi: com.rendavia.credit.network.client.api.experian.score.CreditScoreApi? = null
    }

    /**
     * Builds a new client on each call; getters call it only when their slot is empty, so each API
     * keeps its own client.
     */
    private fun getHttpClient(): HttpClient =
        createHttpClient(LH.credit, CreditNetworkInfoHelper.getUserAgent(), CreditNetworkInfoHelper.getAppEnvironment().toCoreAppEnvironment())

    /**
     * Built anew on each call from the current app environment; each getter reads one host from
     * it.
     */
    fun getURLManager() = URLManager(CreditNetworkInfoHelper.getAppEnvironment())

    fun getMemexApi(): MemexApi {
        // Locking on the companion makes the null check and assignment one step, so concurrent
        // first calls build just one MemexApi; every getter below repeats this pattern.
        synchronized(CreditNetworkClientProvider) {
            if (memexApi == null) {
                memexApi = MemexApi(getURLManager().memexApiHost, getHttpClient())
            }
            return memexApi!!
        }
    }

    fun getCSRMemexApi(): CsrMemexApi {
        synchronized(CreditNetworkClientProvider) {
            if (csrMemexApi == null) {
                csrMemexApi = CsrMemexApi(getURLManager().csrMemexApiHost, getHttpClient())
            }
            return csrMemexApi!!
        }
    }

    fun getEfxScoreApi(): CreditScoreApi {
        synchronized(CreditNetworkClientProvider) {
            if (efxScoreApi == null) {
                efxScoreApi = CreditScoreApi(getURLManager().equifaxApiHost, getHttpClient())
            }
            return efxScoreApi!!
        }
    }

    fun getEfxReportApi(): CreditReportApi {
        synchronized(CreditNetworkClientProvider) {
            if (efxReportApi == null) {
                efxReportApi = CreditReportApi(getURLManager().equifaxApiHost, getHttpClient())
            }
            return efxReportApi!!
        }
    }

    fun getEfxAlertApi(): CreditAlertApi {
        synchronized(CreditNetworkClientProvider) {
            if (efxAlertApi == null) {
                efxAlertApi = CreditAlertApi(getURLManager().equifaxApiHost, getHttpClient())
            }
            return efxAlertApi!!
        }
    }

    fun getExpReportApi(): com.rendavia.credit.network.client.api.experian.report.CreditReportApi {
        synchronized(CreditNetworkClientProvider) {
            if (expReportApi == null) {
                // Both Experian APIs use experianApiHost, as all three Equifax APIs use
                // equifaxApiHost.
                expReportApi = com.rendavia.credit.network.client.api.experian.report.CreditReportApi(getURLManager().experianApiHost, getHttpClient())
            }
            return expReportApi!!
        }
    }

    fun getExpScoreApi(): com.rendavia.credit.network.client.api.experian.score.CreditScoreApi {
        synchronized(CreditNetworkClientProvider) {
            if (expScoreApi == null) {
                expScoreApi = com.rendavia.credit.network.client.api.experian.score.CreditScoreApi(getURLManager().experianApiHost,
                    getHttpClient())
            }
            return expScoreApi!!
        }
    }
}
