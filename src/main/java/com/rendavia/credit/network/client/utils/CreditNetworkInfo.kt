package com.rendavia.credit.network.client.utils

import com.rendavia.credit.network.client.models.CreditProductFeatureDetails

/**
 * What the host app hands the credit library for its network calls: environment, credentials,
 * identifiers and the member's product features.
 */
interface CreditNetworkInfo {
    fun getAppEnvironment(): CreditAppEnvironment
    fun getClientId(): String
    suspend fun getLLAccessToken(): String?

    /** Off unless the host app opts in. */
    fun isAccessTokenEnabled(): Boolean = false
    suspend fun getNortonGuid(): String?
    suspend fun getAccountId(): String?
    fun getUserAgent(): String
    fun getProductFeatures(): CreditProductFeatureDetails
}
