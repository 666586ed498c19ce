package com.rendavia.credit.network.client.utils

import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.models.CreditProductFeatureDetails

/**
 * Singleton helper class to provide client ID, account UUID, and norton-guid for network calls.
 * Must be initialized by the consuming app before using any SDK features.
 */
class CreditNetworkInfoHelper {

    companion object {

        private var instance: CreditNetworkInfo? = null

        /**
         * A later call replaces the stored info for all following getters. Nothing here resets it
         * to null.
         */
        fun setCreditNetworkInfo(networkInfo: CreditNetworkInfo) {
            instance = networkInfo
        }

        /**
         * Retrieves the client ID from the consuming app.
         */
        fun getClientId(): String = getInstance().getClientId()

        /**
         * Retrieves the account ID from the consuming app.
         */
        suspend fun getAccountId(): String? {
            // A null from the consuming app is passed through as is, unlike a missing setup, which
            // throws.
            return getInstance().getAccountId()
        }

        /**
         * Retrieves the norton-guid from the consuming app.
         */
        suspend fun getNortonGuid(): String? {
            return getInstance().getNortonGuid()
        }

        /**
         * Retrieves the WeldeRa access token from the consuming app.
         */
        suspend fun getLLAccessToken(): String? {
            return getInstance().getLLAccessToken()
        }

        /**
         * Retrieves the access token enabled flag from the consuming app.
         */
        fun isAccessTokenEnabled(): Boolean = getInstance().isAccessTokenEnabled()

        /**
         * Retrieves the user agent from the consuming app.
         */
        fun getUserAgent(): String = getInstance().getUserAgent()

        /**
         * Retrieves the app environment from the consuming app.
         */
        fun getAppEnvironment(): CreditAppEnvironment = getInstance().getAppEnvironment()

        /**
         * Retrieves the credit features from the consuming app.
         */
        fun getCreditFeatures(): CreditProductFeatureDetails = getInstance().getProductFeatures()

        private fun getInstance(): CreditNetworkInfo {
            // Every getter goes through here. Any call before setCreditNetworkInfo throws
            // FeatureBaseException with CREDIT_NETWORK_INFO_NOT_INITIALIZED instead of returning
            // null.
            return instance ?: throw FeatureBaseException(
                errorCode = MinorErrorCode.CREDIT_NETWORK_INFO_NOT_INITIALIZED,
                errorMessage = MinorErrorCode.CREDIT_NETWORK_INFO_NOT_INITIALIZED.message
            )
        }
    }
}
