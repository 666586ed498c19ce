/*
 * Fetches Experian credit scores and score history, sending each request either to a CSR store API
 * or to the Experian score API, depending on a lazily resolved bureau type. Both override methods
 * read bureauType first and then branch to a CSR or a bureau helper. The CSR path decodes a stored
 * JSON payload or maps stored history through CreditScoreMapper. The bureau path fetches raw
 * responses and either maps them or normalises them through the template engine with template
 * content from TemplatePathHelper. Every helper logs a failure and rethrows it unchanged, so
 * callers receive the original exception.
 */
package com.rendavia.credit.model.score.strategy

import com.rendavia.credit.model.score.mapper.CreditScoreMapper
import com.rendavia.credit.model.score.model.BureauType
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditTemplateType
import com.rendavia.credit.model.utils.TemplatePathHelper
import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.csr.CsrMemexApi
import com.rendavia.credit.network.client.api.csr.model.RefreshBureauType
import com.rendavia.credit.network.client.api.experian.score.CreditScoreApi
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel
import com.rendavia.credit.template.engine.strategy.TemplateType
import com.rendavia.itps.kmp.core.logging.LoggerType

import kotlinx.serialization.json.Json

/**
 * Score strategy for Experian; context is never read here and is only handed on unchanged to the
 * template engine, defaulting to null.
 */
