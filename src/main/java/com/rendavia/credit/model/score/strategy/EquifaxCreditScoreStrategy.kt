package com.rendavia.credit.model.score.strategy

import com.rendavia.credit.model.score.mapper.CreditScoreMapper
import com.rendavia.credit.model.score.model.BureauType
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditTemplateType
import com.rendavia.credit.model.utils.TemplatePathHelper
import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.equifax.score.CreditScoreApi
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.credit.template.engine.model.ScoreType
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel
import com.rendavia.credit.template.engine.strategy.TemplateType
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * EquifaxCreditScoreStrategy implements the CreditScoreStrategy for Equifax bureau.
 * Handles strategy specific data operations such as fetching the latest scores and the score history.
 *
 * @property templateFactory The template factory for strategy-specific operations
 * @property creditScoreMapper The credit score mapper for the strategy-specific operations
 * @property templatePathHelper The template path helper for the strategy-specific operations
 * @constructor Creates an instance of the EquifaxCreditScoreStrategy for getting Equifax score data.
 */
internal class EquifaxCreditScoreStrategy(
    private val templateFactory: TemplateFactory,
    private val creditScoreMapper: CreditScoreMapper,
    private val templatePathHelper: TemplatePathHelper,
    private val context: Any? = null
) : CreditScoreStrategy {

    private val json by lazy { Json { ignoreUnknownKeys = true } }

    /**
     * The API client is taken from the provider on first use, not at construction.
     */
    private val equifaxCreditScoreAPI: CreditScoreApi by lazy {
        CreditNetworkClientProvider.getInstance().getEfxScoreApi()
    }

    companion object {
        private const val TAG = "EquifaxCreditScoreStrategy"
    }

    /**
     * Retrieves the bureau type fulfilled by the user profile for the score.
     *
     * @return [BureauType] The bureau type from the user profile.
     */
    private val bureauType: BureauType by lazy {
        // If this lookup throws, the lazy value is not stored, so the next read of bureauType
        // tries the lookup again.
        try {
            CreditProductFeatureHelper.getFulfilledBureauTypeForScore(Bureau.EQUIFAX)
        } catch (exception: Exception) {
            CreditLoggerHelper.log(LoggerType.ERROR, "$TAG: Error determining bureau type to fetch: ${exception.message}")
            throw exception
        }
    }

    /**
     * Retrieves the EFX SCORE template associated with the user profile.
     *
     * @return The content of the EFX SCORE template.
     */
    private suspend fun getEquifaxScoreTemplatePath(): String? {
        // The template is loaded before any network call, so a template failure aborts the fetch
        // without an API request.
        return templatePathHelper.getTemplateContent(
            CreditTemplateType.EQUIFAX_SCORE,
            TAG
        )
    }

    /**
     * Fetches the latest credit scores for the selected [bureauType].
     *
     * @param productFeatureKey The key representing the product feature.
     *
     * @return A list of [UnifiedCreditScoreModel] representing the latest credit scores for the selected bureau type.
     *
     * @throws Exception if the score fetching or mapping fails.
     */
    override suspend fun getLatestCreditScore(productFeatureKey: String): List<UnifiedCreditScoreModel> {
        // The first read of bureauType runs its lazy lookup here, outside the try. A lookup
        // failure is logged by the initializer, not by the catch below.
        CreditLoggerHelper.log(LoggerType.DEBUG, "$TAG: Fetching latest credit score for bureau type: $bureauType")
        try {
            // Retrieve the EFX SCORE template
            val templateJson = getEquifaxScoreTemplatePath()

            // Fetch the latest credit scores for the EFX SCORE template
            val latestScoresResponse = equifaxCreditScoreAPI.getLatestCreditScoreByType()
            // An empty response ends the call with an empty list. No 3B request is made, even for
            // THREE_BUREAU.
            if (latestScoresResponse.isEmpty()) {
                CreditLoggerHelper.log(
                    LoggerType.DEBUG,
                    "$TAG: getLatestCreditScoreByType returns emptyList"
                )
                return emptyList()
            }

            // Map the score json.efx to Unified Credit Score Model usinf the templateJson
            val latestEfxScores = templateFactory.getNormalisedData(
                type = TemplateType.EFX_SCORE,
                templateVersion = "v1",
                providerResponse = latestScoresResponse,
                template = templateJson,
                context = context
            ) as List<UnifiedCreditScoreModel>

            // Fetch the latest score of 3B if the bureau type is THREE_BUREAU and 3B score is not present in the fetched scores
            val is3BScoreFetched = latestEfxScores.any { it.scoreType == ScoreType.US_3B }
            // A second, 3B-typed request is made only for THREE_BUREAU users whose mapped scores
            // hold no US_3B entry.
            if (bureauType == BureauType.THREE_BUREAU && !is3BScoreFetched) {
                // A failure other than cancellation while fetching or mapping the 3B scores falls back to the scores already fetched
                return runCatching {
                    val three_bScoresResponse = equifaxCreditScoreAPI.getLatestCreditScoreByType(ScoreType.US_3B.toString())
                    if (three_bScoresResponse.isEmpty()) {
                        CreditLoggerHelper.log(
                            LoggerType.DEBUG,
                            "$TAG: getLatestCreditScoreByType returns emptyList"
                        )
                        // This return leaves getLatestCreditScore itself, not only the runCatching
                        // block, because runCatching is inline. An empty 3B response yields the
                        // scores already mapped.
                        return latestEfxScores
                    }

                    val three_bScores = templateFactory.getNormalisedData(
                        type = TemplateType.EFX_SCORE,
                        templateVersion = "v1",
                        providerResponse = three_bScoresResponse,
                        template = templateJson,
                        context = context
                    ) as List<UnifiedCreditScoreModel>

                    // Only the first EFX entry of the latest scores is taken. If there is none,
                    // the EFX entry from the 3B response is kept as is.
                    val efxScore = latestEfxScores.find { it.provider == Provider.EFX }

                    // The order of the 3B result is kept. Every EFX entry in it is swapped for the
                    // same efxScore, and other providers pass through unchanged.
                    val finalScores = three_bScores.map {
                        if (it.provider == Provider.EFX) {
                            // Replace the 3B Equifax score with the fetched EFX score
                            if (efxScore != null) efxScore else it
                        } else {
                            it
                        }
                    }
                    finalScores
                }.onFailure { if (it is CancellationException) throw it }.getOrDefault(latestEfxScores)
            }

            // This is reached when the 3B request was not needed.
            return latestEfxScores
        } catch (exception: Throwable) {
            // Failures inside the 3B runCatching, other than cancellation, never reach this catch, because getOrDefault
            // falls back to latestEfxScores.
            CreditLoggerHelper.log(LoggerType.ERROR, "$TAG: Error fetching latest credit score - ${exception.message}")
            throw exception
        }
    }

    /**
     * Fetches credit scores for the selected [bureauType].
     *
     * @param productFeatureKey The key representing the product feature.
     *
     * @return A list of [ScoreHistory] representing the credit score history for the selected bureau type.
     *
     * @throws Exception if the score fetching or mapping fails.
     */
    override suspend fun getScoreHistory(productFeatureKey: String): List<ScoreHistory> {
        // Here bureauType is only logged, but reading it still runs the lookup, which can throw
        // before the history request.
        CreditLoggerHelper.log(LoggerType.DEBUG, "$TAG: Fetching credit score history for bureau type: $bureauType")
        // History is mapped by creditScoreMapper, not the template engine. A failed request is
        // reported to both Sumo and the logger, then rethrown.
        val scoreHistoryResponse = try {
            equifaxCreditScoreAPI.getHistoricalCreditScores()
        } catch (exception: Throwable) {
            CreditExceptionHandler.logToSumo("$TAG: Error fetching score history - ${exception.message}")
            CreditLoggerHelper.log(LoggerType.ERROR, "$TAG: Error fetching score history - ${exception.message}")
            throw exception
        }

        return creditScoreMapper.mapToScoreHistory(
            scoreHistoryResponse
        )
    }
}
