/*
 * Every method is a suspend call that carries a trace id, and every result is a list.
 * calculateInsightsForReports takes already fetched unified reports, their abstracts and a report
 * type, and produces the same report-and-insights models that getCreditReportAndInsights returns.
 */
package com.rendavia.credit.model.report.strategy

import com.rendavia.credit.model.report.model.ReportAvailability
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel

/**
 * A bureau's way of fetching credit reports (list, latest, by id) and turning them into the unified
 * models and their insights.
 */
interface CreditReportStrategy {
    suspend fun getCreditReportList(traceId: String): List<CreditReportAbstract>

    suspend fun getLatestCreditReport(traceId: String, reportAvailability: ReportAvailability): List<UnifiedCreditReportModel>

    suspend fun getCreditReportAndInsights(traceId: String, reportAvailability: ReportAvailability): List<UnifiedCreditReportAndInsightsModel>

    /**
     * Even a lookup by a single report id returns a list of unified models.
     */
    suspend fun getCreditReportById(reportId: String, traceId: String): List<UnifiedCreditReportModel>

    suspend fun calculateInsightsForReports(
        creditReports: List<UnifiedCreditReportModel>,
        creditReportAbstracts: List<CreditReportAbstract>,
        reportType: ReportType,
        traceId: String,
    ): List<UnifiedCreditReportAndInsightsModel>
}
