/*
 * Builds the home screen metadata by copying the base value and overriding its flags. The
 * pull-button triple supplies three values: whether a pull is allowed, an upstream flag, and a
 * pull-date message. The date message goes to the view model rather than into the copy.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.getPlanMessage
import dev.icerock.moko.resources.desc.StringDesc

// Merges the pull button, CTA and pending-pull state into the base metadata.
fun combineHomeScreenMetaData(
    viewModel: CreditProviderHomeScreenMetaDataViewModel,
    baseMetaData: CreditProviderHomeScreenMetaData,
    isPullEnabled: Boolean,
    creditPullButtonResult: Triple<Boolean, Boolean, StringDesc?>,
    creditMonitoringCtaVisibility: Pair<Boolean, Boolean>,
    hasPendingPull: Boolean
): CreditProviderHomeScreenMetaData {
    // This runs before the copy as a side effect on the view model. On the error path the third
    // element is null, and it is passed on as is.
    viewModel.setNextPullDate(creditPullButtonResult.third)

    // A disabled pull button shows the pull card instead. A false second flag marks a free plan,
    // fetches a plan message and lets hasPendingPull set isUpdatingCard. For example,
    // Triple(false, false, null) with a pending pull gives card visible, free plan and updating
    // true.
    val metaData = baseMetaData.copy(
        isCreditReportDownloadVisible = viewModel.shouldShowCreditReportDetails,
        isPullCreditButtonVisible = isPullEnabled,
        isPullCreditButtonEnabled = creditPullButtonResult.first,
        isCreditPullCardVisible = !creditPullButtonResult.first,
        isCtaVisibleOnScore = creditMonitoringCtaVisibility.first,
        isUpdatingCard = !creditPullButtonResult.second && hasPendingPull,
        planMessage = if (!creditPullButtonResult.second) getPlanMessage(viewModel.screenProvider) else null,
        isFreePlan = !creditPullButtonResult.second,
        isConsentRestricted = creditMonitoringCtaVisibility.second,
        isCreditScoreCompactCardVisible = viewModel.shouldShowCreditCardOffers
    )
    return metaData
}
