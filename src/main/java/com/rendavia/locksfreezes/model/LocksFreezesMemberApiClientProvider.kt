package com.rendavia.locksfreezes.model

import com.rendavia.itps.kmp.core.AppEnvironment

/**
 * What the locks and freezes engine needs from its host: the environment, the client id and the
 * member's token, fetched on each call.
 */
interface LocksFreezesMemberApiClientProvider {
    val environment: AppEnvironment
    val clientId: String
    suspend fun getAccessToken(): String
}
