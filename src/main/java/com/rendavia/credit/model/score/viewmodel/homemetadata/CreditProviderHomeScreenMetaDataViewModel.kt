/*
 * Computes the flags and texts that drive one credit provider's home screen and publishes them as
 * a state flow. Each load cancels the previous one and starts an app-config fetch alongside it. It
 * then builds base metadata from synchronous feature checks and, when any 1B, 3B or Canadian 1B
 * scores exist, combines four repository-backed flows into that base: report download status, pull
 * button, what's-changed button and score history. Subclasses supply the screen provider, which
 * steers the bureau, report-type and message choices below. Each section flow turns its own errors
 * into hidden defaults, so one failing source does not blank the screen, and pull checks also
 * write the public isPull1BReportAllowed and nextPullDate fields as side effects.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.model.utils.CodTimeoutGate
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.PullDateUtils
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.BlindsightReportStatus
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.network.client.models.FeatureStatus
import com.rendavia.credit.network.client.models.FulfillmentMode
import com.rendavia.credit.network.client.models.PlanType
import com.rendavia.credit.network.client.models.isDaily
import com.rendavia.credit.network.client.models.isMonthly
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ReportType
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.ActivateUpsellContent
import com.rendavia.itps.networking.api.models.AppConfig

import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Subclasses fix the provider through getScreenProvider and may override the freeze and
 * range/rating defaults; the two repositories are protected so subclasses can use them too.
 */
