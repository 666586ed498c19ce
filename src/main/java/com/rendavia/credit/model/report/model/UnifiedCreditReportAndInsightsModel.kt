/*
 * Bundles a credit report, its utilization summary and optional insights into one value
 * kotlinx.serialization can encode.
 */
package com.rendavia.credit.model.report.model

import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import kotlinx.serialization.Serializable

/**
 * Only insights may be null; the summary and report must always be present.
 */
@Serializable
data class UnifiedCreditReportAndInsightsModel(
    val insights: UnifiedCreditInsightsModel?,
    val utilizationSummary: CreditReportSummaryAccounts,
    val report: UnifiedCreditReportModel
)
