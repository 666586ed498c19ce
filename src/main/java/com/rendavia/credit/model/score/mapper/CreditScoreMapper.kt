/*
 * Converts bureau credit score responses into ScoreHistory lists and combines them with current
 * score models for display. The Experian and CreditScoreHistory paths each produce ScoreHistory
 * entries whose date is an epoch-millisecond string, ordered newest first; CSRData goes first
 * through mapToCreditScoreHistory to become CreditScoreHistory. generateUnifiedScoreAndHistory
 * then groups those entries by provider and attaches to each score model its score change and a
 * reduced set of points for plotting. The class holds no state, so its methods can be called in
 * any order and on any thread that the logger allows.
 */
package com.rendavia.credit.model.score.mapper

import com.rendavia.credit.model.utils.toEpochMilliseconds
import com.rendavia.credit.network.client.api.csr.model.CSRData
import com.rendavia.credit.network.client.api.equifax.score.model.CreditScoreHistory
import com.rendavia.credit.network.client.api.equifax.score.model.CreditScoreHistoryProviderView
import com.rendavia.credit.network.client.api.experian.score.model.ExperianBureauScore
import com.rendavia.credit.network.client.api.experian.score.model.ExperianCreditScoreItem
import com.rendavia.credit.network.client.api.experian.score.model.ExperianCreditScoreResponse
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreDelta
import com.rendavia.credit.template.engine.model.ScoreDeltaStatus
import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.number
import kotlin.math.abs

/**
 * Maps credit score responses to score history models.
 */
public class CreditScoreMapper() {

    /**
     * Returns [UnifiedCreditScoreAndHistory] for each score model with its provider's history and score change.
     *
     * @param scoreModels list of [UnifiedCreditScoreModel]
     * @param scoreHistories list of [ScoreHistory]
     */
    public fun generateUnifiedScoreAndHistory(
        scoreModels: List<UnifiedCreditScoreModel>,
        scoreHistories: List<ScoreHistory>,
    ): List<UnifiedCreditScoreAndHistory> {
        CreditLoggerHelper.log(
            loggerType = LoggerType.DEBUG,
            message = "CreditScoreMapper: Generating UnifiedCreditScoreAndHistory",
        )

        // With no score models the result is empty even when histories exist, and histories for
        // providers that have no matching model are always dropped.
        if (scoreModels.isEmpty()) {
            return emptyList()
        }

        // ðŸ”¹ Group score histories by provider
        val groupedByProvider = scoreHistories.groupBy { it.provider }

        // ðŸ”¹ Generate unified score and history
        return scoreModels.map { scoreModel ->
            val providerScoreHistories: List<ScoreHistory> =
                groupedByProvider[scoreModel.provider]
                    .orEmpty()

            // ðŸ”¹ Compute score change (delta)
            val delta = calculateScoreDelta(
                current = ScoreHistory(
                    score = scoreModel.currentScore,
                    date = scoreModel.generatedDate.toString(),
                    provider = scoreModel.provider
                ),
                history = providerScoreHistories
            )

            // ðŸ”¹ Select one history per month & year
            val filteredHistories: List<ScoreHistory> =
                getMatchingHistoriesForPlotting(providerScoreHistories)

            UnifiedCreditScoreAndHistory(
                creditScore = scoreModel,
                scoreHistory = filteredHistories,
                scoreDelta = delta
            )
        }
    }

    /**
     * Returns Matching history by month & year for plotting.
     *
     * @param scoreHistoryList list of [ScoreHistory]
     */
    public fun getMatchingHistoriesForPlotting(
        scoreHistoryList: List<ScoreHistory>,
    ): List<ScoreHistory> {
        // Entries whose month & year cannot be resolved are left out
        val groupedByMonthYear = LinkedHashMap<String, MutableList<Triple<Int, String, Provider>>>()
        // Each date is parsed with toLong before getMonthYear's try block, so a date that is not
        // an integer string throws here rather than being skipped; LinkedHashMap keeps months in
        // first-seen order.
        scoreHistoryList.forEach { (score, date, provider) ->
            getMonthYear(date.toLong())?.let { monthYear ->
                groupedByMonthYear.getOrPut(monthYear) { ArrayList() }.add(Triple(score, date, provider))
            }
        }
        val selectedValues: List<ScoreHistory> =
            when {
                // When all entries fall in one month, or none resolve, the first ten input entries
                // are returned unchanged, including any whose month could not be resolved.
                groupedByMonthYear.size <= 1 -> {
                    scoreHistoryList.take(10).map {
                        ScoreHistory(it.score, it.date, it.provider)
                    }
                }

                else ->
                    groupedByMonthYear.values.mapNotNull {
                        it.firstOrNull()
                    }.map { (score, date, provider) ->
                        ScoreHistory(score, date, provider)
                    }
            }
        // Sorting compares the date strings, which matches numeric order only while all timestamps
        // have the same number of digits.
        return selectedValues
            .sortedByDescending { it.date }
    }

