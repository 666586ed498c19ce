package com.weldera.memberapp.ui.creditscores

import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.weldera.core.api.isDaily
import com.rendavia.weldera.core.api.isMonthly
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.apimiddletier.memapi.model.NextPullDateResponse
import com.weldera.memberapp.businesslogic.domain.creditscores.has3bScores
import io.reactivex.rxjava3.core.Observable

/**
 * Pull-to-refresh is enabled on subscribe and disabled on error, so after a failure the user
 * cannot retry by pulling. The spinner stops on each emission and again when the stream completes
 * or fails.
 */
fun <T> Observable<T>.handleRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout): Observable<T> {
    return doOnNext {
        swipeRefreshLayout.isRefreshing = false
    }
        .doOnSubscribe { swipeRefreshLayout.isEnabled = true }
        .doOnTerminate { swipeRefreshLayout.isRefreshing = false }
        .doOnError { swipeRefreshLayout.isEnabled = false }
}

@StringRes
internal fun getPopupMessage(provider: Provider, isAnnualCreditScorePlan: Boolean, features: ProductFeatures?): Int {
    return when (provider) {
        Provider.EFX -> {
            if (!isAnnualCreditScorePlan) {
                R.string.credit_score_plan_monthly
            } else {
                R.string.credit_score_plan_annual
            }
        }
        Provider.TU, Provider.EXP -> R.string.credit_score_plan_3b_annual
        Provider.CATU ->
            when {
                isDaily(features?.creditScore1bCa?.frequencyUnitType) -> R.string.pull_credit_score_confirmation_daily
                isMonthly(features?.creditScore1bCa?.frequencyUnitType) -> R.string.pull_credit_score_confirmation_monthly
                else -> R.string.pull_credit_score_confirmation
            }
        else -> throw IllegalArgumentException("Unknown provider")
    }
}

@StringRes
fun Provider.getPullBtnText(isCreditReportFree: Boolean?, isAnnualCreditScorePlan: Boolean): Int {
    return when (this) {
        Provider.EFX -> {
            if (!isAnnualCreditScorePlan) {
                R.string.get_score_and_report
            } else if (isCreditReportFree == true) {
                R.string.get_score_and_report
            } else {
                R.string.get_latest_score
            }
        }
        Provider.TU, Provider.EXP -> R.string.get_score_and_report_3b
        Provider.CATU -> R.string.get_score_and_report
        else -> throw IllegalArgumentException("Unknown provider")
    }
}

@StringRes
fun Provider.getPlanMessage(features: ProductFeatures?, isAnnualCreditScorePlan: Boolean): Int {
    val frequencyUnitType = features?.creditScoreEfx?.frequencyUnitType
    return when (this) {
        Provider.EFX -> {
            when {
                // This is checked before the annual flag, so a plan with 3B scores never gets 1B
                // plan text.
                has3bScores(features) -> when {
                    isAnnualCreditScorePlan -> R.string.credit_score_plan_3b_score_report_monitoring
                    isDaily(frequencyUnitType) -> R.string.credit_score_plan_3b_annual_efx_daily
                    else -> R.string.credit_score_plan_3b_annual_efx_monthly
                }
                isAnnualCreditScorePlan -> R.string.credit_score_plan_1b_score_report_monitoring
                frequencyUnitType != null && isMonthly(frequencyUnitType) -> R.string.credit_score_plan_1b_monthly
                isDaily(frequencyUnitType) -> R.string.credit_score_plan_1b_daily
                else -> R.string.credit_score_plan_annual
            }
        }
        // The annual flag only matters when the frequency is daily. Any other frequency gets the
        // monthly text.
        Provider.TU, Provider.EXP -> when {
            isDaily(frequencyUnitType) -> {
                if (isAnnualCreditScorePlan) {
                    R.string.credit_score_plan_3b_score_report_monitoring
                } else {
                    R.string.credit_score_plan_3b_annual_efx_daily
                }
            }
            else -> R.string.credit_score_plan_3b_annual_efx_monthly
        }
        Provider.CATU -> {
            when {
                isDaily(features?.creditScore1bCa?.frequencyUnitType) -> R.string.catu_credit_score_text_daily
                features?.creditScore1bCa?.frequencyUnitType?.let { isMonthly(it) } == true -> R.string.catu_credit_score_text_monthy
                else -> R.string.credit_score_plan_annual
            }
        }
        else -> throw IllegalArgumentException("Unknown provider")
    }
}

/**
 * A null availability flag counts as unavailable. Providers other than EFX, TU and EXP throw.
 */
fun Provider.isReportAvailable(nextPullDateResponse: NextPullDateResponse): Boolean {
   return  when (this) {
       Provider.EFX ->
           nextPullDateResponse.isFulfilled1BReportAvailable == true
                || nextPullDateResponse.isFulfilled3BReportAvailable == true
        Provider.TU -> nextPullDateResponse.isFulfilled3BReportAvailable ?: false
        Provider.EXP -> nextPullDateResponse.isFulfilled3BReportAvailable ?: false
        else -> throw IllegalArgumentException("Unknown provider")
   }
}



/**
 * Unlike the string lookups, an unlisted provider maps to an unknown event instead of throwing. A
 * null availability flag counts as not available.
 */
internal fun getEventForCreditPull(provider: Provider, isAnnualCreditReportAvailable: Boolean?): EventName {
    return when (provider) {
        Provider.EFX -> {
            when (isAnnualCreditReportAvailable) {
                true -> EventName.CREDIT_GET_EFX_GET_SCORE_AND_REPORT
                else -> EventName.CREDIT_EFX_GET_SCORE
            }
        }
        Provider.TU -> EventName.CREDIT_TU_GET_REPORT
        Provider.EXP -> EventName.CREDIT_EXP_GET_REPORT
        Provider.CATU -> EventName.CREDIT_PULL_CATU_PULL_FROM_SCORE
        else -> EventName.CREDIT_PULL_UNKNOWN
    }
}

internal fun getEventNameForCreditPullConfirmation(provider: Provider, isAnnualCreditReportAvailable: Boolean?): EventName {
    // There is no else branch, so this when must name every Provider. A newly added provider fails
    // to compile here until it is mapped.
    return when (provider) {
        Provider.EFX -> {
            when (isAnnualCreditReportAvailable) {
                true -> EventName.CREDIT_NEW_1B_REPORT_EFX_CONFIRM_REPORT
                else -> EventName.CREDIT_NEW_1B_SCORE_EFX_CONFIRM_SCORE
            }
        }
        Provider.TU -> EventName.CREDIT_NEW_3B_REPORT_TU_EXP_CONFIRM_REPORT
        Provider.EXP -> EventName.CREDIT_NEW_3B_REPORT_TU_EXP_CONFIRM_REPORT
        Provider.CATU -> EventName.CREDIT_PULL_CATU_SCORE
        Provider.UNKNOWN -> EventName.CREDIT_PULL_SCORE_CONFIRMATION_UNKNOWN
    }
}


private const val ERROR_VIEW_NORMAL = 0
private const val ERROR_VIEW_IAP = 1
private const val LOG_TAG = "CreditScoresListFragment"
/**
 * Scores run from 300 up to 900 for TU and up to 850 for EFX.
 */
const val SCORE_LOWER_BOUND = 300
const val TU_SCORE_UPPER_BOUND = 900
const val EFX_SCORE_UPPER_BOUND = 850
const val CREDIT_OFFERS_FRAGMENT_TAG = "marketplace_credit_offers"
