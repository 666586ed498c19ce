/*
 * Snapshot of a report refresh: a loading flag, an optional error and an optional refresh
 * response.
 */
package com.rendavia.credit.model.report.viewmodel

import com.rendavia.credit.model.report.model.RefreshReportResponse
import com.rendavia.credit.model.utils.ErrorResponse
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization fills in that default when a key is missing
 * on decode.
 */
@Serializable
data class CreditRefreshState(
    val isLoading: Boolean = false,
    val errorResponse: ErrorResponse? = null,
    val refreshReportResponse: RefreshReportResponse? = null
)
