/*
 * Turns credit score data and credit product enrollment status into UI models for the credit
 * dashboard tile. The score-change badge, the credit meter and the bureau tile are built from a
 * UnifiedCreditScoreAndHistory. Both the meter path and the tile path send the score delta through
 * mapToScoreDiffState. The tile path also asks PullDateUtils whether a new pull is open, which
 * picks its update text. The card and error view-state methods read CreditProductFeatureHelper
 * when called, so they reflect enrollment status at that moment and need no call order.
 */
package com.rendavia.credit.model.score.mapper

import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.TileErrorState
import com.rendavia.credit.model.score.model.ui.CardState
import com.rendavia.credit.model.score.model.ui.CreditDashboardCardType
import com.rendavia.credit.model.score.model.ui.CreditDashboardTileUiModel
import com.rendavia.credit.model.score.model.ui.CreditMeterInfo
import com.rendavia.credit.model.score.model.ui.CreditTileState
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.model.ui.ScoreDiffState
import com.rendavia.credit.model.utils.CreditMeterUtils
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.PullDateUtils
import com.rendavia.credit.network.client.models.FeatureStatus
import com.rendavia.credit.template.engine.model.CurrentRangeInfo
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreDelta
import com.rendavia.credit.template.engine.model.ScoreDeltaStatus
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.utils.ViewState
import dev.icerock.moko.resources.ColorResource
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import kotlin.math.abs

class DashboardMapper {

    /**
     * Returns null when there is no delta. A zero change goes to the gray "no change" badge before
     * status is checked. Otherwise the status picks the arrow and color, and the text is the
     * absolute change. For example, scoreChange -12 with DECREASE gives a red down arrow with
     * "12". Any status other than INCREASE or DECREASE also falls back to the gray badge.
     */
    fun mapToScoreDiffState(delta: ScoreDelta?) = delta?.let {
        val diff = abs(it.scoreChange)
        when {
            it.scoreChange == 0 -> {
                ScoreDiffState(MR.colors.tile_gb_gray_75_alpha, null, StringDesc.Resource(MR.strings.credit_score_no_change))
            }
            it.status == ScoreDeltaStatus.INCREASE -> {
                ScoreDiffState(MR.colors.tile_gb_green, MR.images.ic_arrow_up, StringDesc.Raw("$diff"))
            }
            it.status == ScoreDeltaStatus.DECREASE -> {
                ScoreDiffState(MR.colors.tile_gb_red, MR.images.ic_arrow_down, StringDesc.Raw("$diff"))
            }
            else -> {
                ScoreDiffState(MR.colors.tile_gb_gray_75_alpha, null, StringDesc.Resource(MR.strings.credit_score_no_change))
            }
        }
    }

    fun mapToCreditMeterInfo(score: UnifiedCreditScoreAndHistory): CreditMeterInfo {
        val currentScore = score.creditScore.currentScore
        val currentRange = score.creditScore.currentRange
        val overallRange = score.creditScore.overallRange
        // isOnboardMeter is fixed to false, so this is always the regular dashboard meter color
        // for the current range.
        val meterColor: ColorResource = mapToUiMeterColor(
            currentRange = currentRange,
            isOnboardMeter = false,
        )
        val scoreRating = score.creditScore.currentRange.rating
        val scoreDiff = mapToScoreDiffState(score.scoreDelta)
        // The "from date" label is null when there is no delta, no numeric generatedDate, or the
        // formatter returns null.
        val sinceLastRateUpdate = score.scoreDelta?.generatedDate?.toLongOrNull()?.let {
            val sinceDate = DateFormatter.toLocalizedDateString(it)?.let {
                StringDesc.ResourceFormatted(MR.strings.score_from_date, it)
            }
            sinceDate
        }
        return CreditMeterInfo(
            score = currentScore,
            currentScoreRange = currentRange,
            scoreRange = overallRange,
            creditScoreColor = meterColor,
            rating = scoreRating,
            fromMessage = sinceLastRateUpdate,
            diffState = scoreDiff,
            scoreDelta = score.scoreDelta
        )
    }

    /**
     * generatedDate is parsed as epoch-style digits, so a non-numeric value leaves both
     * updatedDate and the date inside updateMessage empty instead of throwing.
     */
    fun mapToCreditTileInfo(
        score: UnifiedCreditScoreAndHistory,
        pullDateResponse: Map<Provider, List<NextAvailablePullDate>>
    ) = CreditTileState(
        bureauName = getFullName(score.creditScore.provider),
        score = score.creditScore.currentScore,
        updateMessage = getUpdateAvailableText(
            pullDateResponse,
            formattedDate = score.creditScore.generatedDate.toLongOrNull()?.let {
                DateFormatter.toLocalizedDateString(it)
            }
        ),
        isUpdateAvailable = PullDateUtils.isPullAvailable(pullDateResponse),
        updateAvailableIcon = MR.images.ic_update_available,
        updatedDate = score.creditScore.generatedDate.toLongOrNull()?.let {
            DateFormatter.toLocalizedDateString(it)
        },
        scoreDiffState = score.scoreDelta?.let {
            mapToScoreDiffState(it)
        },
        scoreDiff = score.scoreDelta?.scoreChange ?: 0
    )