class ExperianCreditScoreStrategy(
    private val templateFactory: TemplateFactory,
    private val creditScoreMapper: CreditScoreMapper,
    private val templatePathHelper: TemplatePathHelper,
    private val context: Any? = null
) : CreditScoreStrategy {

    /**
     * Ignoring unknown keys lets CSR payloads that carry fields absent from
     * UnifiedCreditScoreModel still decode instead of failing.
     */
    private val json by lazy {
        Json { ignoreUnknownKeys = true }
    }

    /**
     * Clients come from the provider singleton on first use, so building the strategy does not
     * touch the provider.
     */
    private val experianCreditScoreAPI: CreditScoreApi by lazy {
        CreditNetworkClientProvider.getInstance().getExpScoreApi()
    }

    private val csrMemexApi: CsrMemexApi by lazy {
        CreditNetworkClientProvider.getInstance().getCSRMemexApi()
    }

    // Decides whether scores come from the CSR store (1B) or the bureau API (3B)
    private val bureauType by lazy {
        // A failure is logged and rethrown; because Kotlin lazy does not cache a thrown exception,
        // the next read of bureauType runs the lookup again.
        try {
            CreditProductFeatureHelper.getFulfilledBureauTypeForScore(Bureau.EXPERIAN)
        } catch (ex: Exception) {
            CreditLoggerHelper.log(LoggerType.ERROR, "ExperianCreditScoreStrategy: Error determining bureau type to fetch: ${ex.message}")
            throw ex
        }
    }

    /**
     * Returns template content rather than a path, and may be null; the value is passed as-is to
     * the template factory.
     */
    private suspend fun getExperianScoreTemplatePath(): String? {
        return templatePathHelper.getTemplateContent(
            CreditTemplateType.EXPERIAN_SCORE,
            "ExperianCreditScoreStrategy"
        )
    }

    override suspend fun getLatestCreditScore(traceId: String): List<UnifiedCreditScoreModel> {
        // Reading bureauType in this log line triggers its resolution, so a lookup failure
        // surfaces here before any branch runs.
        CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching latest credit score for bureauType: $bureauType, traceId: $traceId")
        // Only THREE_BUREAU and ONE_BUREAU are handled; any other value ends in
        // BUREAU_TYPE_NOT_SUPPORTED rather than an empty list.
        return when (bureauType) {
            BureauType.THREE_BUREAU -> {
                CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching bureau latest score for 3B")
                getBureauLatestScore(traceId)
            }
            BureauType.ONE_BUREAU -> {
                CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching CSR latest score for 1B")
                getCSRLatestScore(traceId)
            }
            else -> {
                CreditLoggerHelper.log(LoggerType.ERROR, "ExperianCreditScoreStrategy: Unsupported bureauType: $bureauType")
                throw FeatureBaseException(MinorErrorCode.BUREAU_TYPE_NOT_SUPPORTED, "Unsupported bureauType: $bureauType for Experian")
            }
        }

    }

    override suspend fun getScoreHistory(traceId: String): List<ScoreHistory> {
        CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching credit score history for bureauType: $bureauType, traceId: $traceId")
        // Same routing as getLatestCreditScore, with the same unsupported-type error for any other
        // bureau type.
        return when (bureauType) {
            BureauType.ONE_BUREAU -> {
                CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching CSR score history for 1B bureauType: $bureauType")
                getCSRScoreHistory(traceId)
            }
            BureauType.THREE_BUREAU -> {
                CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching bureau score history for THREE_BUREAU")
                getBureauScoreHistory(traceId)
            }
            else -> {
                CreditLoggerHelper.log(LoggerType.ERROR, "ExperianCreditReportStrategy: Unsupported bureauType: $bureauType")
                throw FeatureBaseException(MinorErrorCode.BUREAU_TYPE_NOT_SUPPORTED, "Unsupported bureauType: $bureauType for Experian")
            }
        }
    }


    /**
     * traceId is only logged here and is not sent to the API, unlike the CSR calls.
     */
    suspend fun getBureauScoreHistory(traceId: String): List<ScoreHistory> {
        CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching credit score history, traceId: $traceId")
        val scoreHistoryResponse = try {
            experianCreditScoreAPI.getCreditScoreHistory()
        } catch (e: Throwable) {
            CreditExceptionHandler.logToSumo("ExperianCreditScoreStrategy: Error fetching score history - ${e.message}")
            CreditLoggerHelper.log(LoggerType.ERROR, "ExperianCreditScoreStrategy: Error fetching score history - ${e.message}")
            throw e
        }
        // Mapping runs outside the try, so a mapper failure propagates without the Sumo and error
        // logging above.
        return creditScoreMapper.mapExperianResponseToScoreHistory(scoreHistoryResponse)
    }

    /**
     * History is mapped in two steps: the raw CSR response is mapped inside the try, and the
     * result is converted to ScoreHistory after it.
     */
    suspend fun getCSRScoreHistory(traceId: String): List<ScoreHistory> {
        CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching credit score history")
        val creditScoreHistory = try {
            val scoreHistoryResponse =
                csrMemexApi.getCsrDataHistory(
                    type = RefreshBureauType.CREDIT_SCORE_1B,
                    bureau = Bureau.EXPERIAN,
                    traceId = traceId
                )
            creditScoreMapper.mapToCreditScoreHistory(scoreHistoryResponse)
        } catch (e: Throwable) {
            CreditLoggerHelper.log(LoggerType.ERROR, "Error fetching score history: ${e.message}")
            throw e
        }
        // This second conversion is outside the try, so its errors skip the error log above.
        return creditScoreMapper.mapToScoreHistory(creditScoreHistory)
    }

    suspend fun getCSRLatestScore(traceId: String): List<UnifiedCreditScoreModel> {
        CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching CSR latest score")
        return try {
            val data = csrMemexApi.getLatestCSRData(
                type = RefreshBureauType.CREDIT_SCORE_1B,
                bureau = Bureau.EXPERIAN,
                traceId = traceId
            )

            // A null payload throws CSR_PAYLOAD_NULL inside the try, so it is logged by the catch
            // like a network or JSON decoding error and then rethrown.
            data.payload?.let {
                json.decodeFromString<List<UnifiedCreditScoreModel>>(it)
            } ?: throw FeatureBaseException(MinorErrorCode.CSR_PAYLOAD_NULL, MinorErrorCode.CSR_PAYLOAD_NULL.message + " for US_1B")
        } catch (e: Throwable) {
            CreditLoggerHelper.log(LoggerType.ERROR, "ExperianCreditScoreStrategy: Error fetching CSR latest score - ${e.message}")
            throw e
        }
    }

    /**
     * The cast checks only that the result is a List; element types are erased, so a wrong element
     * type fails later where elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBureauLatestScore(traceId: String): List<UnifiedCreditScoreModel> {
        CreditLoggerHelper.log(LoggerType.DEBUG, "ExperianCreditScoreStrategy: Fetching bureau latest score, traceId: $traceId")
        return try {
            // The template is loaded before the API call, so a template lookup failure means the
            // score API is never called.
            val script = getExperianScoreTemplatePath()
            val expCreditScoreEntity =
                experianCreditScoreAPI.getLatestCreditScores(
                    includeFactors = true
                )
            // The template version is fixed at v1 and the factors requested above are part of the
            // response being normalised.
            templateFactory.getNormalisedData(
                type = TemplateType.EXP_SCORE,
                templateVersion = "v1",
                providerResponse = expCreditScoreEntity,
                template = script,
                context = context
            ) as List<UnifiedCreditScoreModel>
        } catch (e: Throwable) {
            CreditExceptionHandler.logToSumo("ExperianCreditScoreStrategy: Error fetching bureau latest score - ${e.message}")
            CreditLoggerHelper.log(LoggerType.ERROR, "ExperianCreditScoreStrategy: Error fetching bureau latest score - ${e.message}")
            throw e
        }
    }
}
