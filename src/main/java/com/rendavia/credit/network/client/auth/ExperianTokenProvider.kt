package com.rendavia.credit.network.client.auth

import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.memex.model.CreditJwtTokenResponse
import com.rendavia.credit.network.client.exception.FeatureBaseAPIResponseException
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.FeatureException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Caches the Experian JWT itself as the access token. All checks and refreshes go through the
 * mutex.
 */
internal object ExperianTokenProvider {
    // Default expiry in case backend doesn't provide expires_in (60 minutes)
    private const val DEFAULT_TOKEN_EXPIRY_SECONDS = 3600L
    // Buffer before actual expiry to refresh token (5 minutes before actual expiry)
    private const val TOKEN_EXPIRY_BUFFER_SECONDS = 300L

    private val clientProvider: CreditNetworkClientProvider = CreditNetworkClientProvider.getInstance()
    private val mutex = Mutex()
    private var accessToken: CreditJwtTokenResponse? = null
    private var tokenExpiryTime: Instant? = null
    private val logger: CreditLoggerHelper = CreditLoggerHelper.getLogger()

    suspend fun getValidAccessToken(): CreditJwtTokenResponse {
        return mutex.withLock {
            // The cached value is read once into a local; invalidateToken() runs without the
            // mutex and may null the field at any time. A refresh returns the token it stored.
            val cached = accessToken
            if (cached != null && !isTokenExpired()) cached else refreshToken()
        }
    }

    private suspend fun refreshToken(): CreditJwtTokenResponse {
        val response = getJwtToken()
        if (response == null) {
            throw FeatureBaseException(MinorErrorCode.FAILED_FETCH_EXPERIAN_JWT_TOKEN, "Failed to get JWT token")
        }

        // Both checks come before the assignment, so a failed refresh leaves the previous cache
        // untouched.
        if (response.jwtToken.isBlank()) {
            throw FeatureBaseException(MinorErrorCode.FAILED_FETCH_REFRESH_EXPERIAN_TOKEN, "Failed to refresh token")
        }

        accessToken = response

        // Calculate token expiry time using expires_in if available
        val expiresInSeconds = response.expiresIn ?: DEFAULT_TOKEN_EXPIRY_SECONDS
        // Apply buffer to refresh token before actual expiry
        val effectiveExpirySeconds = (expiresInSeconds - TOKEN_EXPIRY_BUFFER_SECONDS).coerceAtLeast(60L)
        // The refresh is scheduled 300 s early, with a floor of 60 s. For example, expires_in=3600
        // gives 3300 s, a missing value gives 3600-300=3300 s, and expires_in=100 gives 60 s.
        tokenExpiryTime = Clock.System.now().plus(effectiveExpirySeconds.toDuration(DurationUnit.SECONDS))

        logger.log(
            LoggerType.DEBUG,
            "ExperianTokenProvider: Token refreshed. expires_in=${response.expiresIn}, expires=${response.expires}, effective_expiry_seconds=$effectiveExpirySeconds"
        )
        return response
    }

    /**
     * A missing expiry time counts as expired, forcing a refresh.
     */
    private fun isTokenExpired(): Boolean {
        return tokenExpiryTime?.let { expiryTime ->
            expiryTime <= Clock.System.now()
        } ?: true
    }

    @Throws(FeatureBaseAPIResponseException::class, FeatureException::class)
    private suspend fun getJwtToken(): CreditJwtTokenResponse? {
        return clientProvider.getCSRMemexApi().getCreditToken(Bureau.EXPERIAN)
    }

    fun invalidateToken() {
        accessToken = null
        tokenExpiryTime = null
    }
}