    /**
     * When a pull is available the date is ignored and "update available" is shown. Otherwise the
     * "updated" string is formatted with the date, and a null date becomes an empty argument.
     */
    fun getUpdateAvailableText(
        nextPullDateResponse: Map<Provider, List<NextAvailablePullDate>>,
        formattedDate: String?
    ): StringDesc {
        val isPullAvailable = PullDateUtils.isPullAvailable(nextPullDateResponse)
        return when {
            isPullAvailable -> {
                StringDesc.Resource(MR.strings.update_available)
            }
            else -> {
                StringDesc.ResourceFormatted(MR.strings.credit_monitoring_updated, formattedDate.orEmpty())
            }
        }
    }

    /**
     * Delegates to CreditMeterUtils so this mapper and other callers share one range-to-color
     * rule.
     */
    fun mapToUiMeterColor(
        currentRange: CurrentRangeInfo,
        isOnboardMeter: Boolean
    ): ColorResource = CreditMeterUtils.mapToUiMeterColor(currentRange, isOnboardMeter)

    /**
     * TU and CATU share the TransUnion icon, and any other provider gets no icon.
     */
    private fun getTileIcon(provider: Provider) = when (provider) {
        Provider.EFX -> MR.images.ic_bureau_equifax
        Provider.TU, Provider.CATU -> MR.images.ic_bureau_transunion
        Provider.EXP -> MR.images.ic_bureau_experian
        else -> null
    }

    /**
     * There is no else branch, so adding a Provider value needs a new branch here before this
     * compiles. UNKNOWN maps to a resource string instead of null, so bureauName is never null.
     */
    private fun getFullName(provider: Provider): StringDesc = when (provider) {
        Provider.EFX -> StringDesc.Resource(MR.strings.title_equifax)
        Provider.TU, Provider.CATU -> StringDesc.Resource(MR.strings.title_transunion)
        Provider.EXP -> StringDesc.Resource(MR.strings.title_experian)
        Provider.UNKNOWN -> StringDesc.Resource(MR.strings.credit_default_empty_string)
    }

    /**
     * The enrollment status is read on every call. A pending credit enrollment asks the user to
     * verify, and any other state asks them to activate.
     */
    fun getBottomActionText(): StringDesc = when {
        CreditProductFeatureHelper.isPendingCreditEnrollment() -> StringDesc.Resource(MR.strings.verify)
        else -> StringDesc.Resource(MR.strings.activate)
    }

    /**
     * Computed once, on first access for each mapper instance. Later changes to the helper's
     * enrollment flags are not reflected here.
     */
    private val isIDVRequired by lazy {
        CreditProductFeatureHelper.isPendingPIIEnrollment() || CreditProductFeatureHelper.isPendingCreditEnrollment()
    }

    /**
     * Returns the cards for the non us user
     */
    fun getNonUsUserViewState(): ViewState<CreditDashboardTileUiModel, ErrorData> {
        return ViewState.Content(
            CreditDashboardTileUiModel(
                cardState = CardState(
                    title = when {
                        // The same AU availability check drives both the title and the card type,
                        // so an AU user gets the monitoring title with AU_VIEW_MORE. Every other
                        // non-US user gets the services title with UK_VIEW_MORE.
                        CreditProductFeatureHelper.isCreditAUAvailable() -> StringDesc.Resource(MR.strings.credit_monitoring_title)
                        else -> StringDesc.Resource(MR.strings.credit_services)
                    },
                    subText = StringDesc.Resource(MR.strings.check_your_credit_score),
                    bottomAction = StringDesc.Resource(MR.strings.view_more),
                    cardIcon = MR.images.ic_credit_monitoring,
                    cardType = when {
                        CreditProductFeatureHelper.isCreditAUAvailable() -> CreditDashboardCardType.AU_VIEW_MORE
                        else -> CreditDashboardCardType.UK_VIEW_MORE
                    }
                )
            )
        )
    }

    /**
     * Returns the pending card for the us user whose fulfillment is pending
     */
    fun getUsFulfillmentPendingUserViewState(): ViewState<CreditDashboardTileUiModel, ErrorData> {
        // Only the title, subtext and card type are set. No bottom action or icon is passed.
        return ViewState.Content(
            CreditDashboardTileUiModel(
                cardState = CardState(
                    title = StringDesc.Resource(MR.strings.credit_services),
                    subText = StringDesc.Resource(MR.strings.pending),
                    cardType = CreditDashboardCardType.PENDING
                )
            )
        )
    }

