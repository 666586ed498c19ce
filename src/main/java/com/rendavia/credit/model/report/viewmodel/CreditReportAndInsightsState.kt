/*
 * Serializable snapshot of a loading flag, an optional error response and an optional list of
 * unified report-and-insights models.
 */
package com.rendavia.credit.model.report.viewmodel

import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.utils.ErrorResponse
import kotlinx.serialization.Serializable

/**
 * With every default, the state is not loading and holds neither an error nor a report list.
 */
@Serializable
data class CreditReportAndInsightsState(
    val isLoading: Boolean = false,
    val errorResponse: ErrorResponse? = null,
    val reportAndInsights: List<UnifiedCreditReportAndInsightsModel>? = null,
)
