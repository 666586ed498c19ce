/*
 * Immutable snapshot of the credit report list screen, holding a loading flag, an optional error
 * and optional reports, with defaults giving the idle state.
 */
package com.rendavia.credit.model.report.viewmodel

import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import kotlinx.serialization.Serializable

@Serializable
data class CreditReportListState(
    val isLoading: Boolean = false,
    val errorResponse: ErrorResponse? = null,
    val creditReports: List<CreditReportAbstract>? = null
)
