/*
 * Extension that wraps an existing unified credit report, with its account summary and optional
 * insights, into one combined model.
 */
package com.rendavia.credit.model.report.model

import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel

/**
 * Arguments pass to the constructor by position: insights, then summary, then the receiver report;
 * insights may be null.
 */
fun UnifiedCreditReportModel.toUnifiedModel(
    summary: CreditReportSummaryAccounts,
    insights: UnifiedCreditInsightsModel?,
): UnifiedCreditReportAndInsightsModel =
    UnifiedCreditReportAndInsightsModel(
        insights,
        summary,
        this,
    )
