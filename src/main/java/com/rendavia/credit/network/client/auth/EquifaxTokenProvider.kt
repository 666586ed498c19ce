/*
 * Caches an Equifax OAuth access token in a process-wide singleton and refreshes it when it is
 * absent or past its expiry. getValidAccessToken runs callers one at a time under a mutex, so only
 * one of them performs a refresh. A refresh first fetches a bureau JWT from the Memex API,
 * exchanges it for the OAuth token, and stores the token with an expiry of now plus expiresIn
 * seconds. invalidateToken clears both fields without taking the mutex, so the next call
 * refreshes.
 */
package com.rendavia.credit.network.client.auth

import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.equifax.score.model.EquifaxAccessTokenResponse
import com.rendavia.credit.network.client.api.memex.model.CreditJwtTokenResponse
import com.rendavia.credit.network.client.exception.FeatureBaseAPIResponseException
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.FeatureException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.models.Bureau
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal object EquifaxTokenProvider {

    private val clientProvider: CreditNetworkClientProvider = CreditNetworkClientProvider.getInstance()
    /**
     * Held for the whole check-and-refresh in getValidAccessToken, so callers that arrive during a
     * refresh wait and then reuse the stored token instead of fetching their own.
     */
    private val mutex = Mutex()
    private var accessToken: EquifaxAccessTokenResponse? = null
    private var tokenExpiryTime: Instant? = null

    suspend fun getValidAccessToken(): EquifaxAccessTokenResponse {
        return mutex.withLock {
            // The cached value is read once into a local; invalidateToken() runs without the
            // mutex and may null the field at any time. A refresh returns the token it stored.
            val cached = accessToken
            if (cached != null && !isTokenExpired()) cached else refreshToken()
        }
    }

    private suspend fun refreshToken(): EquifaxAccessTokenResponse {
        val tokenResponse = getJwtToken()
        if (tokenResponse == null) {
            throw FeatureBaseException(MinorErrorCode.FAILED_FETCH_EQUIFAX_JWT_TOKEN, "Failed to get JWT token")
        }
        val efxScoreApi = clientProvider.getEfxScoreApi()

        val response = efxScoreApi.getOAuthToken(tokenResponse)

        // A blank token or a missing expiresIn is treated as failure, because no expiry could be
        // computed; the previous cache is left untouched.
        if (response.accessToken.isBlank() || response.expiresIn == null) {
            throw FeatureBaseException(MinorErrorCode.FAILED_FETCH_REFRESH_EQUIFAX_TOKEN, "Failed to refresh token")
        }

        accessToken = response
        // No margin is subtracted: with expiresIn 3600, the token is reused for exactly one hour
        // from now.
        tokenExpiryTime = Clock.System.now().plus(response.expiresIn.toDuration(DurationUnit.SECONDS))
        return response
    }

    private fun isTokenExpired(): Boolean {
        // A null expiry counts as expired, so a cleared or never-set expiry always forces a
        // refresh.
        return tokenExpiryTime?.let { tokenExpiryTime ->
            tokenExpiryTime <= Clock.System.now()
        } ?: true
    }

    @Throws(FeatureBaseAPIResponseException::class, FeatureException::class)
    private suspend fun getJwtToken(): CreditJwtTokenResponse? {
        return clientProvider.getCSRMemexApi().getCreditToken(Bureau.EQUIFAX)
    }

    fun invalidateToken() {
        accessToken = null
        tokenExpiryTime = null
    }
}
