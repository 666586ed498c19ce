/*
 * Serves Experian credit reports, their history and insights built from them, choosing between two
 * data paths with a bureau type that is resolved once per instance. On the ONE_BUREAU path, the
 * latest report, the history and reports by ID come from the CSR service as JSON payloads that are
 * decoded straight into report models. On the THREE_BUREAU path, the latest report and reports by
 * ID come from the Experian report API and are normalised through the template factory, while the
 * history merges 1B and 3B entries from CSR. Insight building chains these steps: it takes the
 * latest reports, picks the second-newest history entry of the matching type, fetches that entry
 * by ID, and pairs each latest report with the previous report from the same provider.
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
import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.csr.model.CSRData
import com.rendavia.credit.network.client.api.csr.model.RefreshBureauType
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.credit.template.engine.strategy.TemplateType
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json

/**
 * Credit report strategy for Experian.
 * Uses [CreditProductFeatureHelper] to determine which bureau type to fetch:
 * - ONE_BUREAU: Fetch from CSR
 * - THREE_BUREAU: Fetch from Experian API
 */
class ExperianCreditReportStrategy(
    private val templateFactory: TemplateFactory,
    private val creditInsights: CreditInsights,
    private val templatePathHelper: TemplatePathHelper,
    private val context: Any? = null
) : CreditReportStrategy {

    /**
     * Decodes CSR payloads. Keys in the JSON that the model lacks are skipped rather than failing
     * the decode, so extra fields in a payload do not break parsing.
     */
    private val json by lazy {
        Json { ignoreUnknownKeys = true }
    }

    private val logger by lazy { CreditLoggerHelper.getLogger() }

    /**
     * Both network clients are created lazily from the shared provider, so constructing the
     * strategy does not call CreditNetworkClientProvider.
     */
    private val csrMemexApi by lazy {
        CreditNetworkClientProvider.getInstance().getCSRMemexApi()
    }

    private val expCreditReportApi by lazy {
        CreditNetworkClientProvider.getInstance().getExpReportApi()
    }

    /**
     * Resolved on first access and then reused by every dispatching method, so all calls on one
     * instance follow the same path. If the helper throws, the error is logged and rethrown.
     * Kotlin's lazy does not cache a failed initialiser, so the next access tries again.
     */
    private val bureauType: BureauType by lazy {
        try {
            CreditProductFeatureHelper.getFulfilledBureauTypeForReport(Bureau.EXPERIAN)
        } catch (e: Exception) {
            logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Error determining bureau type to fetch: ${e.message}")
            throw e
        }
    }


    /**
     * Looks up the Experian report template through the helper. A null result is passed unchanged
     * to the template factory as the template.
     */
    private suspend fun experianReportTemplatePath(): String? {
        return templatePathHelper.getTemplateContent(CreditTemplateType.EXPERIAN_REPORT, "ExperianCreditReportStrategy")
    }


    /**
     * Returns the newest report. ONE_BUREAU goes to CSR, THREE_BUREAU goes to the Experian API,
     * and any other bureau type fails with REPORT_TYPE_NOT_SUPPORTED. Both paths check
     * reportAvailability first and throw REPORT_NOT_AVAILABLE instead of returning an empty list.
     */
    override suspend fun getLatestCreditReport(
        traceId: String,
        reportAvailability: ReportAvailability
    ): List<UnifiedCreditReportModel> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching latest credit report for type: $bureauType")
        return when (bureauType) {
            BureauType.ONE_BUREAU -> handleExp1BRequest(traceId, reportAvailability)
            BureauType.THREE_BUREAU -> handleExp3BRequest(traceId, reportAvailability)
            else -> {
                logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Unsupported report type: $bureauType")
                throw FeatureBaseException(
                    errorCode = MinorErrorCode.REPORT_TYPE_NOT_SUPPORTED,
                    errorMessage = "Unsupported bureauType : $bureauType for Experian"
                )
            }
        }
    }

    private suspend fun handleExp1BRequest(
        traceId: String,
        reportAvailability: ReportAvailability
    ): List<UnifiedCreditReportModel> {
        // The one-bureau path accepts only US_1B availability, so a user who has only US_3B
        // available is rejected here.
        if (!reportAvailability.isAvailable(ReportType.US_1B)) {
            logger.log(LoggerType.WARN, "ExperianCreditReportStrategy: EXP_1B report not available for user")
            throw FeatureBaseException(
                errorCode = MinorErrorCode.REPORT_NOT_AVAILABLE,
                errorMessage = "EXP_1B credit report is not available for the user"
            )
        }
        return getLatestCreditReportFor1B(traceId)
    }

    private suspend fun handleExp3BRequest(
        traceId: String,
        reportAvailability: ReportAvailability
    ): List<UnifiedCreditReportModel> {
        val isExp3BAvailable = reportAvailability.isAvailable(ReportType.US_3B)
        val isExp1BAvailable = reportAvailability.isAvailable(ReportType.US_1B)

        // Either 1B or 3B availability allows fetching from the Experian API
        if (!isExp1BAvailable && !isExp3BAvailable) {
            logger.log(LoggerType.WARN, "ExperianCreditReportStrategy: Neither EXP_1B nor EXP_3B report available for user")
            throw FeatureBaseException(
                errorCode = MinorErrorCode.REPORT_NOT_AVAILABLE,
                errorMessage = "No Experian credit report is available for the user"
            )
        }

        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Experian report available (1B=$isExp1BAvailable, 3B=$isExp3BAvailable), fetching from Experian API")

        // Neither flag changes what is fetched: users with 1B only, 3B only or both all get the
        // same Experian API call.
        return getLatestCreditReportFor3B(traceId)
    }

    /**
     * Fetch 1B credit report from CSR API
     */
    private suspend fun getLatestCreditReportFor1B(traceId: String): List<UnifiedCreditReportModel> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching 1B report from CSR")
        return try {
            // Requests the newest CREDIT_REPORT_1B record for Experian. Its payload must decode as
            // a JSON array of report models.
            val response = csrMemexApi.getLatestCSRData(
                RefreshBureauType.CREDIT_REPORT_1B,
                Bureau.EXPERIAN,
                traceId
            )
            // A missing payload becomes CSR_PAYLOAD_NULL. The catch below logs and rethrows it
            // unchanged, as it does any network or decode error, so callers see the original
            // exception type.
            val data = response.payload ?: throw FeatureBaseException(
                errorCode = MinorErrorCode.CSR_PAYLOAD_NULL,
                errorMessage = "CSR payload is null for report type: EXP_1B"
            )
            json.decodeFromString<List<UnifiedCreditReportModel>>(data)
        } catch (e: Throwable) {
            logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Error fetching 1B report - ${e.message}")
            throw e
        }
    }

    /**
     * Fetch 3B credit report from Experian API
     * Uses template-based normalization
     */
    private suspend fun getLatestCreditReportFor3B(traceId: String): List<UnifiedCreditReportModel> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching 3B report from Experian API")
        return try {
            // Get template path
            val templatePath = experianReportTemplatePath()
            // Fetch report from Experian API
            val rawReport = expCreditReportApi.getLatestCreditReportByType()

            // An empty report is an error here (FETCH_CREDIT_REPORT_EXCEPTION). The by-ID path
            // returns an empty list for the same case.
            if (rawReport.isEmpty()) {
                logger.log(LoggerType.WARN, "ExperianCreditReportStrategy: Empty response from Experian API")
                throw FeatureBaseException(
                    errorCode = MinorErrorCode.FETCH_CREDIT_REPORT_EXCEPTION,
                    errorMessage = "Empty response from Experian API for 3B report"
                )
            }

            // Use template factory to normalize the data
            templateFactory.getNormalisedData(
                type = TemplateType.EXP_REPORT,
                templateVersion = "v1",
                providerResponse = rawReport,
                template = templatePath,
                context = context
            ) as List<UnifiedCreditReportModel>
        } catch (e: Throwable) {
            // Every error, including the empty-response exception above, is logged and rethrown as
            // it is.
            logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Error fetching 3B report - ${e.message}")
            throw e
        }
    }

    /**
     * Chooses the history source by bureau type. Both paths return entries sorted newest first by
     * generatedDate.
     */
    override suspend fun getCreditReportList(traceId: String): List<CreditReportAbstract> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching credit report list for type: $bureauType")
        return when (bureauType) {
            // For 1B: only fetch 1B history from CSR
            BureauType.ONE_BUREAU -> getCreditReportListFor1B(traceId)
            // For 3B: fetch both 1B and 3B history from CSR
            BureauType.THREE_BUREAU -> getCreditReportListFor3B(traceId)
            else -> {
                logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Unsupported report type for list: $bureauType")
                throw FeatureBaseException(
                    errorCode = MinorErrorCode.REPORT_TYPE_NOT_SUPPORTED,
                    errorMessage = "Unsupported report type: $bureauType for Experian getCreditReportList"
                )
            }
        }
    }

    /**
     * Fetch report list for 1B: only credit_report_1b history from CSR
     */
    private suspend fun getCreditReportListFor1B(traceId: String): List<CreditReportAbstract> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching 1B report list from CSR")
        return try {
            val response = csrMemexApi.getCsrDataHistory(
                RefreshBureauType.CREDIT_REPORT_1B,
                Bureau.EXPERIAN,
                traceId
            )
            // Every history entry is converted, including entries whose type string is
            // unrecognised; those keep a null reportType.
            response.map { toCreditReportAbstract(it) }.sortedByDescending { it.generatedDate }
        } catch (e: Throwable) {
            logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Failed to fetch 1B history - ${e.message}")
            // Any failure, from the call or from the mapping, is replaced by
            // FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP. The original exception survives only in the
            // log message.
            throw FeatureBaseException(
                errorCode = MinorErrorCode.FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP,
                errorMessage = "Failed to fetch 1B credit report list from CSR for Experian"
            )
        }
    }

    /**
     * Fetch report list for 3B: both 1B and 3B history, combined
     */
    private suspend fun getCreditReportListFor3B(traceId: String) = coroutineScope {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching 3B report list (1B + 3B) from CSR")

        // The 1B and 3B history calls run concurrently inside coroutineScope. Each is wrapped in
        // runCatching, so a failure becomes a failed Result instead of cancelling the other call,
        // and awaitAll returns both outcomes.
        val deferredResults = listOf(
            async {
                runCatching {
                    csrMemexApi.getCsrDataHistory(RefreshBureauType.CREDIT_REPORT_1B, Bureau.EXPERIAN, traceId)
                }
            },
            async {
                runCatching {
                    csrMemexApi.getCsrDataHistory(RefreshBureauType.CREDIT_REPORT_3B, Bureau.EXPERIAN, traceId)
                }
            }
        )
        val results = deferredResults.awaitAll()
        // Position identifies the source: index 0 is the 1B call and index 1 is the 3B call. A
        // failed call contributes an empty list, so one failing source still leaves the other's
        // entries.
        val history1B = results.getOrNull(0)?.getOrNull() ?: emptyList()
        val history3B = results.getOrNull(1)?.getOrNull() ?: emptyList()

        // Each failure is logged as a warning with its source label, even when the other call
        // succeeded.
        results.forEachIndexed { index, result ->
            result.exceptionOrNull()?.let {
                logger.log(LoggerType.WARN, "ExperianCreditReportStrategy: Failed to fetch ${if (index == 0) "1B" else "3B"} history - ${it.message}")
            }
        }
        // If both failed, throw exception
        if (history1B.isEmpty() && history3B.isEmpty() && results.all { it.isFailure }) {
            // Reached only when both calls failed. One failure plus an empty success returns an
            // empty list. For example, if 1B fails and 3B returns two entries, the method returns
            // those two, newest first.
            logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Failed to fetch report list from both CSR calls")
            throw FeatureBaseException(
                errorCode = MinorErrorCode.FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP,
                errorMessage = "Failed to fetch credit report list from CSR for Experian"
            )
        }

        // Combine and sort by date (newest first)
        (history1B + history3B).map { toCreditReportAbstract(it) }.sortedByDescending { it.generatedDate }
    }

    /**
     * Builds a list entry from a CSR record. The id falls back to reportId when id is null, and a
     * null or unrecognised type string leaves reportType null.
     */
    private fun toCreditReportAbstract(data: CSRData): CreditReportAbstract {
        return CreditReportAbstract(
            generatedDate = data.generatedDate,
            reportType = data.reportType?.let { mapReportType(it) },
            id = data.id ?: data.reportId
        )
    }

    /**
     * Matching ignores case because the input is upper-cased first. So "exp_3b" and "3B" both give
     * US_3B, while a value such as "2B" gives null.
     */
    private fun mapReportType(reportType: String): CreditReportAbstract.ReportType? {
        return when (reportType.uppercase()) {
            "1B", "CREDIT_REPORT_1B", "EXP_1B" -> CreditReportAbstract.ReportType.US_1B
            "3B", "CREDIT_REPORT_3B", "EXP_3B" -> CreditReportAbstract.ReportType.US_3B
            else -> null
        }
    }

    /**
     * The fetch by ID follows bureauType, not the type of the requested report. getPreviousReport
     * also goes through here, so previous reports come from the source that the bureau type
     * selects.
     */
    override suspend fun getCreditReportById(reportId: String, traceId: String): List<UnifiedCreditReportModel> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching credit report by ID: $reportId for type: $bureauType")
        return when (bureauType) {
            BureauType.ONE_BUREAU -> getCreditReportByIdFor1B(reportId, traceId)
            BureauType.THREE_BUREAU -> getCreditReportByIdFor3B(reportId, traceId)
            else -> {
                logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Unsupported report type for getById: $bureauType")
                throw FeatureBaseException(
                    errorCode = MinorErrorCode.REPORT_TYPE_NOT_SUPPORTED,
                    errorMessage = "Unsupported report type: $bureauType for Experian getCreditReportById"
                )
            }
        }
    }

    /**
     * Fetch 1B credit report by ID from CSR API
     */
    private suspend fun getCreditReportByIdFor1B(reportId: String, traceId: String): List<UnifiedCreditReportModel> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching 1B report by ID from CSR")
        return try {
            val response = csrMemexApi.getReportById(
                reportId,
                RefreshBureauType.CREDIT_REPORT_1B,
                Bureau.EXPERIAN,
                traceId
            )
            // Same decoding as the latest 1B path. Here, though, the null-payload exception is
            // caught and wrapped like any other error.
            val data = response.payload ?: throw FeatureBaseException(
                errorCode = MinorErrorCode.CSR_PAYLOAD_NULL,
                errorMessage = "CSR payload is null for report ID: $reportId"
            )
            json.decodeFromString<List<UnifiedCreditReportModel>>(data)
        } catch (e: Throwable) {
            logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Error fetching 1B report by ID - ${e.message}")
            // Every failure on this path is reported as FETCH_CREDIT_REPORT_BY_ID_EXCEPTION_EXP,
            // with the inner message appended to the error message.
            throw FeatureBaseException(
                errorCode = MinorErrorCode.FETCH_CREDIT_REPORT_BY_ID_EXCEPTION_EXP,
                errorMessage = "Failed to fetch Experian 1B report by ID: ${e.message}"
            )
        }
    }

    /**
     * Fetch 3B credit report by ID from Experian API
     * Uses template-based normalization
     */
    private suspend fun getCreditReportByIdFor3B(reportId: String, traceId: String): List<UnifiedCreditReportModel> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching 3B report by ID from Experian API")
        return try {
            // Fetch report from Experian API by ID
            val rawReport = expCreditReportApi.getCreditReport(reportId)

            // An empty response yields an empty list rather than an error. The template lookup
            // below is then skipped entirely.
            if (rawReport.isEmpty()) {
                logger.log(LoggerType.WARN, "ExperianCreditReportStrategy: Empty response for report ID: $reportId")
                return emptyList()
            }

            // Get template path
            val templatePath = experianReportTemplatePath()

            // Use template factory to normalize the data
            templateFactory.getNormalisedData(
                type = TemplateType.EXP_REPORT,
                templateVersion = "v1",
                providerResponse = rawReport,
                template = templatePath,
                context = context
            ) as List<UnifiedCreditReportModel>
        } catch (e: Throwable) {
            logger.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Error fetching 3B report by ID - ${e.message}")
            // As on the 1B by-ID path, every error, including a failed template lookup or
            // normalisation, is wrapped with the inner message appended.
            throw FeatureBaseException(
                errorCode = MinorErrorCode.FETCH_CREDIT_REPORT_BY_ID_EXCEPTION_EXP,
                errorMessage = "Failed to fetch Experian 3B report by ID: ${e.message}"
            )
        }
    }

    /**
     * Builds report-and-insight models from reports the caller has already fetched, so the only
     * network access is the by-ID fetch of a previous report. An empty latestReports gives an
     * empty result. With fewer than two history entries there is nothing to compare, so each
     * report gets its utilisation summary and insights computed against null.
     */
    override suspend fun calculateInsightsForReports(
        latestReports: List<UnifiedCreditReportModel>,
        availableReports: List<CreditReportAbstract>,
        reportType: ReportType,
        traceId: String
    ): List<UnifiedCreditReportAndInsightsModel> {
        CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Calculating insights for ${latestReports.size} pre-fetched reports")
        if (latestReports.isEmpty()) {
            return emptyList()
        }
        // If less than 2 available reports, cannot calculate insights (need previous report)
        if (availableReports.size < 2) {
            return latestReports.map { latestReport ->
                latestReport.toUnifiedModel(
                    summary = calculateUtilisationSummary(latestReport),
                    insights = calculateInsights(null, latestReport)
                )
            }
        }

        // Group available reports by type to find the previous one
        val availableReportsMap = availableReports.groupBy { it.reportType.toString() }
        // Only US_EFX, US_1B and US_3B look up a previous report. Any other type gets an
        // empty list, so every report is compared against nothing.
        val previousReportsList = when (reportType) {
            // US_EFX is looked up as a previous 1B report, the same as US_1B.
            ReportType.US_EFX, ReportType.US_1B -> getPrevious1BReport(availableReportsMap, traceId)
            ReportType.US_3B -> getPrevious3BReport(availableReportsMap, traceId)
            else -> emptyList()
        }
        return generateInsightsByProvider(latestReports, previousReportsList)
    }

    /**
     * Fetches everything itself: first the latest reports, then the history list, but only if
     * latest reports exist. Availability errors from getLatestCreditReport propagate. Here the
     * previous report is chosen by bureauType, whereas calculateInsightsForReports chooses it by
     * its reportType argument.
     */
    override suspend fun getCreditReportAndInsights(
        traceId: String,
        reportAvailability: ReportAvailability
    ): List<UnifiedCreditReportAndInsightsModel> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Generating credit report and insights for type: $bureauType")

        // Get latest reports using existing getLatestCreditReport (handles 1B and 3B correctly)
        val latestReports = getLatestCreditReport(traceId, reportAvailability)

        if (latestReports.isEmpty()) {
            logger.log(LoggerType.WARN, "ExperianCreditReportStrategy: No latest reports found for type: $bureauType")
            return emptyList()
        }

        // Get report list for finding previous reports (for insights comparison)
        val reportList = getCreditReportList(traceId)

        // For example, a single history entry means there is no previous report, so each latest
        // report is compared against null. This matches what calculateInsightsForReports returns
        // for a short history.
        if (reportList.size < 2) {
            logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Less than 2 reports available, returning basic insights")
            return latestReports.map { latestReport ->
                latestReport.toUnifiedModel(
                    summary = calculateUtilisationSummary(latestReport),
                    insights = calculateInsights(null, latestReport)
                )
            }
        }

        // Group reports by type to find the previous one for comparison
        val reportsMap = reportList.groupBy { it.reportType.toString() }

        // Get previous reports for insights calculation based on bureau type
        val previousReportsList = when (bureauType) {
            BureauType.ONE_BUREAU -> getPrevious1BReport(reportsMap, traceId)
            BureauType.THREE_BUREAU -> getPrevious3BReport(reportsMap, traceId)
            else -> emptyList()
        }

        return generateInsightsByProvider(latestReports, previousReportsList)
    }

    /**
     * Get previous 1B report for insights comparison
     */
    private suspend fun getPrevious1BReport(
        reportsMap: Map<String, List<CreditReportAbstract>>,
        traceId: String
    ): List<UnifiedCreditReportModel> {
        return getPreviousReport(reportsMap, ReportType.US_1B, traceId)
    }

    /**
     * Get previous 3B report for insights comparison
     */
    private suspend fun getPrevious3BReport(
        reportsMap: Map<String, List<CreditReportAbstract>>,
        traceId: String
    ): List<UnifiedCreditReportModel> {
        return getPreviousReport(reportsMap, ReportType.US_3B, traceId)
    }

    /**
     * Picks the second-newest report of the requested type and fetches it by ID. It returns an
     * empty list when there are fewer than two entries of that type or the chosen entry has no ID.
     */
    private suspend fun getPreviousReport(
        reportsMap: Map<String, List<CreditReportAbstract>>,
        reportType: ReportType,
        traceId: String
    ): List<UnifiedCreditReportModel> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Fetching previous $reportType report")
        // The key must match the grouping key that callers build, which is the
        // CreditReportAbstract.ReportType toString value. US_1B and US_3B are therefore translated
        // into that enum first. Entries whose type was null are grouped under "null" and never
        // match.
        val key = when (reportType) {
            ReportType.US_1B -> CreditReportAbstract.ReportType.US_1B.toString()
            ReportType.US_3B -> CreditReportAbstract.ReportType.US_3B.toString()
            else -> reportType.toString()
        }
        val typeReports = reportsMap[key]

        if (typeReports != null && typeReports.size >= 2) {
            // For example, entries dated March, January and February sort to March, February,
            // January, so February's ID is fetched. Index 1 exists because of the size check
            // above.
            val previousReportId = typeReports.sortedByDescending { it.generatedDate }[1].id
            return if (previousReportId != null) {
                // Errors from the by-ID fetch are not caught here and propagate to both insight
                // builders.
                getCreditReportById(reportId = previousReportId, traceId = traceId)
            } else {
                emptyList()
            }
        }
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Not enough $reportType reports for comparison")
        return emptyList()
    }

    /**
     * Pairs each latest report with the previous report that has the same provider. A latest
     * report with no matching provider is compared against null.
     */
    private fun generateInsightsByProvider(
        latestReportList: List<UnifiedCreditReportModel>,
        previousReportsList: List<UnifiedCreditReportModel>
    ): List<UnifiedCreditReportAndInsightsModel> {
        logger.log(LoggerType.DEBUG, "ExperianCreditReportStrategy: Generating insights for ${latestReportList.size} latest reports with ${previousReportsList.size} previous reports")
        // associateBy keeps the last report for a repeated provider, so when providers repeat,
        // only the later report in the list is used.
        val previousReportsByProvider = previousReportsList.associateBy { it.provider }

        return latestReportList.map { latestReport ->
            latestReport.toUnifiedModel(
                summary = calculateUtilisationSummary(latestReport),
                insights = calculateInsights(previousReportsByProvider[latestReport.provider], latestReport)
            )
        }
    }

    private fun calculateInsights(
        previousReports: UnifiedCreditReportModel?,
        currentReports: UnifiedCreditReportModel
    ): UnifiedCreditInsightsModel {
        // Delegates to CreditInsights, passing a null previous report through as it is.
        return creditInsights.calculateInsights(previousReports, currentReports)
    }

    /**
     * The summary depends only on the latest report, so it is the same whether or not a previous
     * report was found.
     */
    private fun calculateUtilisationSummary(
        latestReport: UnifiedCreditReportModel
    ): CreditReportSummaryAccounts {
        return creditInsights.calculateAccountUtilizationSummary(latestReport)
    }
}
