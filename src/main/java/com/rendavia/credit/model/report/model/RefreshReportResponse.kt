/*
 * Kotlinx-serializable record of a refresh result: credit and score report IDs, their dates kept
 * as plain strings, and a free-text refresh type.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class RefreshReportResponse(
    val creditReportId: String,
    val scoreReportId: String,
    val currentReportDate: String,
    val currentScoreDate: String,
    val refreshType: String
)
