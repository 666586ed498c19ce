/*
 * Loads score history from the repository, keeps only entries matching the subclass's
 * getCurrentScreenProvider, and publishes chart data through one state flow. Each load resolves a
 * flow type, then collects the repository flow, turning every emission into Empty, Error or
 * Content. Content comes from sortScoreHistoryForGraph, which picks at most ten points, and
 * setChartRange, which derives rounded axis bounds from them. A new request cancels the previous
 * job and its collector, so only one load runs at a time.
 */
package com.rendavia.credit.model.score.viewmodel.creditscorehistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

abstract class CreditScoreHistoryViewModel(
    private val repository: CreditScoreRepository,
    private val idProvider: IdProvider,
) : ViewModel() {
    /**
     * Starts as Loading, and each new load sets it back to Loading before fetching.
     */
    private val _creditScoreHistoryUiState: MutableStateFlow<ViewState<CreditScoreHistoryGraphData, ErrorData>> =
        MutableStateFlow(ViewState.Loading())
    val creditScoreHistoryUiState = _creditScoreHistoryUiState.asStateFlow()
    /**
     * Cancelling this also stops the repository collector, because launchIn(this) starts it as a
     * child of this job.
     */
    private var historyJob: Job? = null

    fun refreshCreditScoreHistory(
        isForceRefresh: Boolean,
        referenceId: String? = null,
    ): Unit = getCreditScoreHistory(isForceRefresh, referenceId)

    internal fun getCreditScoreHistory(
        isForceRefresh: Boolean = false,
        referenceId: String?,
    ) {
        val traceId = idProvider.getTraceId(referenceId)
        _creditScoreHistoryUiState.value = ViewState.Loading()
        // Cancelling first keeps an older request from overwriting the state this request sets.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            // If getting the flow type fails, the exception goes to both loggers and the load ends
            // with an empty ErrorData.
            val suretraxTypeResult = runCatching { CreditProductFeatureHelper.getFlowType() }
            if (suretraxTypeResult.isFailure) {
                suretraxTypeResult.exceptionOrNull()?.let {
                    val exceptionMessage =
                        "CreditScoreHistoryViewModel: Exception getting flowType - ${it.message}"
                    CreditExceptionHandler.logToSumo(exceptionMessage)
                    CreditLoggerHelper.log(
                        LoggerType.ERROR,
                        "CreditScoreHistoryViewModel: Exception getting flowType - ${it.message}",
                        it,
                    )
                }
                _creditScoreHistoryUiState.value = ViewState.Error(ErrorData())
                return@launch
            }
            val suretraxType = suretraxTypeResult.getOrThrow()
            // runCatching only guards building and launching the collector; errors thrown while
            // the flow emits reach the catch operator instead, and both end in Error.
            runCatching {
                repository.getCreditScoreHistory(suretraxType, isForceRefresh, traceId)
                    .onEach { result ->
                        when (result) {
                            is CreditResult.Success -> {
                                // filter only the data for the current screen provider
                                val filteredResult = result.data.filter { it.provider == getCurrentScreenProvider() }
                                // An empty list, whether from the repository or left after
                                // filtering, gives Empty, so setChartRange never reads first() or
                                // last() of an empty list.
                                if (filteredResult.isEmpty()) {
                                    _creditScoreHistoryUiState.value = ViewState.Empty
                                } else {
                                    setChartRange(filteredResult)
                                }
                            }
                            is CreditResult.Error -> {
                                // Reported errors keep their details through ErrorDataFactory,
                                // while thrown exceptions map to an empty ErrorData.
                                val errorData = ErrorDataFactory.createErrorData(result)
                                _creditScoreHistoryUiState.value = ViewState.Error(errorData)
                            }
                        }
                    }.catch { throwable ->
                        _creditScoreHistoryUiState.value = ViewState.Error(ErrorData())
                    }.launchIn(this)
            }.onFailure {
                CreditExceptionHandler.logToSumo(
                    it.message ?: " Error occurred in CreditScoreHistoryViewModel",
                )
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "CreditScoreHistoryViewModel: Error getting flow and bureau type - ${it.message}",
                )
                _creditScoreHistoryUiState.value = ViewState.Error(ErrorData())
            }
        }
    }

    /**
     * # Behavior
     * - If only one month is present in the data, return the last 10 entries (even if same month).
     * - If multiple months exist, return one score per month (latest of the month), up to 10 months,
     *   sorted oldest to newest (to show progression left to right).
     */
    private fun sortScoreHistoryForGraph(list: List<ScoreHistory>): List<ScoreHistory> {
        if (list.isEmpty()) return list
        // If only one month is present, return last 10 entries
        val byMonth = list.groupBy {
            // Dates are epoch milliseconds held as strings, and an unparsable date counts as 0.
            // Keys pad the month to two digits, so sorting them as text is chronological: month 9
            // becomes 09 and sorts before 10.
            val dt = Instant
                .fromEpochMilliseconds(it.date.toLongOrNull() ?: 0L)
                .toLocalDateTime(TimeZone.UTC)
            "${dt.year}-${dt.monthNumber.toString().padStart(2, '0')}"
        }
        // Example: five entries in one month come back as all five in time order; fifteen give the
        // latest ten.
        if (byMonth.keys.size == 1) {
            return list.sortedBy { it.date.toLongOrNull() ?: 0L }.takeLast(10)
        }
        // Otherwise, show the latest score per month, showing last 10 months (oldest to newest)
        return byMonth.keys.sorted().takeLast(10).mapNotNull { month ->
            byMonth[month]?.maxByOrNull { it.date.toLongOrNull() ?: 0L }
        }
    }

    /**
     * Needs a non-empty list, since it reads first() and last() of the score-sorted copy.
     */
    private fun setChartRange(data: List<ScoreHistory>) {
        val graphData = sortScoreHistoryForGraph(data)
        // Example with scores 613 and 742 and a cap of 850: top is min(850, (14 + 1) * 50) = 750,
        // bottom is max(300, 12 * 50) = 600. A top of exactly 750 still rounds up to 800.
        val sortedData = graphData.sortedBy { it.score }
        // Provider.CATU raises the cap to 900; EFX and EXP screens use 850.
        val maxScore = if (getCurrentScreenProvider() == Provider.CATU) 900 else 850

        // Round the highest score up to the next multiple of 50, capped at the provider's maximum
        val rangeMax = min(maxScore, (sortedData.last().score / 50 + 1) * 50)

        // Round the lowest score down to a multiple of 50, at least 300
        val rangeMin = max(300, (sortedData.first().score / 50) * 50)

        // The chart gets the time-ordered list, not the score-sorted one.
        _creditScoreHistoryUiState.value = ViewState.Content(
            CreditScoreHistoryGraphData(
                scoreHistoryList = graphData,
                axisMinScore = rangeMin,
                axisMaxScore = rangeMax,
            ),
        )
    }

    /**
     * Used to filter the history data for the current screen.
     */
    internal abstract fun getCurrentScreenProvider(): Provider

    companion object {
        @Suppress("ktlint:standard:function-naming")
        fun getFactory(
            provider: Provider,
            referenceId: String? = null,
        ): ViewModelProvider.Factory =
            viewModelFactory {
                // Asks the shared CreditProvider for the view model matching provider and
                // referenceId; ViewModelProvider calls this only when it holds no instance for the
                // key.
                initializer {
                    CreditProvider.getInstance().getCreditScoreHistoryViewModel(provider, referenceId)
                }
            }
    }
}
