/*
 * Fetches TransUnion credit reports through the CSR API client, decodes their JSON payloads into
 * unified report models and can attach an account-utilisation summary from the injected insights
 * to each report. The bureau type is resolved lazily on first use and then reused by every method
 * that reads it. getLatestCreditReport and getCreditReportAndInsights serve only the one-bureau
 * case, which maps to report type CA_1B, and throw REPORT_TYPE_NOT_SUPPORTED otherwise. The
 * fetching methods log any failure and rethrow the same exception, so callers still receive the
 * original error.
 */
package com.rendavia.credit.model.report.strategy

import com.rendavia.credit.model.report.insights.CreditInsights
import com.rendavia.credit.model.report.model.CreditReportSummaryAccounts
import com.rendavia.credit.model.report.model.ReportAvailability
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.report.model.toUnifiedModel
import com.rendavia.credit.model.score.model.BureauType
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.csr.model.RefreshBureauType
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.itps.kmp.core.logging.LoggerType

import kotlinx.serialization.json.Json

/**
 * Holds no mutable state beyond lazily initialised fields, so each fetch goes straight to the API
 * client.
 */
internal class TransUnionCreditReportStrategy(
    private val creditInsights: CreditInsights,
) : CreditReportStrategy {

    /**
     * Unknown keys are ignored so payload fields absent from UnifiedCreditReportModel do not make
     * decoding fail.
     */
    private val json by lazy {
        Json {
            ignoreUnknownKeys = true
        }
    }

    private val logger by lazy { CreditLoggerHelper.getLogger() }

    private val transunionCreditReportApi by lazy {
        CreditNetworkClientProvider.getInstance().getCSRMemexApi()
    }

    /**
     * Kotlin's lazy does not cache a thrown exception, so if this lookup fails it is logged and
     * rethrown, and the next access runs the lookup again.
     */
    private val bureauType by lazy {
        try {
            CreditProductFeatureHelper.getFulfilledBureauTypeForReport(Bureau.TRANSUNION)
        } catch (e: Exception) {
            logger.log(
                LoggerType.ERROR,
                "TransUnionCreditReportStrategy: Error determining bureau type to fetch: ${e.message}",
            )
            throw e
        }
    }

    private suspend fun getCreditReport(
        reportType: ReportType,
        applicationId: String,
    ): List<UnifiedCreditReportModel> {
        return try {
            // The refresh type is derived from the report type's string form, so the two must stay
            // in step.
            val refreshBureauType = RefreshBureauType.fromReportType(reportType.toString())
            val csrData = transunionCreditReportApi.getLatestCSRData(
                refreshBureauType,
                Bureau.TRANSUNION,
                applicationId,
            )

            // A missing payload becomes a FeatureBaseException with CSR_PAYLOAD_NULL, which the
            // catch below logs and rethrows like any other failure.
            val payload = csrData.payload ?: throw FeatureBaseException(
                MinorErrorCode.CSR_PAYLOAD_NULL,
                "${MinorErrorCode.CSR_PAYLOAD_NULL.message} for report type: $reportType",
            )

            // The payload is a JSON array, so an empty array yields an empty list rather than an
            // error.
            json.decodeFromString<List<UnifiedCreditReportModel>>(payload)
        } catch (e: Throwable) {
            logger.log(LoggerType.ERROR, "Error fetching latest credit report: ${e.message}")
            throw e
        }
    }

    override suspend fun getLatestCreditReport(
        applicationId: String,
        reportAvailability: ReportAvailability,
    ): List<UnifiedCreditReportModel> {
        // This is where bureauType is first read, so a failing bureau lookup surfaces from this
        // call.
        logger.log(LoggerType.INFO, "Fetching latest credit report for report type: $bureauType")

        // For example, ONE_BUREAU fetches the CA_1B report, while any other bureau type is logged
        // and rejected.
        return when (bureauType) {
            BureauType.ONE_BUREAU -> getCreditReport(ReportType.CA_1B, applicationId)
            else -> {
                val errorMsg = "Unsupported bureau type type: $bureauType for transunion"
                logger.log(LoggerType.ERROR, errorMsg)
                throw FeatureBaseException(MinorErrorCode.REPORT_TYPE_NOT_SUPPORTED, errorMsg)
            }
        }
    }

    /**
     * The report type is fixed at CA_1B here. bureauType is only read for the log line, but
     * reading it can still throw if the lookup fails.
     */
    override suspend fun getCreditReportList(applicationId: String): List<CreditReportAbstract> {
        return try {
            logger.log(
                LoggerType.DEBUG,
                "TransUnionCreditReportStrategy: Fetching credit report list for bureau type: $bureauType",
            )

            val refreshBureauType = RefreshBureauType.fromReportType(ReportType.CA_1B.toString())
            // Each history entry becomes an abstract built from its generated date, a fixed CA_1B
            // type and its id. An empty history gives an empty list.
            transunionCreditReportApi.getCsrDataHistory(
                refreshBureauType,
                Bureau.TRANSUNION,
                applicationId,
            ).map { csrData ->
                CreditReportAbstract(
                    csrData.generatedDate,
                    CreditReportAbstract.ReportType.CA_1B,
                    csrData.id,
                )
            }
        } catch (e: Throwable) {
            logger.log(
                LoggerType.ERROR,
                "Error fetching credit report list  ${e.message}",
            )
            throw e
        }
    }

    override suspend fun getCreditReportAndInsights(
        applicationId: String,
        reportAvailability: ReportAvailability,
    ): List<UnifiedCreditReportAndInsightsModel> {
        logger.log(
            LoggerType.DEBUG,
            "TransUnionCreditReportStrategy: Generating credit report and insights for type: $bureauType",
        )

        // Applies the same bureau check as getLatestCreditReport before any insights are computed.
        val reports = when (bureauType) {
            BureauType.ONE_BUREAU -> getCreditReport(ReportType.CA_1B, applicationId)
            else -> {
                logger.log(LoggerType.ERROR, "Unsupported report type: $bureauType for transunion")
                throw FeatureBaseException(
                    MinorErrorCode.REPORT_TYPE_NOT_SUPPORTED,
                    "Unsupported bureau type: $bureauType for transunion",
                )
            }
        }

        // The utilisation summary is computed separately for each report, and the second argument
        // of toUnifiedModel is always null here.
        return reports.map { report ->
            report.toUnifiedModel(
                calculateUtilisationSummary(report),
                null,
            )
        }
    }

    /**
     * Delegates entirely to the injected insights. No caching is done, so every call recomputes
     * the summary.
     */
    private fun calculateUtilisationSummary(report: UnifiedCreditReportModel): CreditReportSummaryAccounts =
        creditInsights.calculateAccountUtilizationSummary(report)

    override suspend fun getCreditReportById(
        reportId: String,
        applicationId: String,
    ): List<UnifiedCreditReportModel> {
        return try {
            logger.log(
                LoggerType.DEBUG,
                "TransUnionCreditReportStrategy: Fetching credit report by ID: $reportId for bureau type: $bureauType",
            )

            // As with the report list, the lookup by id always uses the CA_1B refresh type.
            val refreshBureauType = RefreshBureauType.fromReportType(ReportType.CA_1B.toString())
            val csrData = transunionCreditReportApi.getReportById(
                reportId,
                refreshBureauType,
                Bureau.TRANSUNION,
                applicationId,
            )

            // Unlike getCreditReport, this error message names the bureau type rather than a
            // report type.
            val payload = csrData.payload ?: throw FeatureBaseException(
                MinorErrorCode.CSR_PAYLOAD_NULL,
                "${MinorErrorCode.CSR_PAYLOAD_NULL.message} for report type: $bureauType",
            )

            json.decodeFromString<List<UnifiedCreditReportModel>>(payload)
        } catch (e: Throwable) {
            logger.log(LoggerType.ERROR, "Error fetching credit report by id : ${e.message}")
            throw e
        }
    }

    /**
     * Works only on reports that were already fetched and makes no network call, so the bureau
     * lazy field is never read here.
     */
    override suspend fun calculateInsightsForReports(
        reports: List<UnifiedCreditReportModel>,
        headerList: List<CreditReportAbstract>,
        bureau: ReportType,
        applicationId: String,
    ): List<UnifiedCreditReportAndInsightsModel> {
        logger.log(
            LoggerType.DEBUG,
            "TransUnionCreditReportStrategy: Calculating insights for ${reports.size} pre-fetched reports",
        )

        // The caller-supplied report type decides the branch: CA_1B maps each report with its
        // utilisation summary, and any other value throws REPORT_TYPE_NOT_SUPPORTED.
        return when (bureau) {
            ReportType.CA_1B -> {
                reports.map { report ->
                    report.toUnifiedModel(
                        calculateUtilisationSummary(report),
                        null,
                    )
                }
            }

            else -> {
                val errorMsg = "Unsupported report type: $bureau for transunion"
                logger.log(LoggerType.ERROR, errorMsg)
                throw FeatureBaseException(
                    MinorErrorCode.REPORT_TYPE_NOT_SUPPORTED,
                    errorMsg,
                )
            }
        }
    }
}
