package com.pritario.license.genrepo

import com.pritario.license.provider.model.LicenseResult
import kotlin.comparisons.minOf
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Determines if Background Refresh should be requested on a Failure license response due to a Network error.
 *
 * @return true if there was a Failure caused by a Network error and a background refresh should be attempted, false otherwise.
 */
internal fun LicenseResult.Failure.getRetryOnNetworkError(): Boolean {
    return when (val licenseError = this.type) {
        is LicenseResult.Failure.Network -> {
            val status: Int = licenseError.httpStatusCode

            // Retries on 401, 429, any 5xx status and -1; every other status returns false.
            status == 401 ||
                    status == 429 ||
                    status in 500..<600 ||
                    status == -1
        }
        else -> false
    }
}

/**
 * Returns the delay for the nth retry attempt using exponential backoff.
 * The return value is `null` when [retryAttempt] is outside `1..maxAttempts`.
 *
 * @param retryAttempt Retry attempt, starting from 1.
 * @param maxAttempts Maximum number of retries.
 * @param initialDelay Delay before the first retry.
 * @param maxDelay Maximum delay allowed for a single retry.
 * @return Duration for the next retry, or null if [retryAttempt] is invalid or over [maxAttempts].
 */
internal fun retryRefreshDelay(
    retryAttempt: Int,
    maxAttempts: Int = 10,
    initialDelay: Duration = 10L.toDuration(DurationUnit.SECONDS),
    maxDelay: Duration = 600L.toDuration(DurationUnit.SECONDS),
): Duration? {
    // Attempt 0, negative attempts and attempts past maxAttempts get null instead of a delay.
    if (retryAttempt !in 1..maxAttempts) return null

    // Doubles per attempt with defaults: attempt 1 is 10s, 4 is 80s, and 7 would be 640s, capped
    // to 600s.
    val exponentialDelay = initialDelay * (1 shl (retryAttempt - 1))

    return minOf(exponentialDelay, maxDelay)
}