abstract class CreditProviderHomeScreenMetaDataViewModel(
    protected val repository: CreditReportRepository,
    protected val scoreRepository: CreditScoreRepository,
    private val idProvider: IdProvider,
) : ViewModel() {

    /**
     * Loading and error build a fresh state object, while content updates use copy, so anything
     * else the current state holds survives content updates but is reset on every reload.
     */
    private val _homeMetaDataUIState = MutableStateFlow(CreditProviderHomeScreenMetaDataUIState())
    val homeMetaDataUIState: StateFlow<CreditProviderHomeScreenMetaDataUIState> = _homeMetaDataUIState.asStateFlow()

    /**
     * Starts as Loading and is set only by fetchAppConfig; upsellContent and kbaContent read it
     * once, on their first access.
     */
    private val _appConfig = MutableStateFlow<ViewState<AppConfig, ErrorData>>(ViewState.Loading())

    val appConfig: StateFlow<ViewState<AppConfig, ErrorData>> = _appConfig.asStateFlow()

    /**
     * Handles to the running loads; each is cancelled before being replaced, so an older, slower
     * load cannot overwrite a newer result.
     */
    private var homeMetaDataJob: Job? = null
    private var appConfigJob: Job? = null

    /**
     * Called again at many steps of a load, and every bureau, report-type and message choice in
     * this class keys off its value.
     */
    internal abstract fun getScreenProvider(): Provider

    /**
     * By default the credit freeze section shows only for CATU and range/rating only for the other
     * providers, so exactly one of the two is on unless a subclass overrides them.
     */
    protected open fun getShouldShowCreditFreeze(): Boolean = getScreenProvider() == Provider.CATU
    protected open fun getShouldShowRangeAndRating(): Boolean = getScreenProvider() != Provider.CATU

    /**
     * First load, never forcing a refresh; the trace id is resolved through idProvider, which
     * receives the optional caller id.
     */
    internal fun initializeHomeScreenMetaData(traceId: String? = null) {
        getHomeScreenMetaData(false, idProvider.getTraceId(traceId))
    }

    /**
     * Public reload; refresh reaches the pull-date, score-delta and score-history repository
     * calls, while the report list call always passes its own fixed true argument.
     */
    fun refreshHomeScreenMetaData(refresh: Boolean, traceId: String? = null) {
        getHomeScreenMetaData(refresh, idProvider.getTraceId(traceId))
    }

    private fun getHomeScreenMetaData(
        refresh: Boolean,
        traceId: String,
    ) {
        // Resets to a fresh Loading state before cancelling the old job, so the screen shows
        // loading while the previous collection is being torn down.
        _homeMetaDataUIState.value = CreditProviderHomeScreenMetaDataUIState(ViewState.Loading())
        homeMetaDataJob?.cancel()
        homeMetaDataJob = viewModelScope.launch {
            // Safely get appConfig and provider/score type
            try {
                // Starts the config fetch in its own coroutine and returns at once; the metadata
                // below is built without waiting for the config.
                fetchAppConfig()
                // Built once per load; the merge below overwrites only the pull, what's-changed,
                // report-details, download and history fields, so every other field keeps these
                // values on every emission.
                val baseMetaData = createBaseMetaData()
                
                // With no 1B, 3B or Canadian 1B scores none of the repository flows are started
                // and the base metadata is the final content.
                if (!is1BOr3BScoresAvailable()) {
                    _homeMetaDataUIState.value =
                        _homeMetaDataUIState.value.copy(ViewState.Content(baseMetaData))
                    return@launch
                }

                // Captures the launch scope so the combined flow is collected as a child of
                // homeMetaDataJob; cancelling that job on the next load also stops this
                // collection.
                val coroutineScope = this
                // combine emits only after each of the four flows has emitted at least once, then
                // re-emits on every later value from any of them, so the screen stays in Loading
                // until the slowest source answers.
                combine(
                    if (CreditProductFeatureHelper.hasNonCanadaTransUnionCreditReports) {
                        getCreditReportDownloadFlow(traceId)
                    } else {
                        // When hasNonCanadaTransUnionCreditReports is false the download flag is a
                        // constant false and the report list is never requested.
                        flowOf(false)
                    },
                    getCreditPullButtonFlow(refresh, traceId),
                    getWhatsChangedButtonFlow(refresh, traceId),
                    getCreditHistoryFlow(refresh, traceId),
                ) { showReportDownloadError, pullButtonState, whatsChangedState, hasCreditHistory ->
                    // Merge the per-section results into the base metadata
                    baseMetaData.copy(
                        showCreditPullBtn = pullButtonState.first,
                        fetchNewScore = pullButtonState.second,
                        fetchScoreMessage = pullButtonState.third,
                        showWhatsChangedButton = whatsChangedState.first,
                        showTapToSeeWhatChangeMessage = whatsChangedState.second,
                        showCreditReportDetails = getShouldShowCreditReportDetails(),
                        showDownloadReport = showReportDownloadError,
                        showCreditHistory = hasCreditHistory,
                    )
                }
                    .onEach { metaData ->
                        _homeMetaDataUIState.value =
                            _homeMetaDataUIState.value.copy(ViewState.Content(metaData))
                    }
                    .catch { e ->
                        CreditExceptionHandler.logToSumo(
                            e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Error getting provider and score type"
                        )
                        // Reached only by errors from combine or the merge lambda that escape the
                        // per-section catch operators; the whole state then becomes an error
                        // instead of a partial result.
                        CreditLoggerHelper.log(
                            LoggerType.ERROR,
                            "CreditProviderHomeScreenMetaDataViewModel: Error getting provider and score type - ${e.message}",
                        )
                        _homeMetaDataUIState.value = CreditProviderHomeScreenMetaDataUIState(ViewState.Error(ErrorData()))
                    }
                    .launchIn(coroutineScope)
                
            } catch (e: Throwable) {
                // Covers only the synchronous setup above (config launch, base metadata, building
                // the flows); errors while the combined flow runs go through its catch operator,
                // because launchIn collects in a separate coroutine.
                val errorMessage = e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Error getting provider and score type"
                CreditExceptionHandler.logToSumo(errorMessage)
                
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "CreditProviderHomeScreenMetaDataViewModel: Error getting provider and score type - ${e.message}",
                )
                
                _homeMetaDataUIState.value = CreditProviderHomeScreenMetaDataUIState(ViewState.Error(ErrorData()))
            }
        }
    }

    /**
     * Creates base metadata with default values
     */
    private fun createBaseMetaData(): CreditProviderHomeScreenMetaData =
        CreditProviderHomeScreenMetaData(
            getShowScoreFactor(),
            getShowScoreReason(),
            getShouldShowCreditFreeze(),
            false,
            false,
            false,
            getShouldShowUpsell(),
            CreditProductFeatureHelper.shouldShowKba,
            getShouldShowCreditFrequencyInfo(),
            getShouldShowRangeAndRating(),
            getShouldShowTapToSeeWhatChangeMessage(),
            false,
            getShouldShowCreditHistoryGraph(),
            false,
            false,
            false,
            getShouldShowCreditCardOffers(),
            null,
            isCodTimeout(),
        )

    /**
     * Gets credit report download flow
     */
    private fun getCreditReportDownloadFlow(traceId: String): Flow<Boolean> =
        try {
            // Emits true when the download error should show: either no non-FAILED report remains
            // after the Canadian TransUnion production filter (an empty list counts), or exactly
            // one non-failed report exists and some COMPLETED report has no download location.
            // Example: COMPLETED without location plus FAILED gives count 1 with a failure, so
            // true; two COMPLETED reports give count 2, so false whatever their locations. A
            // non-Success result or a flow error gives false; the outer try only catches
            // exceptions thrown while the flow is created.
            repository
                .getCreditReportList(CreditProductFeatureHelper.getFlowType(), true, traceId)
                .map { response ->
                    if (response is CreditResult.Success) {
                        val filteredReports = CreditProductFeatureHelper.filterCanadianTransUnionProductionMode(response.data)
                        val nonFailedReportsCount = filteredReports.count { it.status != BlindsightReportStatus.FAILED }
                        
                        if (nonFailedReportsCount == 0) {
                            true
                        } else {
                            val hasDownloadFailures = filteredReports.any {
                                it.status == BlindsightReportStatus.COMPLETED &&
                                    it.locationDetail?.downloadLocation == null
                            }
                            nonFailedReportsCount == 1 && hasDownloadFailures
                        }
                    } else {
                        false
                    }
                }.catch {
                    emit(false)
                }
        } catch (e: Exception) {
            CreditExceptionHandler.logToSumo(
                e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Exception in getCreditReportDownloadFlow"
            )
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "CreditProviderHomeScreenMetaDataViewModel: Exception in getCreditReportDownloadFlow - ${e.message}",
            )
            flowOf(false)
        }

    /**
     * Gets credit pull button flow with error handling (COD timeout respected)
     */
    private fun getCreditPullButtonFlow(refresh: Boolean, traceId: String): Flow<Triple<Boolean, Boolean, StringDesc?>> =
        if (CodTimeoutGate.isTimeoutActive()) {
            // While the COD timeout gate is active the repository is not asked at all: the button
            // stays hidden with no message, and the second element is the negation of the base
            // metadata's fetchNewScore value.
            flowOf(Triple(false, !createBaseMetaData().fetchNewScore, null))
        } else {
            // The triple is (show pull button, fetchNewScore, message). flatMapLatest drops the
            // work for an older pull-date result when a newer one arrives. The button shows only
            // for a Success whose data passes isPullAllowed and yields a non-null message; every
            // other path, including a thrown exception, gives (false, false, null).
            repository.getNextAvailablePullDate(refresh, traceId)
                .flatMapLatest { nextPullDateState ->
                    if (nextPullDateState !is CreditResult.Success) {
                        return@flatMapLatest flowOf(Triple(false, false, null))
                    }

                    // isPullAllowed also updates isPull1BReportAllowed, so that field changes on
                    // each Success even when the button ends up hidden.
                    if (!isPullAllowed(nextPullDateState.data)) {
                        return@flatMapLatest flowOf(Triple(false, false, null))
                    }

                    try {
                        // Formatting can throw, for example when the CATU daily branch parses a
                        // non-numeric date with toLong; the catch below turns that into a hidden
                        // button.
                        val pullDateText = getPullDateMessage(nextPullDateState.data)

                        if (pullDateText == null) {
                            return@flatMapLatest flowOf(Triple(false, false, null))
                        }
                        
                        // Side effect: the public nextPullDate is set only here, so it keeps the
                        // last shown message when later results hide the button.
                        nextPullDate = pullDateText
                        flowOf(Triple(true, false, pullDateText))
                    } catch (e: Exception) {
                        CreditExceptionHandler.logToSumo(
                            e.message
                                ?: "CreditProviderHomeScreenMetaDataViewModel: Exception in getCreditPullButtonFlow"
                        )
                        CreditLoggerHelper.log(
                            LoggerType.ERROR,
                            "CreditProviderHomeScreenMetaDataViewModel: Exception in getCreditPullButtonFlow - ${e.message}",
                        )
                        flowOf(Triple(false, false, null))
                    }
                }.catch {
                    emit(Triple(false, false, null))
                }
        }

    /**
     * Gets what's changed button flow with error handling
     */
    private fun getWhatsChangedButtonFlow(refresh: Boolean, traceId: String): Flow<Pair<Boolean, Boolean>> =
        try {
            // The pair is (show what's-changed button, show tap-to-see message), and both elements
            // always carry the same value.
            val screenProvider = getScreenProvider()
            CreditProductFeatureHelper.mapProviderToBureauName(screenProvider)
            val primaryBureau = CreditProductFeatureHelper.getPrimaryBureau()
            val planType = CreditProductFeatureHelper.getCreditBureauPlanType()
            val fulfillmentMode = CreditProductFeatureHelper.getCreditBureauFulfillmentMode()

            // Uses the report repository's score delta only for a 2B or 3B plan fulfilled from a
            // single bureau whose primary is Equifax, viewed from a non-EFX screen. Example:
            // THREE_BUREAU, SINGLE_BUREAU, primary EQUIFAX on the TU screen uses repository, while
            // the same setup on the EFX screen, or any other plan, uses scoreRepository.
            val isSingleBureau =
                (planType == PlanType.THREE_BUREAU || planType == PlanType.TWO_BUREAU) &&
                    fulfillmentMode == FulfillmentMode.SINGLE_BUREAU &&
                    primaryBureau == Bureau.EQUIFAX &&
                    screenProvider != Provider.EFX

            val flowType = CreditProductFeatureHelper.getFlowType()

            val scoreDeltaFlow =
                if (isSingleBureau) {
                    repository.getScoreDelta(flowType, refresh, traceId)
                } else {
                    scoreRepository.getScoreDelta(flowType, refresh, traceId)
                }

            scoreDeltaFlow
                .map { scoreDeltaState ->
                    when (scoreDeltaState) {
                        is CreditResult.Success -> {
                            // Monitoring status comes from the Canadian TU score feature for CATU
                            // and from the Equifax feature for EFX; a null status counts as not
                            // available, and monitoring alone is enough even with an empty delta
                            // list.
                            val isCatuWithMonitoringEnabled =
                                screenProvider == Provider.CATU &&
                                    CreditProductFeatureHelper.getCaTUCreditScore()
                                        ?.featureStatus == FeatureStatus.AVAILABLE

                            val isEfxWithMonitoringEnabled =
                                screenProvider == Provider.EFX &&
                                    CreditProductFeatureHelper.getFeatureStatusForProvider(Bureau.EQUIFAX)
                                        ?.featureStatus == FeatureStatus.AVAILABLE

                            // Shown when delta data is available with credit insights enabled,
                            // or for CATU/EFX with monitoring enabled
                            val shouldShow =
                                (
                                    scoreDeltaState.data.isNotEmpty() &&
                                        CreditProductFeatureHelper.isCreditInsightsEnabled()
                                ) ||
                                    isCatuWithMonitoringEnabled ||
                                    isEfxWithMonitoringEnabled

                            // Because both flags match, the merged metadata's tap-to-see message
                            // is taken from this result, replacing the base value from
                            // getShouldShowTapToSeeWhatChangeMessage once this flow has emitted.
                            Pair(shouldShow, shouldShow)
                        }
                        else -> Pair(false, false)
                    }
                }.catch {
                    // Errors while the delta flow runs are logged and mapped to a hidden button;
                    // the outer catch handles errors thrown while choosing the repository or
                    // building the flow.
                    CreditExceptionHandler.logToSumo(
                        it.message
                            ?: "CreditProviderHomeScreenMetaDataViewModel: Exception in getWhatsChangedButtonFlow"
                    )
                    CreditLoggerHelper.log(
                        LoggerType.ERROR,
                        "CreditProviderHomeScreenMetaDataViewModel: Exception in getWhatsChangedButtonFlow - ${it.message}",
                    )
                    emit(Pair(false, false))
                }
        } catch (e: Exception) {
            CreditExceptionHandler.logToSumo(
                e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Exception in getWhatsChangedButtonFlow"
            )
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "CreditProviderHomeScreenMetaDataViewModel: Exception in getWhatsChangedButtonFlow - ${e.message}",
            )
            flowOf(Pair(false, false))
        }

    /**
     * Gets credit history flow with error handling
     */
    private fun getCreditHistoryFlow(refresh: Boolean, traceId: String): Flow<Boolean> =
        try {
            // True only for a Success in which at least one entry has a non-null, non-empty score
            // history; an empty list, a non-Success result or an error all give false.
            val flowType = CreditProductFeatureHelper.getFlowType()
            
            scoreRepository.getCreditScoreAndHistory(flowType, refresh, traceId)
                .map { creditScoreState ->
                    creditScoreState is CreditResult.Success && creditScoreState.data.any { !it.scoreHistory.isNullOrEmpty() }
                }.catch {
                    CreditExceptionHandler.logToSumo(
                        it.message
                            ?: "CreditProviderHomeScreenMetaDataViewModel: Exception in getCreditHistoryFlow"
                    )
                    CreditLoggerHelper.log(
                        LoggerType.ERROR,
                        "CreditProviderHomeScreenMetaDataViewModel: Exception in getCreditHistoryFlow - ${it.message}",
                    )
                    emit(false)
                }
        } catch (e: Exception) {
            CreditExceptionHandler.logToSumo(
                e.message ?: "CreditProviderHomeScreenMetaDataViewModel: Exception in getCreditHistoryFlow"
            )
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "CreditProviderHomeScreenMetaDataViewModel: Exception in getCreditHistoryFlow - ${e.message}",
            )
            flowOf(false)
        }

    /**
     * Looks up the pull-date list under the provider derived from plan type and fulfillment mode,
     * which can differ from the screen provider, and takes the first entry whose userType equals
     * the expected report type. A missing provider key or entry gives null, which makes every
     * branch of checkPullAllowed false. Any exception yields false, and isPull1BReportAllowed
     * keeps its earlier value if the exception happens before it is assigned.
     */
    protected open fun isPullAllowed(
        mapData: Map<Provider, List<NextAvailablePullDate>>,
    ): Boolean {
        return try {
            val screenProvider = getScreenProvider()
            val providerForFulfillmentMode =
                CreditProductFeatureHelper.getProviderFromPlanTypeAndFulfillmentMode(screenProvider)
            
            val expectedReportType = getExpectedReportTypeForPull(screenProvider)
            val pullDatesFor1bReports = mapData[providerForFulfillmentMode]?.find { it.userType == expectedReportType }

            // Side effect on the public field: true only when a matching entry exists and
            // PullDateUtils reports some pull available for it; this is separate from the value
            // returned.
            isPull1BReportAllowed =
                if (pullDatesFor1bReports != null) {
                    PullDateUtils.isAnyPullAvailable(pullDatesFor1bReports)
                } else {
                    false
                }

            checkPullAllowed(pullDatesFor1bReports, screenProvider)
        } catch (e: IllegalStateException) {
            logError("IllegalStateException in isPullAllowed", e.message)
            false
        } catch (e: Exception) {
            logError("Exception in isPullAllowed", e.message)
            false
        }
    }

    /**
     * Determines the expected report type for pull operations based on bureau configuration
     */
    private fun getExpectedReportTypeForPull(screenProvider: Provider): ReportType {
        // Starts from the configured report type and overrides it only in the single-bureau case
        // where the screen's bureau is the primary one: an EQUIFAX primary gives US_EFX, any other
        // primary gives US_1B. If the screen's bureau is not the primary, or fulfillment is not
        // SINGLE_BUREAU, the configured type is kept.
        var expectedReport = CreditProductFeatureHelper.getReportType()
        val fulfillmentMode = CreditProductFeatureHelper.getCreditBureauFulfillmentMode()
        val bureauPlanType = CreditProductFeatureHelper.getCreditBureauPlanType()
        val bureauToBeChecked = CreditProductFeatureHelper.mapProviderToBureauName(screenProvider)
        val primaryBureau = CreditProductFeatureHelper.getPrimaryBureau()

        val isSingleBureauScenario =
            (bureauPlanType == PlanType.TWO_BUREAU || bureauPlanType == PlanType.THREE_BUREAU) &&
                fulfillmentMode == FulfillmentMode.SINGLE_BUREAU &&
                bureauToBeChecked == primaryBureau

        if (isSingleBureauScenario) {
            expectedReport =
                if (primaryBureau == Bureau.EQUIFAX) {
                    ReportType.US_EFX
                } else {
                    ReportType.US_1B
                }
        }

        return expectedReport
    }

    /**
     * Checks if pull is allowed based on bureau type and report type
     */
    private fun checkPullAllowed(pullDates: NextAvailablePullDate?, screenProvider: Provider): Boolean {
        // On the primary bureau's screen, CATU needs the report-pull flag while other providers
        // accept either the report-pull or the score-pull flag; on a non-primary screen only the
        // report-pull flag counts. A null entry makes all three branches false.
        val bureauToBeChecked = CreditProductFeatureHelper.mapProviderToBureauName(screenProvider)
        val primaryBureau = CreditProductFeatureHelper.getPrimaryBureau()

        return when {
            bureauToBeChecked == primaryBureau && screenProvider == Provider.CATU -> {
                pullDates?.isPullReportAllowed == true
            }
            bureauToBeChecked == primaryBureau -> {
                pullDates?.isPullReportAllowed == true || pullDates?.isPullScoreAllowed == true
            }
            else -> {
                pullDates?.isPullReportAllowed == true
            }
        }
    }

    /**
     * Logs errors to both Sumo and CreditLoggerHelper
     */
    private fun logError(message: String, errorMessage: String?) {
        // The exception-handler log gets only the raw error message when one exists, otherwise the
        // context message with "Unknown error"; the logger line always carries the class prefix
        // and context.
        val fullMessage = errorMessage ?: "$message: Unknown error"
        CreditExceptionHandler.logToSumo(fullMessage)
        CreditLoggerHelper.log(
            LoggerType.ERROR,
            "CreditProviderHomeScreenMetaDataViewModel: $message - ${errorMessage ?: "Unknown error"}"
        )
    }

    /**
     * Score factor and score reason below are complements outside upsell/KBA: with non-Canadian-TU
     * reports and insights enabled, factors show and reasons hide; otherwise reasons show. During
     * upsell or KBA both are hidden.
     */
    private fun getShowScoreFactor(): Boolean =
        if (getShouldShowUpsell() || CreditProductFeatureHelper.shouldShowKba) {
            false
        } else {
            CreditProductFeatureHelper.hasNonCanadaTransUnionCreditReports &&
                CreditProductFeatureHelper.isCreditInsightsEnabled()
        }

    private fun getShowScoreReason(): Boolean =
        if (getShouldShowUpsell() || CreditProductFeatureHelper.shouldShowKba) {
            false
        } else {
            !(
                CreditProductFeatureHelper.hasNonCanadaTransUnionCreditReports &&
                    CreditProductFeatureHelper.isCreditInsightsEnabled()
            )
        }

    /**
     * Called inside the combine lambda, so it is recomputed on each emission instead of being
     * fixed in the base metadata.
     */
    private fun getShouldShowCreditReportDetails(): Boolean =
        if (getShouldShowUpsell() || CreditProductFeatureHelper.shouldShowKba) {
            false
        } else {
            CreditProductFeatureHelper.hasCreditReports
        }

    /**
     * True only when the screen's bureau has feature status UPGRADE; a null status means no
     * upsell. The score, report-details, offers, frequency, tap-to-see and history-graph checks
     * all return false when this is true, as they do when KBA is shown.
     */
    private fun getShouldShowUpsell(): Boolean {
        val featureStatus =
            CreditProductFeatureHelper.getFeatureStatusForProvider(
                CreditProductFeatureHelper.mapProviderToBureauName(getScreenProvider()),
            )
        return featureStatus?.featureStatus == FeatureStatus.UPGRADE
    }

    /**
     * Gate for the whole repository-backed part of the load; any one of the three score kinds is
     * enough.
     */
    private fun is1BOr3BScoresAvailable(): Boolean =
        CreditProductFeatureHelper.has1BScores ||
            CreditProductFeatureHelper.has3bScores ||
            CreditProductFeatureHelper.has1BCAScores

    /**
     * Public mutable results written as side effects of the pull-button flow:
     * isPull1BReportAllowed by isPullAllowed on each Success result, nextPullDate only when a
     * message is produced. Neither is reset at the start of a load.
     */
    var isPull1BReportAllowed = false
    var nextPullDate: StringDesc? = null

    private fun getShouldShowCreditCardOffers(): Boolean =
        if (getShouldShowUpsell() || CreditProductFeatureHelper.shouldShowKba) {
            false
        } else {
            CreditProductFeatureHelper.isFinancialOffersAvailable() &&
                CreditProductFeatureHelper.hasNonCanadaTransUnionCreditReports
        }

    /**
     * The frequency note shows only for a daily primary-bureau frequency while
     * getCodFrequencyMigration is false.
     */
    private fun getShouldShowCreditFrequencyInfo(): Boolean =
        if (getShouldShowUpsell() || CreditProductFeatureHelper.shouldShowKba) {
            false
        } else {
            isDaily(CreditProductFeatureHelper.getPrimaryBureauFrequencyUnit()) &&
                !CreditProductFeatureHelper.getCodFrequencyMigration
        }

    private fun getShouldShowTapToSeeWhatChangeMessage(): Boolean =
        if (getShouldShowUpsell() || CreditProductFeatureHelper.shouldShowKba) {
            false
        } else {
            // Requires the subscription country to equal "US" exactly, with credit insights on.
            CreditProductFeatureHelper.getSubscriptionCountry == "US" &&
                CreditProductFeatureHelper.isCreditInsightsEnabled()
        }

    private fun getShouldShowCreditHistoryGraph(): Boolean =
        if (getShouldShowUpsell() || CreditProductFeatureHelper.shouldShowKba) {
            false
        } else {
            // Only the primary bureau's screen can show the graph, and only when that bureau's
            // score history feature is AVAILABLE; a null feature counts as unavailable.
            val bureau = CreditProductFeatureHelper.mapProviderToBureauName(getScreenProvider())
            bureau == CreditProductFeatureHelper.getPrimaryBureau() &&
                CreditProductFeatureHelper.getScoreHistoryFeatureForProvider(bureau)
                    ?.featureStatus == FeatureStatus.AVAILABLE
        }

    /**
     * Read once per base metadata build, so the flag in the state reflects the gate at load time,
     * not later changes.
     */
    private fun isCodTimeout(): Boolean = CodTimeoutGate.isTimeoutActive()

    /**
     * Each call resets the config to Loading and cancels the previous fetch. Success becomes
     * Content, and any other result or a flow error becomes Error. The collection runs as a child
     * of appConfigJob, so cancelling that job also stops it.
     */
    private fun fetchAppConfig() {
        _appConfig.value = ViewState.Loading()
        appConfigJob?.cancel()
        appConfigJob = viewModelScope.launch {
            CreditProvider
                .getInstance()
                .getAppConfigRepository()
                .getAppConfig()
                .onEach { config ->
                    _appConfig.value = if (config is CreditResult.Success) ViewState.Content(config.data) else ViewState.Error(ErrorData())
                }
                .catch {
                    _appConfig.value = ViewState.Error(ErrorData())
                }
                .launchIn(this)
        }
    }

    /**
     * Lazy: computed once, on first read, from whatever _appConfig holds at that moment; if the
     * config is still Loading or failed then, the value is null and stays null, because later
     * config updates are not seen. Providers other than EFX, EXP, TU and CATU get null.
     */
    val upsellContent: ActivateUpsellContent? by lazy {
        val config = (_appConfig.value as? ViewState.Content)?.content as? AppConfig
        when (getScreenProvider()) {
            Provider.EFX -> config?.content?.upsellCreditScoresEfx
            Provider.EXP -> config?.content?.upsellCreditScoresExp
            Provider.TU -> config?.content?.upsellCreditScoresTu
            Provider.CATU -> config?.content?.upsellCreditScoresCaTu
            else -> null
        }
    }

    /**
     * Also fixed at first read. The Canadian activation content is chosen only when the Canadian
     * TU score feature is ACTIVATE; otherwise, including a null feature, the general activation
     * content is used.
     */
    val kbaContent: ActivateUpsellContent? by lazy {
        val config = (_appConfig.value as? ViewState.Content)?.content as? AppConfig
        if (CreditProductFeatureHelper.getCaTUCreditScore()?.featureStatus == FeatureStatus.ACTIVATE)
            config?.content?.activateCreditScoresCa
        else
            config?.content?.activateCreditScores
    }

    /**
     * Gets pull date message based on provider and feature configuration
     */
    private fun getPullDateMessage(
        mapData: Map<Provider, List<NextAvailablePullDate>>,
    ): StringDesc? {
        // Uses the same provider key and report-type lookup as isPullAllowed; a missing entry or a
        // blank refresh date means no message and therefore no pull button. CATU is tested first,
        // so it never reaches the primary-bureau branch, and a TU, EXP or EFX screen that passes
        // the primary-bureau check takes the multi-bureau path instead of the default text.
        val screenProvider = getScreenProvider()
        val providerForFulfillmentMode =
            CreditProductFeatureHelper.getProviderFromPlanTypeAndFulfillmentMode(screenProvider)
        
        val expectedReportType = getExpectedReportTypeForPull(screenProvider)
        val pullDatesObject = mapData[providerForFulfillmentMode]?.find { it.userType == expectedReportType }

        val nextPullDate = pullDatesObject?.nextReportRefreshDate

        if (nextPullDate.isNullOrBlank()) return null

        return when {
            screenProvider == Provider.CATU -> {
                getCatuPullDateMessage(nextPullDate)
            }
            isPrimaryBureauWithEligiblePlan(screenProvider) -> {
                handleMultiBureauPullDateMessage(mapData, providerForFulfillmentMode, nextPullDate)
            }
            isDefaultProvider(screenProvider) -> {
                getDefaultProviderPullDateMessage(nextPullDate)
            }
            else -> null
        }
    }

    /**
     * Checks if the screen provider is a primary bureau with eligible plan type
     */
    private fun isPrimaryBureauWithEligiblePlan(screenProvider: Provider): Boolean {
        // The three listed plan types are the only ones that qualify; the primary-bureau match and
        // single-bureau fulfillment are required as well.
        val bureauToBeChecked = CreditProductFeatureHelper.mapProviderToBureauName(screenProvider)
        val primaryBureau = CreditProductFeatureHelper.getPrimaryBureau()
        val fulfillmentMode = CreditProductFeatureHelper.getCreditBureauFulfillmentMode()
        val bureauPlanType = CreditProductFeatureHelper.getCreditBureauPlanType()

        return bureauToBeChecked == primaryBureau && fulfillmentMode == FulfillmentMode.SINGLE_BUREAU &&
            (
                bureauPlanType == PlanType.THREE_BUREAU ||
                    bureauPlanType == PlanType.TWO_BUREAU ||
                    bureauPlanType == PlanType.SINGLE_BUREAU
                )
    }

    /**
     * Handles multi-bureau pull date message generation based on plan type
     */
    private fun handleMultiBureauPullDateMessage(
        mapData: Map<Provider, List<NextAvailablePullDate>>,
        providerForFulfillmentMode: Provider,
        nextPullDate: String,
    ): StringDesc? {
        // Looks up a second entry under the same provider key by plan: US_3B for three-bureau,
        // US_2B for two-bureau. Its pull flags decide show1BMessage, and its refresh date becomes
        // the fallback date for the daily text. For SINGLE_BUREAU the entry is the EFX or 1B one
        // and no second date is passed; any other plan gives null, which hides the button.
        return when (CreditProductFeatureHelper.getCreditBureauPlanType()) {
            PlanType.THREE_BUREAU -> {
                val pullDates3B = mapData[providerForFulfillmentMode]?.find { it.userType == ReportType.US_3B }
                getPullDateMessage(
                    screenProvider = providerForFulfillmentMode,
                    nextPullDate = nextPullDate,
                    show1BMessage = pullDates3B?.isPullReportAllowed == true || pullDates3B?.isPullScoreAllowed == true,
                    nextPullDateOfOneB = pullDates3B?.nextReportRefreshDate,
                )
            }
            PlanType.TWO_BUREAU -> {
                val pullDates2B = mapData[providerForFulfillmentMode]?.find { it.userType == ReportType.US_2B }
                getPullDateMessage(
                    screenProvider = providerForFulfillmentMode,
                    nextPullDate = nextPullDate,
                    show1BMessage = pullDates2B?.isPullReportAllowed == true || pullDates2B?.isPullScoreAllowed == true,
                    nextPullDateOfOneB = pullDates2B?.nextReportRefreshDate,
                )
            }
            PlanType.SINGLE_BUREAU -> {
                val reportType = if (providerForFulfillmentMode == Provider.EFX) ReportType.US_EFX else ReportType.US_1B
                val pullDates = mapData[providerForFulfillmentMode]?.find { it.userType == reportType }
                getPullDateMessage(
                    screenProvider = providerForFulfillmentMode,
                    nextPullDate = nextPullDate,
                    show1BMessage = pullDates?.isPullReportAllowed == true || pullDates?.isPullScoreAllowed == true,
                    nextPullDateOfOneB = null,
                )
            }
            else -> null
        }
    }

    /**
     * Gets pull date message specifically for CATU provider
     */
    private fun getCatuPullDateMessage(nextPullDate: String): StringDesc {
        // A daily CATU frequency reads nextPullDate as a number via toLong and formats both a date
        // and a GMT hour; otherwise the string is formatted as an ISO date in the annual text. A
        // null frequency unit counts as not daily.
        val caTUFrequencyUnit = CreditProductFeatureHelper.getCaTUFrequencyUnit()
        return if (caTUFrequencyUnit?.isDaily() == true) {
            StringDesc.ResourceFormatted(
                MR.strings.next_credit_score_text_daily,
                DateFormatter.formatForCreditScoresTab(nextPullDate.toLong()),
                DateFormatter.formatEpochStringToHourTime(nextPullDate, "GMT"),
            )
        } else {
            StringDesc.ResourceFormatted(
                MR.strings.next_credit_score_text_annual,
                DateFormatter.formatIsoDateMMDDYYYY(nextPullDate),
            )
        }
    }

    /**
     * Gets pull date message for default providers (TU, EXP, EFX)
     */
    private fun getDefaultProviderPullDateMessage(nextPullDate: String): StringDesc =
        StringDesc.ResourceFormatted(
            MR.strings.next_credit_score_text_1b,
            DateFormatter.formatIsoDateMMDDYYYY(nextPullDate),
        )

    /**
     * The default text is reached for these three providers only when the primary single-bureau
     * check before it fails.
     */
    private fun isDefaultProvider(screenProvider: Provider): Boolean =
        screenProvider == Provider.TU || screenProvider == Provider.EXP || screenProvider == Provider.EFX

    /**
     * Chooses among the pull-date texts along three axes: show1BMessage, whether the user has 3B
     * or 2B scores, and whether the primary frequency is daily without COD migration, with isToday
     * splitting the daily case. Monthly frequency matters only on the path without multi-bureau
     * scores; every other non-daily case shows a single formatted date.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getPullDateMessage(
        screenProvider: Provider,
        nextPullDate: String,
        show1BMessage: Boolean,
        nextPullDateOfOneB: String?,
    ): StringDesc {
        val isCodFrequencyMigration = CreditProductFeatureHelper.codFrequencyMigration
        val frequencyUnit = CreditProductFeatureHelper.getPrimaryBureauFrequencyUnit()
        // Splits the daily texts into the "today" variants, which include an hour of the day, and
        // the "tomorrow" variants.
        val isPullDateToday = DateFormatter.isToday(nextPullDate)
        // Display name is the bureau value lower-cased with its first letter upper-cased, so a
        // value like "ABC" becomes "Abc".
        val bureau =
            CreditProductFeatureHelper
                .mapProviderToBureauName(screenProvider)
                .value
                .lowercase(Locale.ROOT)
                .replaceFirstChar { it.uppercase(Locale.ROOT) }
        // When the looked-up entry allows a pull, the bureau-specific 3b texts are used: today
        // includes the hour, tomorrow needs only the bureau name, and non-daily shows the date.
        return if (show1BMessage) {
            if (isDaily(frequencyUnit) && !isCodFrequencyMigration) {
                if (isPullDateToday) {
                    StringDesc.ResourceFormatted(
                        MR.strings.next_credit_score_text_3b_today,
                        bureau,
                        DateFormatter.formatEpochStringToHourTime(nextPullDate),
                    )
                } else {
                    StringDesc.ResourceFormatted(
                        MR.strings.next_credit_score_text_3b_tomorrow,
                        bureau,
                    )
                }
            } else {
                StringDesc.ResourceFormatted(
                    MR.strings.next_credit_score_text_3b,
                    bureau,
                    DateFormatter.formatIsoDateMMDDYYYY(nextPullDate),
                )
            }
        } else {
            // No 3B or 2B scores: monthly uses the bureau text with a date, daily uses the
            // monitoring today/tomorrow texts, and anything else, including a null frequency unit,
            // falls to the annual text.
            if (!CreditProductFeatureHelper.has3bScores && !CreditProductFeatureHelper.has2bScores) {
                when {
                    frequencyUnit?.isMonthly() == true && !isCodFrequencyMigration -> {
                        StringDesc.ResourceFormatted(
                            MR.strings.next_credit_score_text,
                            bureau,
                            DateFormatter.formatIsoDateMMDDYYYY(nextPullDate),
                        )
                    }
                    isDaily(frequencyUnit) && !isCodFrequencyMigration -> {
                        if (isPullDateToday) {
                            StringDesc.ResourceFormatted(
                                MR.strings.next_credit_score_text_3b_monitoring_today,
                                DateFormatter.formatIsoDateMMDDYYYY(nextPullDate),
                            )
                        } else {
                            StringDesc.ResourceFormatted(MR.strings.next_credit_score_text_3b_monitoring_tomorrow)
                        }
                    }
                    else -> {
                        StringDesc.ResourceFormatted(
                            MR.strings.next_credit_score_text_annual,
                            DateFormatter.formatIsoDateMMDDYYYY(nextPullDate),
                        )
                    }
                }
            } else {
                if (isDaily(frequencyUnit) && !isCodFrequencyMigration) {
                    if (isPullDateToday) {
                        StringDesc.ResourceFormatted(
                            MR.strings.next_credit_score_text_daily_today,
                            bureau,
                            DateFormatter.formatEpochStringToHourTime(nextPullDate),
                            DateFormatter.formatIsoDateMMDDYYYY(nextPullDate),
                        )
                    } else {
                        // nextPullDateOfOneB is read only here; when it is null, which is always
                        // the case for SINGLE_BUREAU, the screen's own date is used.
                        val pullDateFor3b = nextPullDateOfOneB ?: nextPullDate
                        StringDesc.ResourceFormatted(
                            MR.strings.next_credit_score_text_daily_tomorrow,
                            bureau,
                            DateFormatter.formatIsoDateMMDDYYYY(pullDateFor3b),
                        )
                    }
                } else {
                    // The same date fills both placeholders of the all-bureaus text.
                    StringDesc.ResourceFormatted(
                        MR.strings.next_credit_score_all,
                        bureau,
                        DateFormatter.formatIsoDateMMDDYYYY(nextPullDate),
                        DateFormatter.formatIsoDateMMDDYYYY(nextPullDate),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The initializer asks the CreditProvider singleton for the view model, passing the screen
         * provider and trace id captured when the factory is created.
         */
        fun getFactory(
            currentScreenProvider: Provider,
            traceId: String? = null,
        ): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    CreditProvider.getInstance().getCreditProviderHomeScreenMetaDataViewModel(
                        currentScreenProvider,
                        traceId,
                    )
                }
            }
    }
}
