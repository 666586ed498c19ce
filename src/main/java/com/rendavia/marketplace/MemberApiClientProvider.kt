package com.rendavia.marketplace

import com.rendavia.itps.kmp.core.AppEnvironment

/**
 * What the marketplace engine needs from its host: the environment and client id, and the
 * member's token and subscription start, both fetched when asked.
 */
interface MemberApiClientProvider {
    val environment: AppEnvironment
    val clientId: String
    suspend fun getAccessToken(): String
    suspend fun getPrimarySubscriptionStartDate(): String?
}
