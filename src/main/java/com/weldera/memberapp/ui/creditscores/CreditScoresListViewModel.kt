/*
 * Builds the credit score factor cards for one credit provider and publishes them as state flows
 * for the screen. fetchCreditScoreFactorReport subscribes to the manager's report stream, pairs
 * each current report with a previous report, and passes each pair to
 * produceCreditScoreFactorsTabModel. That method runs the six factor methods and packs each
 * rating, value and trend into a CreditReportFactor. The finished list replaces the private state
 * flow, which is exposed read-only and also mapped into uiState. At most one report subscription
 * is kept; it is disposed on every new fetch and in onCleared.
 */
package com.weldera.memberapp.ui.creditscores

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import io.reactivex.rxjava3.disposables.Disposable
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.apimiddletier.equifaxapi.model.MonthType
import com.weldera.memberapp.apimiddletier.equifaxapi.model.PaymentHistoryMonth
import com.weldera.memberapp.apimiddletier.equifaxapi.model.PaymentHistoryYear
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditReportModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditReportViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.ui.customview.ScoreFactorRate
import com.weldera.memberapp.ui.customview.ScoreUpDown
import com.weldera.memberapp.ui.util.ViewState
import com.pritario.feature.identity.util.ISchedulerProvider
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.roundToInt
import kotlin.reflect.full.memberProperties
import javax.inject.Inject

/**
 * The application is passed to toInfoFactors when building uiState. The scheduler provider moves
 * report work onto its io scheduler and delivers results on its ui scheduler.
 */
