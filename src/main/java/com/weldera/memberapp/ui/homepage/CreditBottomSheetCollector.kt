package com.weldera.memberapp.ui.homepage

import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreTabModel
import com.weldera.memberapp.ui.dashboard.DashboardRootFragmentDirections
import com.weldera.memberapp.utility.marketing.getCreditBottomSheetDisplayCount
import com.weldera.memberapp.utility.marketing.setCreditBottomSheetDisplayCount

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for credit bottom sheet display logic.
 *
 * Determines whether to queue the credit bottom sheet popup. The sheet is queued when:
 * - The member is not flagged for LL onboarding
 * - The member is flagged for LL credit onboarding, and so is the credit score manager
 * - The member is not flagged for LL dormant onboarding
 * - Credit scores have been successfully fetched
 * - EFX credit feature is ready
 *
 * When the sheet is shown, the display count is incremented and the credit score manager's
 * LL credit onboarding flag is cleared. A popup event is posted in every case.
 *
 * @param memberInfo The [MemberInfo] containing onboarding status flags
 * @param viewModel The [HomePageViewModel] instance used to check credit readiness and manage popups
 */
internal class CreditBottomSheetCollector(
    private val memberInfo: MemberInfo,
    private val viewModel: HomePageViewModel
) : FlowCollector<Either<String, List<CreditScoreTabModel>>> {
    override suspend fun emit(value: Either<String, List<CreditScoreTabModel>>) {
        // Null flags count as false: onboarding and dormant onboarding block only when explicitly
        // true, credit onboarding must be explicitly true. A Left result blocks the sheet.
        val shouldShow = memberInfo.showLLOnboarding != true
                && memberInfo.showLLOnboardingCredit == true
                && viewModel.creditScoreManager.showLLOnboardingCredit
                && memberInfo.showLLDormantOnboarding != true
                && value is Either.Right
                && viewModel.productFeatureStatusProvider.isEfxCreditReady
        val firstName = memberInfo.firstName.orEmpty()
        if (shouldShow) {
            viewModel.popUpEventList.add(
                HomePageViewModel.PopUpEvent.CreditPopEvent(
                    DashboardRootFragmentDirections.showCreditBottomSheet(firstName)
                ) {
                    // This block runs when the popup is shown, not when queued; the !! throws if
                    // baseContext is null then.
                    val context = viewModel.app.baseContext!!
                    context.setCreditBottomSheetDisplayCount(context.getCreditBottomSheetDisplayCount() + 1)
                    // Once cleared, later emissions fail the shouldShow check until the manager
                    // flag is set again.
                    viewModel.creditScoreManager.showLLOnboardingCredit = false
                }
            )
        }
        // Called even when nothing was added by this emission.
        viewModel.postEvent()
    }
}