    /**
     * Returns [List] of [CreditScoreHistory].
     *
     * @param creditScoreRepository list of [CSRData]
     */
    public fun mapToCreditScoreHistory(
        creditScoreRepository: List<CSRData>,
    ): List<CreditScoreHistory> {
        // A null providerViews stays null, and any provider name other than the three listed
        // becomes UNKNOWN; here TRANSUNION maps to CATU.
        return creditScoreRepository
            .map { creditScoreHistoryResponse ->
                CreditScoreHistory(
                    generatedDate = creditScoreHistoryResponse.generatedDate,
                    providerViews = creditScoreHistoryResponse.providerViews
                        ?.map { providerView ->
                            CreditScoreHistoryProviderView(
                                score = providerView.score?.toInt(),
                                provider = when (providerView.provider) {
                                    "EQUIFAX" -> CreditScoreHistoryProviderView.Provider.EFX
                                    "EXPERIAN" -> CreditScoreHistoryProviderView.Provider.EXP
                                    "TRANSUNION" -> CreditScoreHistoryProviderView.Provider.CATU
                                    else -> CreditScoreHistoryProviderView.Provider.UNKNOWN
                                }
                            )
                        }
                )
            }
    }

    /**
     * Returns [List] of [ScoreHistory].
     *
     * @param creditScoreHistory list of [CreditScoreHistory]
     */
    public fun mapToScoreHistory(
        creditScoreHistory: List<CreditScoreHistory>,
    ): List<ScoreHistory> {
        CreditLoggerHelper.log(
            loggerType = LoggerType.DEBUG,
            message = "CreditScoreMapper: Mapping CreditScoreHistory to ScoreHistory",
        )

        // An empty input returns before sorting, so nothing is logged beyond the debug line.
        if (creditScoreHistory.isEmpty()) {
            return emptyList()
        }

        val sortedCreditScoreHistory: List<CreditScoreHistory> =
            creditScoreHistory.sortedByDescending { creditScoreHistory -> creditScoreHistory.generatedDate ?: 0L }

        return sortedCreditScoreHistory
            .fold(initial = emptyList()) { acc: List<ScoreHistory>, value: CreditScoreHistory ->
                val date = value.generatedDate
                val providerViews = value.providerViews
                // Each record contributes one entry per provider view; views without a score, or
                // records without a date, are skipped so every result has both fields.
                acc + providerViews.orEmpty().mapNotNull { providerView: CreditScoreHistoryProviderView ->
                    val score = providerView.score
                    val provider = providerView.provider
                    if (date != null && score != null) {
                        ScoreHistory(
                            score = score,
                            date = date.toString(),
                            provider = mapProvider(provider?.value)
                        )
                    } else {
                        null
                    }
                }
            }
            .sortedByDescending {
                // This final sort reorders by the date string, superseding the order from the
                // earlier sort by generatedDate.
                it.date
            }
    }

    /**
     * Returns [List] of [ScoreHistory].
     *
     * @param creditScoreResponse [ExperianCreditScoreResponse]
     */
    public fun mapExperianResponseToScoreHistory(
        creditScoreResponse: ExperianCreditScoreResponse,
    ): List<ScoreHistory> {
        CreditLoggerHelper.log(
            loggerType = LoggerType.DEBUG,
            message = "CreditScoreMapper: Mapping ExperianCreditScoreResponse to ScoreHistory",
        )

        // Null items or null bureauScores are treated as empty, so a response with no data gives
        // an empty list.
        return creditScoreResponse.items
            .orEmpty()
            .flatMap { scoreItem: ExperianCreditScoreItem ->
                scoreItem
                    .bureauScores
                    .orEmpty()
                    .mapNotNull { bureauScore: ExperianBureauScore ->
                        val score = bureauScore.score       // Int?
                        val scoreDate = bureauScore.scoreDate // String?
                        val bureau = bureauScore.bureau     // String?

                        // Convert bureau string to Provider enum
                        val provider = mapBureauToProvider(bureau)

                        // Convert the date string to epoch millisecond timestamp (Long?)
                        val dateMilliseconds = scoreDate?.toEpochMilliseconds()

                        // Only create ScoreHistory when mandatory fields are present
                        if (score != null && dateMilliseconds != null) {
                            ScoreHistory(
                                score = score,
                                date = dateMilliseconds.toString(),
                                provider = provider,
                            )
                        } else {
                            null
                        }
                    }
            }
            // ðŸ”¹ Remove duplicates based on score, date, and provider
            .distinctBy {
                // distinctBy keeps the first of entries that repeat the same score, timestamp and
                // provider, such as one score reported under two items.
                Triple(it.score, it.date, it.provider)
            }
            // ðŸ”¹ Sort latest first by timestamp
            .sortedByDescending {
                // Sorting here is numeric; a date that does not parse counts as 0 and falls to the
                // end.
                it.date.toLongOrNull() ?: 0L
            }
    }

