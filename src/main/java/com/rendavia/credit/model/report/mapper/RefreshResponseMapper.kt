/*
 * Copies a network refresh response into RefreshReportResponse, replacing each missing id or date
 * with an empty string and storing the bureau mode as its text form.
 */
package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.report.model.RefreshReportResponse
import com.rendavia.credit.network.client.api.csr.model.RefreshResponse

class RefreshResponseMapper {
    fun mapToRefreshResponse(refreshResponse: RefreshResponse): RefreshReportResponse {
        return RefreshReportResponse(
            creditReportId = refreshResponse.creditReportId ?: "",
            scoreReportId = refreshResponse.creditScoreId ?: "",
            currentReportDate = refreshResponse.currentReportDate ?: "",
            currentScoreDate = refreshResponse.currentScoreDate ?: "",
            refreshType = refreshResponse.bureauMode.toString(),
        )
    }
}
