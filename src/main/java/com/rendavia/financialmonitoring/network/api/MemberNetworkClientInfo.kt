package com.rendavia.financialmonitoring.network.api

/**
 * What the financial monitoring network client needs from its host: the member API's address,
 * client id and user agent, and the member's token and account id, fetched when asked.
 */
interface MemberNetworkClientInfo {
    fun isDebuggable(): Boolean
    fun getUserAgent(): String
    fun getClientId(): String
    fun getBaseUrl(): String
    suspend fun getNSlToken(): String?
    suspend fun getAccountId(): String?
    suspend fun clearAccessToken()
}
