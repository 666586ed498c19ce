package com.rendavia.marketplace.creditstandard.repository

import com.rendavia.itps.networking.api.models.AlertsCountsResponse

/** The member's alert counts by type in a time window; times travel as ISO-8601 strings. */
interface IAlertsCountsApi {
    suspend fun getAlertsCounts(
        accessToken: String,
        type: String,
        alertTypes: List<String>,
        startTime: String,
        endTime: String
    ): AlertsCountsResponse
}
