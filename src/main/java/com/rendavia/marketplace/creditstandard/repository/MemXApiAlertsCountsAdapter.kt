/*
 * Forwards alerts-count requests to MemXApi unchanged, so repository code depends only on
 * IAlertsCountsApi.
 */
package com.rendavia.marketplace.creditstandard.repository

import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.AlertsCountsResponse

/**
 * Adapts [MemXApi] to [IAlertsCountsApi].
 */
class MemXApiAlertsCountsAdapter(
    private val memXApi: MemXApi
) : IAlertsCountsApi {
    override suspend fun getAlertsCounts(
        accessToken: String,
        type: String,
        alertTypes: List<String>,
        startTime: String,
        endTime: String
    ): AlertsCountsResponse {
        // Arguments pass through in the same order, and exceptions from MemXApi reach the caller.
        return memXApi.getAlertsCounts(accessToken, type, alertTypes, startTime, endTime)
    }
}