@SuppressLint("CheckResult")
class CreditScoresListViewModel @Inject constructor(
    val app: Application,
    val creditScoresManager: CreditScoresManager,
    val schedulerProvider: ISchedulerProvider
) : AndroidViewModel(app) {

    /**
     * Single writable source of the factor state. It starts as a default
     * CreditScoreFactorsViewState and is always replaced with a new object, never changed in
     * place.
     */
    private val _creditScoreFactorsViewState = MutableStateFlow(
        CreditScoreFactorsViewState()
    )
    /**
     * Read-only view of the same state for collectors outside this class.
     */
    val creditScoreFactorsViewState: StateFlow<CreditScoreFactorsViewState> =
        _creditScoreFactorsViewState.asStateFlow()

    /** The info card's factors: those of the first report once the factors are in. */
    val uiState: StateFlow<UiState> = _creditScoreFactorsViewState
        .map { state ->
            if (state.viewState == ViewState.Content) {
                // Only the first CreditReportFactor in the content list feeds the info card. An
                // empty or null list gives UiData with a null argument.
                UiState.UiData(state.contentState?.firstOrNull()?.toInfoFactors(app))
            } else {
                // Both Initial and Error states map to Loading, so this flow does not separate a
                // failure from a pending load.
                UiState.Loading
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading)

    /**
     * Holds the live report subscription so that a repeated fetch or onCleared can dispose it. It
     * is null before the first fetch and after clearing.
     */
    private var creditReportSubscription: Disposable? = null

    @OptIn(FlowPreview::class)
    internal fun <T> Flow<List<T>>.distinctUntilChangedWithDebounce(
        debounceMs: Long = 30L
    ): Flow<List<T>> {
        return this
            .distinctUntilChanged()
            .debounce(debounceMs)
    }

    /**
     * The whole factor list for the provider is rebuilt on every emission. Only EFX, TU and EXP
     * add entries; any other provider ends in Content with an empty list.
     */
    fun fetchCreditScoreFactorReport(provider: Provider) {
        // Resetting to Initial first makes uiState show Loading until the new subscription
        // delivers.
        _creditScoreFactorsViewState.value = CreditScoreFactorsViewState(ViewState.Initial)
        // Disposing the old subscription first stops results for a previously requested provider
        // from overwriting the new state.
        creditReportSubscription?.dispose()
        // The state writes inside the callbacks happen on the ui scheduler because of observeOn.
        creditReportSubscription = creditScoresManager.creditReport_
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ either ->
                val creditReportViewModels = if (either is Either.Left) {
                    // A Left result is treated as no reports rather than as an error. The list
                    // stays empty and the state still becomes Content.
                    null
                } else {
                    (either as Either.Right<List<CreditReportViewModel>>).value
                }
                // The previous and 3B reports are read from their current values at the moment of
                // each emission; they are not subscribed to. A value that is not a Right becomes
                // null, and orEmpty later turns it into an empty list.
                val previousReport1B =
                    (creditScoresManager.previous1BCreditReport_.value as? Either.Right<List<CreditReportViewModel>>)?.value
                val currentReport3B =
                    (creditScoresManager.credit3BReport_.value as? Either.Right<List<CreditReportViewModel>>)?.value
                val previousReport3B =
                    (creditScoresManager.previous3BCreditReport_.value as? Either.Right<List<CreditReportViewModel>>)?.value

                val list = mutableListOf<CreditScoreFactorsViewState.CreditReportFactor>()

                // Each current EFX report is compared with the first previous 1B report from the
                // same provider.
                if (provider == Provider.EFX) {
                    creditReportViewModels.orEmpty().filter { it.provider == provider }.forEach { creditReport ->
                        val previousReport = previousReport1B.orEmpty().firstOrNull { r -> r.provider == creditReport.provider }
                        list.add(
                            produceCreditScoreFactorsTabModel(
                                creditReportModel = creditReport.creditReportModel,
                                prevCreditReportModel = previousReport?.creditReportModel
                            )
                        )
                    }
                } else if (provider == Provider.TU || provider == Provider.EXP) {
                    // With a single report in the list, the TU/EXP factors come from the 3B report
                    if (creditReportViewModels.orEmpty().size == 1) {
                        // Because of the provider filter, several matching entries in the 3B list
                        // each get their own card. They are all compared with the same first
                        // previous 3B report for that provider.
                        currentReport3B.orEmpty().filter { it.provider == provider }.forEach { creditReport ->
                            val prevCreditReportModel = previousReport3B.orEmpty().firstOrNull { r -> r.provider == provider }?.creditReportModel
                            list.add(
                                produceCreditScoreFactorsTabModel(
                                    creditReportModel = creditReport.creditReportModel,
                                    prevCreditReportModel = prevCreditReportModel
                                )
                            )
                        }
                    } else {
                        // With zero or several current reports, the TU and EXP cards come from
                        // creditReport_ itself. They are still compared with the previous 3B
                        // report of the same provider.
                        creditReportViewModels.orEmpty().filter { it.provider == provider }.forEach { creditReport ->
                            val previousReport = previousReport3B.orEmpty().firstOrNull { r -> r.provider == creditReport.provider }?.creditReportModel
                            list.add(
                                produceCreditScoreFactorsTabModel(
                                    creditReportModel = creditReport.creditReportModel,
                                    prevCreditReportModel = previousReport
                                )
                            )
                        }
                    }
                }
                // Each emission replaces the state with a new Content object, which drops any
                // earlier list.
                _creditScoreFactorsViewState.value =
                    CreditScoreFactorsViewState(ViewState.Content, list)
            }, {
                // Under RxJava an error ends the subscription, so the state stays Error until
                // fetchCreditScoreFactorReport is called again.
                _creditScoreFactorsViewState.value = CreditScoreFactorsViewState(ViewState.Error)
            })
    }

    /**
     * Disposing before super.onCleared stops later emissions from writing state after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        creditReportSubscription?.dispose()
        creditReportSubscription = null
        super.onCleared()
    }

    @VisibleForTesting
    fun <T : Number> buildScoreUpDown(current: T, prevData: T?): ScoreUpDown {
        return when {
            prevData == null -> ScoreUpDown.NOT_TO_DISPLAY
            current.toDouble() == prevData.toDouble() -> ScoreUpDown.NO_CHANGE
            current.toDouble() > prevData.toDouble() -> ScoreUpDown.UP
            else -> ScoreUpDown.DOWN
        }
    }

    @VisibleForTesting
    fun calculatePaymentHistoryStats(reportModel: CreditReportModel): Int {
        var totalRecord = 0
        var negativeRecord = 0

        listOf(
            reportModel.revolvingAccounts,
            reportModel.mortgageAccounts,
            reportModel.installmentAccounts,
            reportModel.otherAccounts
        ).forEach { list ->
            list?.forEach { creditReportAccount ->
                creditReportAccount.paymentHistory?.forEach { paymentHistoryYear ->
                    // Every property of a payment history year other than "year" is a month record
                    PaymentHistoryYear::class.memberProperties.forEach { property ->
                        if (property.name != "year") {
                            // A slot whose value is not a PaymentHistoryMonth still counts toward
                            // the total but never counts as negative.
                            val paymentHistoryMonth = property.get(paymentHistoryYear) as? PaymentHistoryMonth
                            ++totalRecord
                            if (paymentHistoryMonth?.monthType == MonthType.NEGATIVE) {
                                ++negativeRecord
                            }
                        }
                    }
                }
            }
        }

        // With no records the result is 0, which avoids dividing by zero. Example: 40 slots with 1
        // negative give 39 / 40 * 100 = 97.5, which roundToInt turns into 98.
        val percentage = if (totalRecord == 0) 0.0 else (totalRecord - negativeRecord).toDouble() / totalRecord * 100
        return percentage.roundToInt()
    }

    @VisibleForTesting
    fun getPaymentHistoryFactor(
        currentReportModel: CreditReportModel,
        prevReportModel: CreditReportModel?
    ): Triple<ScoreFactorRate, Int, ScoreUpDown> {
        val paymentHistoryStats = calculatePaymentHistoryStats(reportModel = currentReportModel)

        val prevPaymentHistoryStats = prevReportModel?.let {
            calculatePaymentHistoryStats(it)
        }

        // The branches are checked in order. 96 gives NEED_WORK, 97 and 98 match 97..98 and give
        // FAIR, 99 is the only value that reaches GOOD, and 100 gives EXCELLENT.
        val category = when {
            paymentHistoryStats < 97 -> ScoreFactorRate.NEED_WORK
            paymentHistoryStats in 97..98 -> ScoreFactorRate.FAIR
            paymentHistoryStats in 98..99 -> ScoreFactorRate.GOOD
            else -> ScoreFactorRate.EXCELLENT
        }
        // The previous percentage is null when there is no previous report, so no trend is shown.
        val upDown = buildScoreUpDown(paymentHistoryStats, prevPaymentHistoryStats)

        return Triple(category, paymentHistoryStats, upDown)
    }

    @VisibleForTesting
    fun getCardUseFactor(
        currentReportModel: CreditReportModel,
        prevReportModel: CreditReportModel?
    ): Triple<ScoreFactorRate, Int, ScoreUpDown> {
        // A missing summary or ratio counts as 0.0, which rates EXCELLENT. A previous report with
        // a missing ratio also counts as 0.0, but having no previous report gives null.
        val totalOpenBalances = currentReportModel.summary?.revolvingAccounts?.debtToCreditRatio ?: 0.0
        val prevTotalOpenBalances = prevReportModel?.let { it.summary?.revolvingAccounts?.debtToCreditRatio ?: 0.0 }

        val category = when {
            // Thresholds are compared against the unrounded double. Example: 29.9 gives GOOD and
            // 30.0 gives FAIR.
            totalOpenBalances >= 50 -> ScoreFactorRate.NEED_WORK
            totalOpenBalances >= 30.0 -> ScoreFactorRate.FAIR
            totalOpenBalances >= 10.0 -> ScoreFactorRate.GOOD
            else -> ScoreFactorRate.EXCELLENT
        }
        // The trend compares unrounded ratios. A current 30.4 against a previous 29.6 shows UP
        // even though both display as 30.
        val upDown = buildScoreUpDown(totalOpenBalances, prevTotalOpenBalances)

        // Only the displayed value is rounded. Example: 45.5 becomes 46.
        return Triple(category, totalOpenBalances.roundToInt(), upDown)
    }

    @VisibleForTesting
    fun getDerogatoryMarksFactor(
        currentReportModel: CreditReportModel,
        prevReportModel: CreditReportModel?
    ): CreditScoreFactorsViewState.DerogatoryMarksFactor {
        // Missing collection or public record counts are treated as 0.
        val days90Collections = currentReportModel.summary?.totalCollections ?: 0
        val days90PublicRecord = currentReportModel.summary?.totalPublicRecords ?: 0

        // If a previous report exists but has no summary, the current counts are used as the
        // previous ones, which gives NO_CHANGE.
        val prevDays90Collections = prevReportModel?.summary?.totalCollections ?: days90Collections
        val previousDays90PublicRecord = prevReportModel?.summary?.totalPublicRecords ?: days90PublicRecord

        // The category depends on the sum. Example: 1 collection plus 1 public record gives 2,
        // which is NEED_WORK. This factor never rates GOOD.
        val last90Days = days90Collections + days90PublicRecord
        val prevLast90Days = prevDays90Collections + previousDays90PublicRecord

        val category = when {
            last90Days >= 2 -> ScoreFactorRate.NEED_WORK
            last90Days == 1 -> ScoreFactorRate.FAIR
            else -> ScoreFactorRate.EXCELLENT
        }
        val upDown =
            buildScoreUpDown(
                last90Days,
                if (prevReportModel != null) {
                    prevLast90Days
                } else {
                    null
                }
            )

        // The card keeps collections and public records as separate counts next to the combined
        // rating.
        return CreditScoreFactorsViewState.DerogatoryMarksFactor(
            category,
            days90Collections,
            days90PublicRecord,
            upDown
        )
    }

    @VisibleForTesting
    fun getCreditAgeFactor(
        currentReportModel: CreditReportModel,
        prevReportModel: CreditReportModel?
    ): CreditScoreFactorsViewState.CreditAgeFactor {
        // A missing average age counts as 0 months, which rates NEED_WORK.
        val averageAccountAgeMonths = currentReportModel.summary?.averageAccountAgeMonths ?: 0
        val prevAverageAccountAgeMonths = prevReportModel?.summary?.averageAccountAgeMonths ?: averageAccountAgeMonths
        // Integer division drops the remaining months. Example: 100 months gives 8 years, which is
        // GOOD, and 100 % 12 supplies the 4 leftover months for display.
        val averageAccountAgeYears = averageAccountAgeMonths / 12

        val category = when {
            averageAccountAgeYears >= 9 -> ScoreFactorRate.EXCELLENT
            averageAccountAgeYears in 7..8 -> ScoreFactorRate.GOOD
            averageAccountAgeYears in 5..6 -> ScoreFactorRate.FAIR
            else -> ScoreFactorRate.NEED_WORK
        }
        // The trend compares months, not years, so a change within the same year still shows as UP
        // or DOWN.
        val upDown =
            buildScoreUpDown(
                averageAccountAgeMonths,
                if (prevReportModel != null) {
                    prevAverageAccountAgeMonths
                } else {
                    null
                }
            )

        return CreditScoreFactorsViewState.CreditAgeFactor(
            category,
            averageAccountAgeYears,
            averageAccountAgeMonths % 12,
            upDown
        )
    }

    @VisibleForTesting
    fun getTotalAccountFactor(
        currentReportModel: CreditReportModel,
        prevReportModel: CreditReportModel?
    ): Triple<ScoreFactorRate, Int, ScoreUpDown> {
        // Adds up the sizes of the four account lists exactly as they are; a null list adds 0.
        var totalOpenAccounts = 0
        var prevTotalOpenAccounts = 0

        listOf(
            currentReportModel.revolvingAccounts,
            currentReportModel.mortgageAccounts,
            currentReportModel.installmentAccounts,
            currentReportModel.otherAccounts
        ).forEach { open ->
            totalOpenAccounts += open?.size ?: 0
        }

        if (prevReportModel != null) {
            listOf(
                prevReportModel.revolvingAccounts,
                prevReportModel.mortgageAccounts,
                prevReportModel.installmentAccounts,
                prevReportModel.otherAccounts
            ).forEach { open ->
                prevTotalOpenAccounts += open?.size ?: 0
            }
        } else {
            // With no previous report, the previous total is set to the current total. The trend
            // call below receives null in that case.
            prevTotalOpenAccounts = totalOpenAccounts
        }

        // This factor has no GOOD rating. Example: 10 accounts give NEED_WORK, 20 give FAIR and 21
        // give EXCELLENT.
        val category = when {
            totalOpenAccounts > 20 -> ScoreFactorRate.EXCELLENT
            totalOpenAccounts in 11..20 -> ScoreFactorRate.FAIR
            else -> ScoreFactorRate.NEED_WORK
        }
        val upDown =
            buildScoreUpDown(
                totalOpenAccounts,
                if (prevReportModel != null) {
                    prevTotalOpenAccounts
                } else {
                    null
                }
            )

        return Triple(category, totalOpenAccounts, upDown)
    }

    @VisibleForTesting
    fun getHardInquiriesFactor(
        currentReportModel: CreditReportModel,
        prevReportModel: CreditReportModel?
    ): Triple<ScoreFactorRate, Int, ScoreUpDown> {
        // A missing inquiry count is treated as 0, and a previous report without a summary falls
        // back to the current count.
        val totalInquiries = currentReportModel.summary?.totalInquiries ?: 0
        val prevTotalInquiries = prevReportModel?.summary?.totalInquiries ?: totalInquiries

        // Example: 0 inquiries give EXCELLENT, 2 give GOOD, 4 give FAIR and 5 give NEED_WORK.
        val category = when {
            totalInquiries >= 5 -> ScoreFactorRate.NEED_WORK
            totalInquiries in 3..4 -> ScoreFactorRate.FAIR
            totalInquiries in 1..2 -> ScoreFactorRate.GOOD
            else -> ScoreFactorRate.EXCELLENT
        }
        val upDown =
            buildScoreUpDown(
                totalInquiries,
                if (prevReportModel != null) {
                    prevTotalInquiries
                } else {
                    null
                }
            )

        return Triple(category, totalInquiries, upDown)
    }

    @VisibleForTesting
    fun produceCreditScoreFactorsTabModel(
        creditReportModel: CreditReportModel?,
        prevCreditReportModel: CreditReportModel?
    ): CreditScoreFactorsViewState.CreditReportFactor {
        val creditReport = if (creditReportModel != null) {
            val paymentHistoryFactor = getPaymentHistoryFactor(creditReportModel, prevCreditReportModel)
            val useFactor = getCardUseFactor(creditReportModel, prevCreditReportModel)
            val derogatoryMarksFactor = getDerogatoryMarksFactor(creditReportModel, prevCreditReportModel)
            val creditAgeFactor = getCreditAgeFactor(creditReportModel, prevCreditReportModel)
            val totalAccountFactor = getTotalAccountFactor(creditReportModel, prevCreditReportModel)
            val hardInquiriesFactor = getHardInquiriesFactor(creditReportModel, prevCreditReportModel)
            // Payment history and card use are shown with a percent sign, such as "98%". Account
            // and inquiry counts are shown as plain numbers, and the provider comes from the
            // current report.
            CreditScoreFactorsViewState.CreditReportFactor(
                creditReportModel.provider,
                CreditScoreFactorsViewState.CommonFactor(
                    "${paymentHistoryFactor.second}%",
                    paymentHistoryFactor.first,
                    paymentHistoryFactor.third
                ),
                CreditScoreFactorsViewState.CommonFactor(
                    "${useFactor.second}%",
                    useFactor.first,
                    useFactor.third
                ),
                derogatoryMarksFactor,
                creditAgeFactor,
                CreditScoreFactorsViewState.CommonFactor(
                    totalAccountFactor.second.toString(),
                    totalAccountFactor.first,
                    totalAccountFactor.third
                ),
                CreditScoreFactorsViewState.CommonFactor(
                    hardInquiriesFactor.second.toString(),
                    hardInquiriesFactor.first,
                    hardInquiriesFactor.third
                )
            )
        } else {
            CreditScoreFactorsViewState.CreditReportFactor()
        }
        return creditReport
    }
}
