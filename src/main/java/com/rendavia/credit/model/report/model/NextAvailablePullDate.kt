/*
 * Carries nullable pull-permission flags and refresh date strings for a credit report or score,
 * tagged with a required report type.
 */
package com.rendavia.credit.model.report.model

import com.rendavia.credit.template.engine.model.ReportType
import kotlinx.serialization.Serializable

/**
 * Only userType lacks a default, so decoding input without it fails, while every other missing
 * field becomes null.
 */
@Serializable
data class NextAvailablePullDate(
    val isPullReportAllowed: Boolean? = null,
    val isPullScoreAllowed: Boolean? = null,
    val fulfilledReportAvailable: Boolean? = null,
    val nextReportRefreshDate: String? = null,
    val nextScoreRefreshDate: String? = null,
    val userType: ReportType
)
