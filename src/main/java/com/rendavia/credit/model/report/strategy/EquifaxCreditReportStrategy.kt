/*
 * Fetches Equifax credit reports through a network API that is created on first use, turns the raw
 * responses into unified report models with the template engine, and pairs each latest report with
 * an earlier one to compute insights and an account utilisation summary. getLatestCreditReport
 * makes one untyped fetch. For a three-bureau product lacking a 3B report, it also fetches a 3B
 * report and merges the two. The two insight entry points read the report abstract list, group it
 * by report type and take the second-newest entry as the "previous" report. They fetch that report
 * by id and match it to each latest report by provider.
 */
package com.rendavia.credit.model.report.strategy

import com.rendavia.credit.model.report.insights.CreditInsights
import com.rendavia.credit.model.report.model.CreditReportSummaryAccounts
import com.rendavia.credit.model.report.model.ReportAvailability
import com.rendavia.credit.model.report.model.UnifiedCreditInsightsModel
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.report.model.toUnifiedModel
import com.rendavia.credit.model.score.model.BureauType
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditTemplateType
import com.rendavia.credit.model.utils.TemplatePathHelper
import com.rendavia.credit.model.utils.combine1BAnd3BReports
import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.equifax.report.CreditReportApi
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.credit.template.engine.strategy.TemplateType
import com.rendavia.itps.kmp.core.logging.LoggerType

/**
 * Equifax implementation of CreditReportStrategy: templateFactory normalises responses,
 * creditInsights computes comparisons and utilisation, and templatePathHelper supplies the
 * template content read before every report fetch.
 */
