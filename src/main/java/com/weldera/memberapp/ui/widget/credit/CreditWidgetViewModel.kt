package com.weldera.memberapp.ui.widget.credit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreDiffModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreTabModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.creditscores.canPull
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.util.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class CreditWidgetViewModel @Inject constructor(
    val app: Application,
    val memberManager: MemberManager,
    val creditScoresManager: CreditScoresManager,
    val productFeatureStatusProvider: ProductFeatureStatusProvider
) : AndroidViewModel(app) {

    private val _creditWidgetViewModelStateFlow =
        MutableStateFlow(CreditWidgetViewModelViewState())
    val creditWidgetViewModelStateFlow: StateFlow<CreditWidgetViewModelViewState> =
        _creditWidgetViewModelStateFlow.asStateFlow()

    /**
     * This is read once at construction, so later feature changes are not reflected. Entries may
     * be null when features are absent, and nulls never match ACTIVATE or AVAILABLE.
     */
    private val listOfProductFeatures = listOf(
        productFeatureStatusProvider.getProductFeatures()?.creditScore1b?.featureStatus,
        productFeatureStatusProvider.getProductFeatures()?.creditScore1bCa?.featureStatus,
        productFeatureStatusProvider.getProductFeatures()?.creditScore3b?.featureStatus
    )

    /**
     * Both lazies are computed on first use and then fixed for the life of the ViewModel.
     */
    private val bottomActionText: String by lazy {
        if (productFeatureStatusProvider.isPendingPIIEnrollment()) {
            app.getString(R.string.verify)
        } else {
            app.getString(R.string.activate)
        }
    }

    private val isIDVRequired: Boolean by lazy {
        productFeatureStatusProvider.isPendingPIIEnrollment() || productFeatureStatusProvider.isPendingCreditEnrollment()
    }

    init {
        // Branch order matters. UK or AU credit always wins, even over a 1b fulfillment error, and
        // never loads scores.
        when {
            productFeatureStatusProvider.isCreditViewForUkAvailable() || productFeatureStatusProvider.isCreditAUAvailable() ->
                _creditWidgetViewModelStateFlow.value =
                    CreditWidgetViewModelViewState(
                        viewStateCard = ViewState.Empty,
                        cardState = CardState(
                            title = app.getString(
                                if (productFeatureStatusProvider.isCreditViewForUkAvailable())
                                    R.string.credit_services
                                else R.string.credit_monitoring_title
                            ),
                            description = app.getString(R.string.check_your_credit_score),
                            action = app.getString(R.string.view_more).lowercase()
                                .replaceFirstChar { it.uppercase() }
                        )
                    )

            // Scores are loaded here only if none of 1b, 1bCa or 3b is ACTIVATE and no PII or
            // credit enrollment is pending.
            !listOfProductFeatures.contains(FeatureStatus.ACTIVATE) &&
                !productFeatureStatusProvider.isPendingPIIEnrollment() &&
                !productFeatureStatusProvider.isPendingCreditEnrollment() ->
                when {
                    // A 1b fulfillment error is checked before the not-fulfilled case, so it takes
                    // precedence.
                    memberManager.productFeatures_.value?.creditScore1b?.fulfillmentStatus == FulfillmentStatus.ERROR ->
                        _creditWidgetViewModelStateFlow.value =
                            CreditWidgetViewModelViewState(
                                viewStateCard = ViewState.Error,
                                cardState = CardState(
                                    title = app.getString(R.string.credit_services),
                                    description = app.getString(R.string.service_unavailable)
                                )
                            )

                    productFeatureStatusProvider.isCreditMonitoringNotFulfilled() ->
                        _creditWidgetViewModelStateFlow.value =
                            CreditWidgetViewModelViewState(
                                viewStateCard = ViewState.Empty,
                                cardState = CardState(
                                    title = app.getString(R.string.credit_monitoring_title),
                                    description = app.getString(R.string.get_alerts_about_credit),
                                    action = bottomActionText,
                                    showVerifyButton = isIDVRequired
                                )
                            )

                    else ->
                        loadCreditInfo()
                }

            else -> {
                loadCreditInfo()
                // If no credit feature is ACTIVATE or AVAILABLE, the monitoring title and alerts
                // text are used. Otherwise the credit services title and score/report text are
                // used.
                val (titleRes, descriptionRes) =
                    if (!listOfProductFeatures.contains(FeatureStatus.ACTIVATE) &&
                        !listOfProductFeatures.contains(FeatureStatus.AVAILABLE)
                    ) {
                        R.string.credit_monitoring_title to R.string.get_alerts_about_credit
                    } else {
                        R.string.credit_services to R.string.view_your_credit_score_and_report
                    }
                _creditWidgetViewModelStateFlow.value =
                    CreditWidgetViewModelViewState(
                        viewStateCard = ViewState.Empty,
                        cardState = CardState(
                            title = app.getString(titleRes),
                            description = app.getString(descriptionRes),
                            action = bottomActionText,
                            showVerifyButton = isIDVRequired
                        )
                    )
            }
        }
    }

    private fun loadCreditInfo() {
        viewModelScope.launch {

            // combine emits only after both sources have produced a Right, then again on each
            // later Right from either one. Left values never reach this collector, so the card
            // keeps its last content; Left scores are handled by the second collector below.
            combine(
                creditScoresManager.creditScores_.asFlow()
                    .filter { it is Either.Right<List<CreditScoreTabModel>> },
                creditScoresManager.creditScoreDiff_.asFlow()
                    .filter { it is Either.Right<CreditScoreDiffModel> },
            ) { creditScore, creditScoreDiff ->
                creditScore to creditScoreDiff

            }.collect { pair: Pair<Either<String, List<CreditScoreTabModel>>, Either<Int, CreditScoreDiffModel>> ->
                val creditScore = pair.first as Either.Right
                val creditScoreDiff = pair.second
                // Only the first entry of the score list drives the card, including its provider,
                // score and update date.
                val scoreValue = creditScore.value[0]
                // Providers without a bureau drawable get -1 as the icon.
                val bureauIcon: Int = when (scoreValue.provider) {
                    Provider.EFX -> R.drawable.ic_bureau_equifax
                    Provider.TU, Provider.CATU -> R.drawable.ic_bureau_transunion
                    Provider.EXP -> R.drawable.ic_bureau_experian
                    else -> -1
                }
                // CATU always gets the credit services title, whatever the 1b/3b feature status
                // is.
                val title: String = if (scoreValue.provider == Provider.CATU) {
                    app.getString(R.string.credit_services)
                } else if (isFeatureStatusAvailable(memberManager.productFeatures_.value?.creditScore1b) ||
                    isFeatureStatusAvailable(memberManager.productFeatures_.value?.creditScore3b)
                ) {
                    app.getString(R.string.credit_services)
                } else {
                    app.getString(R.string.credit_monitoring_title)
                }
                // A score of zero or below is shown as a pending "get score" card with no number,
                // and the rest of this emission is skipped.
                if (scoreValue.score <= 0) {
                    _creditWidgetViewModelStateFlow.value = CreditWidgetViewModelViewState(
                        viewStateCard = ViewState.Empty,
                        cardState = CardState(
                            title = title,
                            description = app.getString(R.string.review_your_latest_credit),
                            action = app.getString(R.string.get_score).lowercase()
                                .replaceFirstChar { it.uppercase() },
                            isPending = true
                        )
                    )
                    return@collect
                }
                // An update counts as available if either canPull allows it for this provider or
                // the score itself says a new report is allowed.
                val canUpdate = scoreValue.provider.canPull(creditScoresManager)
                        || scoreValue.newReportAllowed

                val scoreDiffState = processScoreDiff(
                    scoreDiff = creditScoreDiff
                ).run {
                    // When an update is available the diff badge keeps its arrow and text but gets
                    // the disabled background. With no diff, this stays null.
                    if (canUpdate) {
                        this?.copy(
                            icon = R.drawable.bg_disable_background_rounded
                        )
                    } else {
                        this
                    }
                }
                // Without an available update, the button shows the last update date as formatted
                // by its toString.
                val optionButtonText: String =

                    if (canUpdate) {
                        app.getString(R.string.update_available).lowercase()
                            .replaceFirstChar { it.uppercase() }
                    } else {
                        app.getString(
                            R.string.credit_monitoring_updated,
                            scoreValue.updatedDate.toString()
                        )
                    }

                val viewStateCardData = CreditState(
                    icon = bureauIcon,
                    score = scoreValue.score.toString(),
                    isUpdateAvailable = canUpdate,
                    updateIcon = R.drawable.refresh,
                    optionText = optionButtonText,
                    scoreDiff = scoreDiffState
                )

                // The content card sets only the title; the other CardState fields keep their
                // defaults.
                _creditWidgetViewModelStateFlow.value =
                    CreditWidgetViewModelViewState(
                        viewStateCard = ViewState.Content,
                        creditStateCard = viewStateCardData,
                        cardState = CardState(
                            title = title
                        )
                    )
            }
        }

        // This second collector runs alongside the combine above on the same score source and
        // reacts only to Left values. It also requires no pending PII or credit enrollment, plus
        // either 1bCa available or a PENDING 1b fulfillment.
        viewModelScope.launch {
            creditScoresManager.creditScores_.asFlow()
                .filter {
                    it is Either.Left<String> &&
                        !productFeatureStatusProvider.isPendingPIIEnrollment() &&
                        !productFeatureStatusProvider.isPendingCreditEnrollment() &&
                        (isFeatureStatusAvailable(productFeatureStatusProvider.getProductFeatures()?.creditScore1bCa) ||
                            productFeatureStatusProvider.getProductFeatures()?.creditScore1b?.fulfillmentStatus == FulfillmentStatus.PENDING)
                }
                .collect {
                    val errorMessage = (it as Either.Left<String>).value
                    // The error text is matched exactly. Any message other than these two falls
                    // through to the generic service-unavailable card.
                    if (errorMessage == "providerViews_missing") {
                        _creditWidgetViewModelStateFlow.value =
                            CreditWidgetViewModelViewState(
                                viewStateCard = ViewState.Empty,
                                cardState = CardState(
                                    title = app.getString(R.string.credit_services),
                                    description = app.getString(R.string.review_your_latest_credit),
                                    action = app.getString(R.string.get_score).lowercase()
                                        .replaceFirstChar { it.uppercase() }
                                )
                            )
                    } else if (errorMessage == Errors.get("CREDIT_PENDING_ENROLLMENT")) {
                        _creditWidgetViewModelStateFlow.value =
                            CreditWidgetViewModelViewState(
                                viewStateCard = ViewState.Error,
                                cardState = CardState(
                                    title = app.getString(R.string.credit_services),
                                    description = app.getString(R.string.pending),
                                    error = true
                                )
                            )
                    } else {
                        _creditWidgetViewModelStateFlow.value =
                            CreditWidgetViewModelViewState(
                                viewStateCard = ViewState.Error,
                                cardState = CardState(
                                    title = app.getString(R.string.credit_services),
                                    description = app.getString(R.string.service_unavailable)
                                )
                            )

                    }
                }
        }
    }

    private fun processScoreDiff(scoreDiff: Either<Int, CreditScoreDiffModel>): ScoreDiffState? =
        when (scoreDiff) {
            is Either.Right ->
                when {
                    scoreDiff.value.hasDiff -> when {
                        // Positive diffs get a green up-arrow badge; a diff of exactly 0 falls to
                        // the grey "no change" badge.
                        scoreDiff.value.scoreDiff > 0 ->
                            ScoreDiffState(
                                icon = R.drawable.bg_green_rounded,
                                iconText = R.drawable.ic_arrow_up,
                                text = scoreDiff.value.scoreDiff.toString(),
                            )
                        // Negative diffs are shown as their magnitude with a down arrow, e.g. -12
                        // becomes a red badge reading "12".
                        scoreDiff.value.scoreDiff < 0 ->
                            ScoreDiffState(
                                icon = R.drawable.bg_red_rounded,
                                iconText = R.drawable.ic_arrow_down,
                                text = Math.abs(scoreDiff.value.scoreDiff).toString()
                            )
                        else -> ScoreDiffState(
                            icon = R.drawable.bg_grey_rounded,
                            iconText = 0,
                            text = app.getString(R.string.credit_score_no_change),
                        )
                    }
                    else -> null
                }
            else -> null
        }

    /**
     * Both dates must be positive. If either is zero, processScoreDiff returns null and no diff
     * badge is shown.
     */
    private val CreditScoreDiffModel.hasDiff: Boolean
        get() =
            generatedDate > 0L && prevDate > 0L

    /**
     * Refresh does nothing when IDV is required, when UK or AU credit is shown, or when 1b
     * fulfillment is in ERROR. These are the same cases in which init does not rely on live
     * scores.
     */
    fun update() {
        if (!isIDVRequired &&
            (!productFeatureStatusProvider.isCreditViewForUkAvailable()) &&
            !productFeatureStatusProvider.isCreditAUAvailable() &&
            memberManager.productFeatures_.value?.creditScore1b?.fulfillmentStatus != FulfillmentStatus.ERROR
        ) {
            // The state is reset to the default view state before new scores are requested, and
            // the collectors in loadCreditInfo then publish the result.
            viewModelScope.launch { _creditWidgetViewModelStateFlow.value = CreditWidgetViewModelViewState() }
            creditScoresManager.requestCreditScores(memberManager.productFeatures_)
        }
    }
}
