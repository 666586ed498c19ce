package com.rendavia.marketplace.creditstandard.repository

import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.networking.api.models.AlertsCountsResponse

import kotlinx.coroutines.flow.Flow

/**
 * Contract for fetching alerts counts.
 *
 * Cache-first strategy with force-refresh override.
 *
 * @see CreditStandardRepository
 */
interface ICreditStandardRepository {
    /**
     * Fetches the alerts count summary for the current user.
     *
     * Returns a [Result.Success] wrapping [AlertsCountsResponse] on success,
     * or a [Result.Error] if the request fails.
     *
     * @param forceRefresh When `true`, bypasses the local cache and fetches fresh data from the API
     */
    fun getAlertsCounts(forceRefresh: Boolean = false): Flow<Result<AlertsCountsResponse>>
}