internal class EquifaxCreditReportStrategy(
    private val templateFactory: TemplateFactory,
    private val creditInsights: CreditInsights,
    private val templatePathHelper: TemplatePathHelper,
    private val context: Any? = null, // Passed to the template engine when normalising data
) : CreditReportStrategy {
    // Lazy initialization: only creates the API client when first accessed
    private val equifaxCreditReportApi: CreditReportApi by lazy {
        // The client comes from the shared provider, so building the strategy does not touch the
        // network layer until a report method runs.
        val client = CreditNetworkClientProvider.getInstance()
        client.getEfxReportApi()
    }

    // Bureau type fulfilled for Equifax reports, resolved on first access
    private val bureauType: BureauType by lazy {
        // Resolved from the product features for EQUIFAX; a failure is logged and rethrown, and
        // because a lazy initializer that throws stores no value, the next access tries again.
        try {
            CreditProductFeatureHelper.getFulfilledBureauTypeForReport(Bureau.EQUIFAX)
        } catch (e: Exception) {
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "EquifaxCreditReportStrategy: Error determining bureau type to fetch: ${e.message}",
            )
            throw e
        }
    }

    private suspend fun getEquifaxReportTemplatePath(): String? {
        // May return null; the value is handed unchanged to the template engine as the template
        // content.
        return templatePathHelper.getTemplateContent(
            CreditTemplateType.EQUIFAX_REPORT,
            "EquifaxCreditReportStrategy",
        )
    }

    override suspend fun getLatestCreditReport(
        termsExtra: String,
        availability: ReportAvailability,
    ): List<UnifiedCreditReportModel> {
        // Interpolating bureauType here forces its lazy resolution, so a failure to determine it
        // surfaces before any network call is made.
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "EquifaxCreditReportStrategy: Fetching latest credit report for type: $bureauType",
        )
        // No report type is given, so the API returns its default latest report set.
        val latest = getLatestCreditReportFromEFX(extra = termsExtra)
        val threeBAvailable = availability.isAvailable(ReportType.US_3B)

        // Early return: only 1B report if product type doesn't require 3B
        if (bureauType != BureauType.THREE_BUREAU) {
            return latest
        }

        // Early return: already have 3B report
        val threeBReport = latest.firstOrNull { it.reportType == ReportType.US_3B }
        if (threeBReport != null) {
            return latest
        }

        // Early return: 3B not available
        if (!threeBAvailable) {
            return latest
        }

        // Reached only when the product is three-bureau, the first fetch held no US_3B report and
        // availability reports 3B as available; for example, a single US_EFX result leads to this
        // extra US_3B fetch, and both lists are merged.
        val latestOne3B = getLatestCreditReportFromEFX(ReportType.US_3B, termsExtra)

        return combine1BAnd3BReports(latest, latestOne3B)
    }

    override suspend fun getCreditReportAndInsights(
        termsExtra: String,
        availability: ReportAvailability,
    ): List<UnifiedCreditReportAndInsightsModel> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "EquifaxCreditReportStrategy: Generating credit report and insights for type: $bureauType",
        )
        // Latest reports are fetched first and the abstract list separately, so this method makes
        // at least two API calls.
        val latestReports = getLatestCreditReport(termsExtra, availability)

        val reportList = getCreditReportList(termsExtra)

        // Early return: Can't generate insights without previous reports (after report list check)
        if (reportList.size < 2) {
            return latestReports.map { current ->
                val insights = calculateInsights(null, current)
                current.toUnifiedModel(calculateUtilisationSummary(current), insights)
            }
        }

        // Keys are the string form of reportType so that they can be looked up with
        // ReportType.US_EFX.toString() and ReportType.US_3B.toString().
        val groupedByType = reportList.groupBy { it.reportType.toString() }

        // Other bureau types give no previous reports, so every latest report then gets insights
        // against null.
        val previousReports =
            when (bureauType) {
                BureauType.ONE_BUREAU -> getPrevious1BReport(groupedByType, termsExtra)
                BureauType.THREE_BUREAU -> getPrevious3BReport(groupedByType, termsExtra)
                else -> emptyList()
            }

        return generateInsightsByProvider(latestReports, previousReports)
    }

    private suspend fun getPrevious1BReport(
        groupedByType: Map<String, List<CreditReportAbstract>>,
        extra: String,
    ): List<UnifiedCreditReportModel> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "EquifaxCreditReportStrategy: Fetching previous 1B report for EFX",
        )
        // Only US_EFX abstracts count here; with fewer than two of them, the newest is the current
        // report and nothing older exists.
        val efxReports = groupedByType[ReportType.US_EFX.toString()] ?: return emptyList()
        if (efxReports.size < 2) return emptyList()

        // Sorted newest first, so index 1 is the report just before the current one; a null id
        // there yields no previous report.
        val sortedReports = efxReports.sortedByDescending { it.generatedDate }
        val previousReportId = sortedReports[1].id ?: return emptyList()

        return getCreditReportById(previousReportId, extra)
    }

    private suspend fun getPrevious3BReport(
        groupedByType: Map<String, List<CreditReportAbstract>>,
        extra: String,
    ): List<UnifiedCreditReportModel> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "EquifaxCreditReportStrategy: Fetching previous 3B report for EFX",
        )
        // The second-newest US_3B abstract, or null when there are fewer than two.
        val threeBReports = groupedByType[ReportType.US_3B.toString()]
        val previousThreeBReportId =
            threeBReports?.sortedByDescending { it.generatedDate }?.getOrNull(1)?.id
        // The second-newest abstract of any type; for example, with types sorted as [3B, EFX, 3B]
        // this picks the EFX entry while the 3B lookup picks the older 3B.
        val previousLatestReportId =
            groupedByType.values.flatten().sortedByDescending { it.generatedDate }
                .getOrNull(1)?.id

        // Nothing older of either kind exists, so no report is fetched.
        if (previousThreeBReportId == null && previousLatestReportId == null) {
            return emptyList()
        }

        val previous3B =
            if (previousThreeBReportId == null) {
                emptyList()
            } else {
                getCreditReportById(
                    previousThreeBReportId,
                    extra,
                )
            }

        // Equal ids mean the second-newest report overall is itself a 3B report, so a single fetch
        // covers it.
        if (previousThreeBReportId == previousLatestReportId) {
            // This is a 3B report which includes 1B, so no need to fetch 1B separately
            return previous3B
        } else if (previousLatestReportId == null) {
            // No previous 1B report available, return only previous 3B report
            return combine1BAnd3BReports(emptyList(), previous3B)
        }

        // Fetch previous latest report and combine with 3B
        val previousLatest =
            getCreditReportById(
                previousLatestReportId,
                extra,
            )
        // previous3B can be empty here when only the all-types lookup found an id, in which case
        // only the fetched report feeds the combination.
        return combine1BAnd3BReports(previousLatest, previous3B)
    }

    private fun generateInsightsByProvider(
        latestReports: List<UnifiedCreditReportModel>,
        previousReports: List<UnifiedCreditReportModel>,
    ): List<UnifiedCreditReportAndInsightsModel> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "EquifaxCreditReportStrategy: Generating insights for ${latestReports.size} latest reports with ${previousReports.size} previous reports",
        )
        // associateBy keeps the last report for a repeated provider; a latest report whose
        // provider has no match gets null as its previous report.
        val previousReportsByProvider = previousReports.associateBy { it.provider }

        return latestReports.map { current ->
            val previous = previousReportsByProvider[current.provider]
            val insights = calculateInsights(previous, current)

            current.toUnifiedModel(calculateUtilisationSummary(current), insights)
        }
    }

    private fun calculateInsights(
        previous: UnifiedCreditReportModel?,
        current: UnifiedCreditReportModel,
    ): UnifiedCreditInsightsModel {
        return creditInsights.calculateInsights(previous, current)
    }

    private fun calculateUtilisationSummary(current: UnifiedCreditReportModel): CreditReportSummaryAccounts {
        return creditInsights.calculateAccountUtilizationSummary(current)
    }

    // ============ Helper Methods ============

    private suspend fun getLatestCreditReportFromEFX(
        reportType: ReportType? = null,
        extra: String,
    ): List<UnifiedCreditReportModel> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "EquifaxCreditReportStrategy: Fetching latest credit report from EFX for type: $reportType",
        )
        // Template content is read before the API call, even when the response later turns out
        // empty.
        val templateContent = getEquifaxReportTemplatePath()
        val response =
            equifaxCreditReportApi.getLatestCreditReportByType(
                reportType?.toString() ?: null,
            )
        // An empty response returns early and never reaches the template engine.
        if (response.isEmpty()) {
            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "EquifaxCreditReportStrategy: getLatestCreditReportByType returns empty reportType:$reportType",
            )
            return emptyList()
        }
        // Normalised with the EFX_REPORT template at version "v1", the template content and the
        // optional context.
        return templateFactory.getNormalisedData(
            TemplateType.EFX_REPORT,
            "v1",
            response,
            templateContent,
            context, // Pass context to the template engine
        ) as List<UnifiedCreditReportModel>
    }

    override suspend fun getCreditReportList(extra: String): List<CreditReportAbstract> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "EquifaxCreditReportStrategy: Fetching credit report list from EFX for type: $bureauType",
        )
        // The list covers every report type; callers group it by type themselves.
        return equifaxCreditReportApi.listCreditReportAbstracts()
    }

    override suspend fun getCreditReportById(
        id: String,
        extra: String,
    ): List<UnifiedCreditReportModel> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "EquifaxCreditReportStrategy: Fetching credit report by ID for type: $bureauType",
        )
        val templateContent = getEquifaxReportTemplatePath()
        // Same flow as the latest fetch, but for one stored report chosen by its id.
        val response = equifaxCreditReportApi.getCreditReport(id)
        if (response.isEmpty()) {
            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "EquifaxCreditReportStrategy: getCreditReportById returns emptyList",
            )
            return emptyList()
        }
        return templateFactory.getNormalisedData(
            TemplateType.EFX_REPORT,
            "v1",
            response,
            templateContent,
            context, // Pass context to the template engine
        ) as List<UnifiedCreditReportModel>
    }

    /**
     * Unlike getCreditReportAndInsights, the caller supplies the latest reports and the abstract
     * list. The branch is chosen by the ReportType parameter bureauType, which shadows the
     * property of the same name: US_EFX takes the 1B path and US_3B the 3B path.
     */
    override suspend fun calculateInsightsForReports(
        latestReports: List<UnifiedCreditReportModel>,
        reportList: List<CreditReportAbstract>,
        bureauType: ReportType,
        extra: String,
    ): List<UnifiedCreditReportAndInsightsModel> {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "EquifaxCreditReportStrategy: Calculating insights for ${latestReports.size} pre-fetched reports",
        )

        // Early return: No reports to process
        if (latestReports.isEmpty()) {
            return emptyList()
        }

        // Early return: Can't generate insights without previous reports (after latest reports check)
        if (reportList.size < 2) {
            return latestReports.map { current ->
                val insights = calculateInsights(null, current)
                current.toUnifiedModel(calculateUtilisationSummary(current), insights)
            }
        }

        // Grouped the same way as in getCreditReportAndInsights, so the previous-report helpers
        // see identical keys.
        val groupedByType = reportList.groupBy { it.reportType.toString() }

        // Fetch previous reports according to the requested report type
        val previousReports =
            when (bureauType) {
                ReportType.US_EFX -> getPrevious1BReport(groupedByType, extra)
                ReportType.US_3B -> getPrevious3BReport(groupedByType, extra)
                else -> emptyList()
            }

        // Generate insights for each latest report
        return generateInsightsByProvider(latestReports, previousReports)
    }
}