    /**
     * Returns the cards for the actual pending enrollment user
     */
    fun getUsPendingUserViewState(): ViewState<CreditDashboardTileUiModel, ErrorData> {
        // If the feature list holds ACTIVATE or AVAILABLE, the services and score-report wording
        // is used. Otherwise the monitoring and alerts wording is used.
        val pair = when {
            CreditProductFeatureHelper.listOfCreditProductFeatures.contains(FeatureStatus.ACTIVATE) ||
                CreditProductFeatureHelper.listOfCreditProductFeatures.contains(FeatureStatus.AVAILABLE) -> {
                Pair(MR.strings.credit_services, MR.strings.view_your_credit_score_and_report)
            }
            else -> {
                Pair(MR.strings.credit_monitoring_title, MR.strings.get_alerts_about_credit)
            }
        }

        val (title, subtitle) = pair

        return ViewState.Content(
            CreditDashboardTileUiModel(
                cardState = CardState(
                    title = StringDesc.Resource(title),
                    subText = StringDesc.Resource(subtitle),
                    bottomAction = getBottomActionText(),
                    cardIcon = MR.images.ic_credit_monitoring, cardType = when {
                        // This uses the same pending-credit check as getBottomActionText, so a
                        // SOFT_FAIL card always shows "verify" and a HARD_FAIL card always shows
                        // "activate".
                        CreditProductFeatureHelper.isPendingCreditEnrollment() -> CreditDashboardCardType.SOFT_FAIL
                        else -> CreditDashboardCardType.HARD_FAIL
                    }
                )
            )
        )
    }

    /**
     * Returns the fulfillment error cards
     */
    fun getFulfillmentErrorViewState(): ViewState<CreditDashboardTileUiModel, ErrorData> {
        // This has the same title and subtitle as createErrorData, but the logo argument is not
        // passed here.
        return ViewState.Error(
            ErrorData(
                title = StringDesc.Resource(MR.strings.credit_services),
                subTitle = StringDesc.Resource(MR.strings.service_unavailable),
            )
        )
    }

    /**
     * Returns the cards for the not fulfilled user
     */
    fun getNotFulfilledUserViewState(): ViewState<CreditDashboardTileUiModel, ErrorData> {
        // The title, subtext and HARD_FAIL type are fixed, and only the bottom action text depends
        // on enrollment status.
        return ViewState.Content(
            CreditDashboardTileUiModel(
                cardState = CardState(
                    title = StringDesc.Resource(MR.strings.credit_monitoring_title),
                    subText = StringDesc.Resource(MR.strings.get_alerts_about_credit),
                    bottomAction = getBottomActionText(),
                    cardIcon = MR.images.ic_credit_monitoring, cardType = CreditDashboardCardType.HARD_FAIL
                )
            )
        )
    }

    /**
     * Returns the tile view state for the given score error state.
     */
    fun getScoreErrorViewState(tileState: TileErrorState): ViewState<CreditDashboardTileUiModel, ErrorData> {
        // The when has no else branch, so every TileErrorState value must be handled here. Only
        // DEFAULT yields an Error state, while the other two render as normal content cards.
        return when (tileState) {
            TileErrorState.EMPTY_PROVIDER_VIEWS -> {
                ViewState.Content(
                    CreditDashboardTileUiModel(
                        cardState = CardState(
                            title = StringDesc.Resource(MR.strings.credit_services),
                            subText = StringDesc.Resource(MR.strings.review_your_latest_credit),
                            bottomAction = StringDesc.Resource(MR.strings.get_score),
                            cardIcon = MR.images.ic_credit_monitoring,
                            cardType = CreditDashboardCardType.GET_SCORE
                        )
                    )
                )
            }
            // This builds the same card as getUsFulfillmentPendingUserViewState.
            TileErrorState.CREDIT_PENDING_ENROLLMENT -> {
                ViewState.Content(
                    CreditDashboardTileUiModel(
                        cardState = CardState(
                            title = StringDesc.Resource(MR.strings.credit_services),
                            subText = StringDesc.Resource(MR.strings.pending),
                            cardType = CreditDashboardCardType.PENDING
                        )
                    )
                )
            }
            TileErrorState.DEFAULT -> {
                ViewState.Error(createErrorData())
            }
        }
    }

    /**
     * Shared by the DEFAULT score error. The logo is set to null explicitly.
     */
    private fun createErrorData() = ErrorData(
        title = StringDesc.Resource(MR.strings.credit_services),
        subTitle = StringDesc.Resource(MR.strings.service_unavailable),
        logo = null
    )
}
