/*
 * Drives the state of a credit dashboard tile through one StateFlow that starts in Loading. On
 * construction and on refresh, feature checks run in a fixed order, and the first match sets a
 * prebuilt state from the mapper. Only when none match does a coroutine run. That coroutine reads
 * the flow type and bureau, collects the next-pull-date flow, fetches report and score flows, and
 * turns the score result into content or an error. Every path writes the same state flow, and each
 * new fetch cancels the previous job so two fetches cannot write it at once.
 */
package com.rendavia.credit.model.score.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.mapper.DashboardMapper
import com.rendavia.credit.model.score.model.TileErrorState
import com.rendavia.credit.model.score.model.ui.CardState
import com.rendavia.credit.model.score.model.ui.CreditDashboardCardType
import com.rendavia.credit.model.score.model.ui.CreditDashboardTileUiModel
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.PullDateUtils
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.network.client.models.FeatureStatus
import com.rendavia.credit.network.client.models.FulfillmentStatus
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

/**
 * Takes two repositories for the network data, a mapper that builds every non-content state and
 * the score tile pieces, and an id provider for the trace id shared by one fetch's calls.
 */
class CreditDashboardTileViewModel(
    private val creditScoreRepository: CreditScoreRepository,
    private val creditReportRepository: CreditReportRepository,
    private val dashboardMapper: DashboardMapper,
    private val idProvider: IdProvider
) : ViewModel() {

    companion object {
        const val DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy"
        const val RATING_EXCELLENT = "Excellent"
        const val RATING_VERY_GOOD = "Very Good"
        const val RATING_GOOD = "Good"
        const val RATING_FAIR = "Fair"
        const val RATING_POOR = "Poor"

        /**
         * The initializer ignores the creation extras and returns whatever instance the
         * CreditProvider singleton builds, so the dependencies come from that provider.
         */
        val Factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(CreditDashboardTileViewModel::class) {
                CreditProvider.getInstance().getCreditDashboardTileViewModel()
            }
        }.build()
    }

    /**
     * Seeded with a Loading model titled with credit services and a loading subtext;
     * fetchCreditScoreData resets to the same model before each fetch, so observers see Loading
     * again on every refresh.
     */
    private val _creditDashboardTileUiState =
        MutableStateFlow<ViewState<CreditDashboardTileUiModel, ErrorData>>(
            ViewState.Loading(
                CreditDashboardTileUiModel(
                    cardState = CardState(
                        title = StringDesc.Resource(MR.strings.credit_services),
                        subText = StringDesc.Resource(MR.strings.loading_with_dots)
                    )
                )
            )
        )

    val creditDashboardTileUiState: StateFlow<ViewState<CreditDashboardTileUiModel, ErrorData>> =
        _creditDashboardTileUiState.asStateFlow()

    /**
     * Compared against the score error's serverErrorCode; a match shows the empty-provider-views
     * state instead of the generic error.
     */
    private val NO_SCORE_SERVER_ERROR_CODE = "CSR-API-4004"

    /**
     * Holds the coroutine of the latest fetch so the next fetch can cancel it before launching,
     * leaving one collector writing the state.
     */
    private var fetchJob: Job? = null

    private val fulfilledBureau: Bureau? by lazy {
        try {
            CreditProductFeatureHelper.getFulfilledBureau()
        } catch (e: Exception) {
            CreditExceptionHandler.logToSumo("CreditDashboardTileViewModel: Exception getting fulfilledBureau - ${e.message}")
            CreditLoggerHelper.log(LoggerType.ERROR, "CreditDashboardTileViewModel: Exception getting fulfilledBureau - ${e.message}", e)
            null
        }
    }

    /**
     * Runs the decision at construction, so the StateFlow holds a result, or a fetch is in flight,
     * before any UI calls in.
     */
    init {
        determineAndSetInitialState()
    }

    /**
     * Branches are checked top to bottom and the first true one wins: a UK or AU user gets the
     * non-US state even if a fulfillment status is PENDING. Only the final branch touches the
     * network, and shouldForceRefresh matters only there.
     */
    private fun determineAndSetInitialState(shouldForceRefresh: Boolean = false) {
        when {
            CreditProductFeatureHelper.isCreditUKAvailable() || CreditProductFeatureHelper.isCreditAUAvailable() ->
                _creditDashboardTileUiState.value = dashboardMapper.getNonUsUserViewState()
            CreditProductFeatureHelper.getListOfCreditProductFulfillmentStatuses().contains(FulfillmentStatus.PENDING) ->
                _creditDashboardTileUiState.value = dashboardMapper.getUsFulfillmentPendingUserViewState()
            CreditProductFeatureHelper.getListOfCreditProductFeatures().contains(FeatureStatus.ACTIVATE) ||
                    CreditProductFeatureHelper.isPendingPIIEnrollment() ||
                    CreditProductFeatureHelper.isPendingCreditEnrollment() ->
                _creditDashboardTileUiState.value = dashboardMapper.getUsPendingUserViewState()
            CreditProductFeatureHelper.isFulfilledBureauScoreFulfillmentError() ->
                _creditDashboardTileUiState.value = getErrorViewState()
            CreditProductFeatureHelper.isCreditMonitoringNotFulfilled() ->
                _creditDashboardTileUiState.value = dashboardMapper.getNotFulfilledUserViewState()
            else -> fetchCreditScoreData(shouldForceRefresh)
        }
    }

    /**
     * Re-runs the whole decision rather than only the fetch, so a change in feature status since
     * the last run moves the tile to a different state.
     */
    fun refreshData() {
        determineAndSetInitialState(true)
    }

    /**
     * Public, so a caller can start a fetch directly without the feature checks in
     * determineAndSetInitialState.
     */
    fun fetchCreditScoreData(
        shouldForceRefresh: Boolean = false,
        isAnalyticsEnabled: Boolean = false
    ) {
        // One trace id per fetch, passed to the pull-date, report and score calls alike.
        val traceId = idProvider.getTraceId()
        _creditDashboardTileUiState.value = ViewState.Loading(
            CreditDashboardTileUiModel(
                cardState = CardState(
                    title = StringDesc.Resource(MR.strings.credit_services),
                    subText = StringDesc.Resource(MR.strings.loading_with_dots)
                )
            )
        )

        // Cancelling here raises CancellationException in the old coroutine, which the outer catch
        // rethrows, so the old job cannot overwrite the new Loading state with an error.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                // A failure reading the flow type sets the error state and ends this coroutine;
                // nothing further is fetched.
                val flowType = try {
                    CreditProductFeatureHelper.getFlowType()
                } catch (e: Throwable) {
                    CreditExceptionHandler.logToSumo("CreditDashboardTileViewModel: Exception getting flowType - ${e.message}")
                    CreditLoggerHelper.log(LoggerType.ERROR, "CreditDashboardTileViewModel: Exception getting flowType - ${e.message}", e)
                    _creditDashboardTileUiState.value = getErrorViewState()
                    return@launch
                }

                // Read fresh on each fetch rather than cached; a failure here also ends the
                // coroutine with the error state.
                val fulfilledBureau = try {
                    CreditProductFeatureHelper.getFulfilledBureau()
                } catch (e: Throwable) {
                    CreditExceptionHandler.logToSumo("CreditDashboardTileViewModel: Exception getting fulfilledBureau - ${e.message}")
                    CreditLoggerHelper.log(LoggerType.ERROR, "CreditDashboardTileViewModel: Exception getting fulfilledBureau - ${e.message}", e)
                    _creditDashboardTileUiState.value = getErrorViewState()
                    return@launch
                }

                // This provider picks which pull-date views to check and which score entry
                // processScoreData shows.
                val fulfilledProvider = CreditProductFeatureHelper.mapBureauToProvider(fulfilledBureau)

                // The body of collect runs once per emitted result, so each emission repeats the
                // report and score fetch; an exception thrown upstream is caught and becomes the
                // error state.
                creditReportRepository.getNextAvailablePullDate(shouldForceRefresh, traceId)
                    .catch {
                        _creditDashboardTileUiState.value = getErrorViewState()
                    }
                    .collect { nextAvailablePullDate ->
                        if (nextAvailablePullDate is CreditResult.Success) {

                            // Checking if either one of the provider views are available for a provider from nextPullDate
                            if (fulfilledProvider != Provider.CATU && !PullDateUtils.isFulfilledReportAvailable(
                                    nextAvailablePullDate.data,
                                    fulfilledProvider
                                )
                            ) {
                                // Reached only for a non-CATU provider with no available report
                                // views. return@collect ends handling of this emission but not the
                                // collection.
                                _creditDashboardTileUiState.value =
                                    dashboardMapper.getScoreErrorViewState(TileErrorState.EMPTY_PROVIDER_VIEWS)
                                return@collect
                            } else {

                                // Use async to make parallel API calls for credit report and credit score
                                val creditReportDeferred = async {
                                    // Both async blocks are children of the launched job, so
                                    // cancelling fetchJob also cancels them.
                                    creditReportRepository.getCreditReportAndInsights(
                                        flowType,
                                        shouldForceRefresh,
                                        traceId
                                    )
                                }

                                val creditScoreDeferred = async {
                                    creditScoreRepository.getCreditScoreAndHistory(
                                        flowType,
                                        shouldForceRefresh,
                                        traceId
                                    )
                                }

                                // Credit report is fetched here; errors are only logged
                                creditReportDeferred.await()
                                    .catch {
                                        // Report failures never change the tile. The report flow
                                        // is collected to completion before the score flow is
                                        // collected, so a slow report delays the score state.
                                        CreditLoggerHelper.log(
                                            LoggerType.ERROR,
                                            "CreditDashboardTileViewModel: Error fetching credit report - $it"
                                        )
                                    }
                                    .collect { /* emitted values are ignored */ }

                                // An exception from the score flow becomes the error state; each
                                // emitted result overwrites the state written by the previous one.
                                creditScoreDeferred.await()
                                    .catch {
                                        _creditDashboardTileUiState.value = getErrorViewState()
                                    }
                                    .collect { creditScoreAndHistory ->
                                        when (creditScoreAndHistory) {
                                            is CreditResult.Success -> {
                                                // Uses the same pull-date map that passed the
                                                // availability check above.
                                                _creditDashboardTileUiState.value =
                                                    processScoreData(
                                                        creditScoreAndHistory.data,
                                                        fulfilledProvider,
                                                        nextAvailablePullDate.data
                                                    )
                                            }

                                            is CreditResult.Error -> {
                                                // True only when a bureau is known and its score
                                                // entry reports PENDING fulfillment; a null bureau
                                                // or a missing score entry gives false.
                                                val isPendingFulfillment =
                                                    fulfilledBureau?.let { bureau ->
                                                        CreditProductFeatureHelper.getCreditScoreForBureau(
                                                            bureau
                                                        )?.fulfillmentStatus == FulfillmentStatus.PENDING
                                                    } ?: false

                                                // Any pending PII or credit enrollment shows the
                                                // generic error. Otherwise, when the CaTU score is
                                                // AVAILABLE or fulfillment is pending, the server
                                                // code matching NO_SCORE_SERVER_ERROR_CODE gives
                                                // EMPTY_PROVIDER_VIEWS. Failing that, a credit score
                                                // 1b CA that is not fulfilled gives
                                                // CREDIT_PENDING_ENROLLMENT, and anything else gives
                                                // the generic error. For example, no pending
                                                // enrollment, CaTU AVAILABLE and code CSR-API-4004
                                                // yields empty provider views.
                                                _creditDashboardTileUiState.value =
                                                    if (!CreditProductFeatureHelper.isPendingPIIEnrollment() &&
                                                        !CreditProductFeatureHelper.isPendingCreditEnrollment()
                                                    ) {
                                                        if (CreditProductFeatureHelper.getCaTUCreditScore()?.featureStatus == FeatureStatus.AVAILABLE || isPendingFulfillment) {
                                                            if (creditScoreAndHistory.errorResponse.serverErrorCode == NO_SCORE_SERVER_ERROR_CODE) {
                                                                // No score available for this provider
                                                                dashboardMapper.getScoreErrorViewState(
                                                                    TileErrorState.EMPTY_PROVIDER_VIEWS
                                                                )
                                                            } else if (CreditProductFeatureHelper.isCreditScore1bCaNotFulfilled()) {
                                                                dashboardMapper.getScoreErrorViewState(
                                                                    TileErrorState.CREDIT_PENDING_ENROLLMENT
                                                                )
                                                            } else {
                                                                getErrorViewState()
                                                            }
                                                        } else {
                                                            getErrorViewState()
                                                        }
                                                    } else {
                                                        getErrorViewState()
                                                    }
                                            }

                                            else -> {
                                                // Covers any result that is neither Success nor
                                                // Error.
                                                _creditDashboardTileUiState.value = getErrorViewState()
                                            }
                                        }
                                    }
                            }
                        } else {
                            // A non-success pull-date result gives the generic error, and no
                            // report or score call is made for that emission.
                            _creditDashboardTileUiState.value = getErrorViewState()
                        }
                    }
            } catch (e: Throwable) {
                // Cancellation must propagate so a cancelled job stops quietly; any other
                // throwable from the fetch becomes the generic error state.
                if (e is CancellationException) throw e
                _creditDashboardTileUiState.value = getErrorViewState()
            }
        }
    }

    /**
     * Holds the fixed copy for every generic error; mapper-built error states carry their own
     * copy.
     */
    private fun createErrorData(): ErrorData {
        return ErrorData(
            title = StringDesc.Resource(MR.strings.credit_services), // Initial title
            subTitle = StringDesc.Resource(MR.strings.service_unavailable),  // Default no-score copy
            logo = null // No pull date
        )
    }

    /**
     * Builds a new ErrorData on each call, so each error write is a new state value.
     */
    private fun getErrorViewState(): ViewState<CreditDashboardTileUiModel, ErrorData> {
        val errorData = createErrorData()
        return ViewState.Error(errorData)
    }

    // Processes score data for a given provider
    private fun processScoreData(
        list: List<UnifiedCreditScoreAndHistory>?,
        provider: Provider,
        nextAvailablePullDate: Map<Provider, List<NextAvailablePullDate>>
    ): ViewState<CreditDashboardTileUiModel, ErrorData> {
        // A null list, an empty list, no entry for the provider, or a currentScore of zero or
        // below all give EMPTY_PROVIDER_VIEWS. When several entries share the provider, find takes
        // the first. For example, an entry for the provider with score 0 gives empty views, while
        // one with 720 gives Content with SCORE_VIEW, tile and meter info from the mapper, and an
        // empty raw subtext.
        list?.let { list ->
            if (list.isNotEmpty()) {
                val providerData = list.find { it.creditScore.provider == provider }
                return if (providerData != null) {
                    if (providerData.creditScore.currentScore > 0) {
                        ViewState.Content(
                            CreditDashboardTileUiModel(
                                creditScoreTileState = dashboardMapper.mapToCreditTileInfo(
                                    providerData,
                                    nextAvailablePullDate
                                ),
                                creditMeterInfo = dashboardMapper.mapToCreditMeterInfo(providerData),
                                cardState = CardState(
                                    title = StringDesc.Resource(MR.strings.credit_services),
                                    subText = StringDesc.Raw(""),
                                    cardType = CreditDashboardCardType.SCORE_VIEW
                                )
                            )
                        )
                    } else {
                        dashboardMapper.getScoreErrorViewState(TileErrorState.EMPTY_PROVIDER_VIEWS)
                    }
                } else {
                    dashboardMapper.getScoreErrorViewState(TileErrorState.EMPTY_PROVIDER_VIEWS)
                }
            } else {
                return dashboardMapper.getScoreErrorViewState(TileErrorState.EMPTY_PROVIDER_VIEWS)
            }
        } ?: return dashboardMapper.getScoreErrorViewState(TileErrorState.EMPTY_PROVIDER_VIEWS)
    }
}
