package com.rendavia.marketplace.creditstandard.repository

import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.networking.api.models.AlertsCountsResponse
import com.rendavia.marketplace.MemberApiClientProvider
import com.rendavia.marketplace.creditstandard.repository.datasource.CreditStandardLocalDataSource
import com.rendavia.marketplace.shared.utils.MarketplaceErrorLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * Implementation of [ICreditStandardRepository] that fetches alerts counts
 * from the alerts API with local caching:
 * - Check cache first (unless forceRefresh)
 * - Fetch from API if cache miss
 *
 * Failures surface as [Result.Error].
 */
class CreditStandardRepository(
    internal val memberApiClientProvider: MemberApiClientProvider,
    internal val alertsCountsApi: IAlertsCountsApi,
    internal val localDataSource: CreditStandardLocalDataSource
) : ICreditStandardRepository {

    companion object {
        // Alert category mappings for the API response
        internal val HARD_INQUIRY_TYPES = listOf("Credit Inquiry", "Instant Credit Inquiry")
        internal val NEW_ACCOUNT_TYPES = listOf("New Account", "Tradeline")
        internal val CREDIT_BALANCE_TYPES = listOf("Credit Balance Change")

        /**
         * Holds the union of the three category lists; a type added to a category list is only
         * requested if it is added here too.
         */
        internal val ALL_ALERT_TYPES = listOf(
            "Credit Inquiry",
            "New Account",
            "Instant Credit Inquiry",
            "Tradeline",
            "Credit Balance Change"
        )

        /** Maximum look-back window. */
        const val MAX_DAYS = 180
        /** Minimum look-back window. */
        const val MIN_DAYS = 0
        const val MAX_DAYS_THRESHOLD = 179
        /** Number of days window for credit activity API calls (start/end time range) */
        const val CREDIT_ACTIVITY_DAYS_RANGE = 180
    }

    /**
     * A cache hit emits once and completes without calling the API; forceRefresh skips the read,
     * but a successful fetch still overwrites the cache.
     */
    override fun getAlertsCounts(forceRefresh: Boolean): Flow<Result<AlertsCountsResponse>> = flow {
        // Check cache first (unless force refresh)
        if (!forceRefresh) {
            val cached = localDataSource.getCachedAlertsCounts()
            if (cached != null) {
                emit(Result.Success(cached))
                return@flow
            }
        }

        // Calculate time range in UTC
        val now = Clock.System.now()
        // Works in UTC so the window does not shift with the device time zone.
        val utcTimeZone = TimeZone.UTC
        // Get local date in UTC
        val localDateNow = now.toLocalDateTime(utcTimeZone).date
        // Calculate range in Days
        val startOfRange = localDateNow.minus(DatePeriod(days = CREDIT_ACTIVITY_DAYS_RANGE))
            // Convert  date (00:00) to timezone Instant
            .atStartOfDayIn(utcTimeZone)

        val endTime = now.toString()
        val startTime = startOfRange.toString()

        // Fetch from API
        try {
            val response = alertsCountsApi.getAlertsCounts(
                memberApiClientProvider.getAccessToken(),
                "all",
                ALL_ALERT_TYPES,
                startTime,
                endTime
            )

            // Only successful responses are cached, so after a failure the next call hits the API
            // again.
            localDataSource.storeAlertsCounts(response)
            emit(Result.Success(response))
        } catch (e: Exception) {
            // Only the fetch and store are caught; an exception from the cache read is not turned
            // into Result.Error.
            MarketplaceErrorLogger.logException(e, "CreditStandard: Failed to fetch alerts counts")
            emit(Result.Error(e))
        }
    }.flowOn(Dispatchers.IO)
}
