/*
 * Fetches TransUnion credit score data for an applicant through the CSR memex API. The
 * latest-score path decodes the response's JSON payload string into unified score models. The
 * history path runs the response through two mapper steps. The parser, logger, API client and
 * bureau type are lazy, so they are created on first use. Failures during the fetch are logged and
 * then rethrown to the caller.
 */
package com.rendavia.credit.model.score.strategy

import com.rendavia.credit.model.score.mapper.CreditScoreMapper
import com.rendavia.credit.model.score.model.BureauType
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.csr.CsrMemexApi
import com.rendavia.credit.network.client.api.csr.model.RefreshBureauType
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.credit.template.engine.model.ScoreType
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.serialization.json.Json

class TransUnionCreditScoreStrategy(
    private val creditScoreMapper: CreditScoreMapper
) : CreditScoreStrategy {

    /**
     * Lenient parser: keys in the payload that the models do not declare are skipped instead of
     * failing the decode.
     */
    private val json by lazy { Json { ignoreUnknownKeys = true } }

    private val logger by lazy { CreditLoggerHelper.getLogger() }

    private val csrMemexApi: CsrMemexApi by lazy { CreditNetworkClientProvider.getInstance().getCSRMemexApi() }

    /**
     * Resolved on first access, which is the first log line of either fetch method. It is used
     * only in log and error text. If the helper throws, Kotlin's lazy caches nothing, so the next
     * access tries again.
     */
    private val bureauType: BureauType by lazy {
        try {
            CreditProductFeatureHelper.getFulfilledBureauTypeForScore(Bureau.TRANSUNION)
        } catch (e: Exception) {
            logger.log(LoggerType.ERROR,"TransUnionCreditScoreStrategy: Error determining bureau type to fetch: ${e.message}")
            throw e
        }
    }

    override suspend fun getLatestCreditScore(applicantId: String): List<UnifiedCreditScoreModel> {
        // Reading bureauType here can throw before the try block. Such a failure is logged by the
        // lazy block, not by this method's catch.
        logger.log(LoggerType.DEBUG,"TransUnionCreditScoreStrategy: Fetching latest credit score for bureau type $bureauType")
        try {
            // The request type is derived from the string form of CA_1B, whereas the history call
            // passes a RefreshBureauType directly.
            val scoreType = RefreshBureauType.fromScoreType(ScoreType.CA_1B.toString())
            val response = csrMemexApi.getLatestCSRData(
                type = scoreType,
                bureau = Bureau.TRANSUNION,
                applicantId
            )
            // A null payload becomes a FeatureBaseException with CSR_PAYLOAD_NULL. Decoding errors
            // in a non-null payload propagate as thrown.
            return response.payload?.let { payload ->
                json.decodeFromString<List<UnifiedCreditScoreModel>>(payload)
            } ?: throw FeatureBaseException(
                errorCode = MinorErrorCode.CSR_PAYLOAD_NULL,
                errorMessage = "${MinorErrorCode.CSR_PAYLOAD_NULL.message}for bureau type $bureauType"
            )
        } catch (t: Throwable) {
            // Catching Throwable also logs the FeatureBaseException raised above. Rethrowing keeps
            // coroutine cancellation and the original error intact for the caller.
            logger.log(LoggerType.ERROR,"Error fetching latest credit score: ${t.message}")
            throw t
        }
    }

    override suspend fun getScoreHistory(applicantId: String): List<ScoreHistory> {
        logger.log(LoggerType.DEBUG,"TransUnionCreditScoreStrategy: Fetching credit score history for bureau type: $bureauType")
        // Only the network call and the first mapping are guarded. A failure in the second mapping
        // below reaches the caller without this log line.
        val creditScoreHistoryData = try {
            val response = csrMemexApi.getCsrDataHistory(
                type = RefreshBureauType.CREDIT_SCORE_1B,
                bureau = Bureau.TRANSUNION,
                applicantId
            )

            creditScoreMapper.mapToCreditScoreHistory(response)
        } catch (t: Throwable) {
            logger.log(LoggerType.ERROR,"Error fetching score history: ${t.message}")
            throw t
        }
        return creditScoreMapper.mapToScoreHistory(creditScoreHistoryData)
    }
}