    // Helper function to map the external String to the internal Provider enum
    private fun mapBureauToProvider(bureau: String?): Provider {
        // Upper-casing makes the match case-insensitive, so "Equifax" and "EQUIFAX" both give EFX,
        // while null gives UNKNOWN; unlike mapToCreditScoreHistory, TRANSUNION maps to TU here.
        return when (bureau?.uppercase()) {
            "EQUIFAX" -> Provider.EFX
            "EXPERIAN" -> Provider.EXP
            "TRANSUNION" -> Provider.TU
            else -> Provider.UNKNOWN
        }
    }

    /**
     * Returns [ScoreDelta] for the given [ScoreHistory] list.
     *
     * @param current current [ScoreHistory]
     * @param history list of [ScoreHistory]
     */
    private fun calculateScoreDelta(
        current: ScoreHistory,
        history: List<ScoreHistory>,
    ): ScoreDelta? {
        CreditLoggerHelper.log(
            loggerType = LoggerType.DEBUG,
            message = "CreditScoreMapper: Calculating score delta",
        )

        // An empty history yields a zero NO_CHANGE delta with the placeholder date "0" instead of
        // null.
        if (history.isEmpty()) {
            return ScoreDelta(
                scoreChange = 0,
                generatedDate = "0",
                status = ScoreDeltaStatus.NO_CHANGE,
            )
        }

        // Sort history by date in descending order
        val sortedHistory = history
            .sortedByDescending { it.date.toLong() }
            .firstOrNull { it.date.toLong() != current.date.toLong() }

        // If every history entry shares the current timestamp, nothing is left to compare and the
        // delta is null.
        return sortedHistory?.let {
            // For a current score of 720 against a previous 700 the change is 20 and INCREASE;
            // against 730 it is -10, stored as 10 with DECREASE.
            val scoreChange = current.score - it.score
            val changeType = when {
                scoreChange > 0 -> ScoreDeltaStatus.INCREASE
                scoreChange < 0 -> ScoreDeltaStatus.DECREASE
                else -> ScoreDeltaStatus.NO_CHANGE
            }

            // The returned date is that of the compared earlier entry, not of the current score.
            return ScoreDelta(
                scoreChange = abs(scoreChange),
                generatedDate = it.date,
                status = changeType,
            )
        }
    }

    /**
     * Returns the "MM-yyyy" month & year of the given epoch milliseconds, or null if it cannot be resolved.
     */
    internal fun getMonthYear(timestamp: Long?): String? {
        // A null timestamp gives null, so the caller leaves that entry out of month grouping.
        if (timestamp == null) {
            return null
        }
        return try {
            val instant = Instant.fromEpochMilliseconds(timestamp)
            // The month is read in the device's default time zone, so a timestamp near midnight at
            // a month's end can fall in different months on different devices.
            val dateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
            // Month 3 becomes "03", so keys are always two-digit month, a dash and the year.
            val month = dateTime.month.number.toString().padStart(2, '0')
            val year = dateTime.year
            "$month-$year"
        } catch (e: Exception) {
            // Any exception during conversion gives null instead of failing the whole grouping.
            null
        }
    }

    /**
     * Matches exact, case-sensitive provider codes; anything else, including null, becomes
     * UNKNOWN.
     */
    internal fun mapProvider(provider: String?): Provider {
        return when (provider) {
            "EFX" -> Provider.EFX
            "EXP" -> Provider.EXP
            "TU" -> Provider.TU
            "CATU" -> Provider.CATU
            else -> Provider.UNKNOWN
        }
    }
}
