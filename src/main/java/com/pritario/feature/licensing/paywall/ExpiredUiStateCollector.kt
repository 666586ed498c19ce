/*
 * Translates each UIState from the expired view model into changes on ExpiredFragment: a progress
 * dialog, leaving with a result, or filling the page with buttons and listeners. The fragment
 * creates a new collector each time collection restarts. Each listener class keeps the fragment
 * and, where needed, the ChoosePlan state it was built from, so a click acts on that snapshot
 * rather than on the current state.
 */
package com.pritario.feature.licensing.paywall

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.iap.LicenseActionArg
import com.pritario.feature.licensing.prompt.hideProgress
import com.pritario.feature.licensing.prompt.showProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ExpiredUiStateCollector(
    private val scope: CoroutineScope,
    private val fragment: ExpiredFragment
) : FlowCollector<ExpiredViewModel.UIState> {

    override suspend fun emit(value: ExpiredViewModel.UIState) {
        val uiState = value
        val logger = LH.lf
        logger.d("$fragment.uiStateFlow ${uiState::class.java.simpleName}")
        // Every state except Loading first clears any progress dialog, so a dialog shown for
        // Loading is removed by whatever state follows.
        if (uiState != ExpiredViewModel.UIState.Loading) {
            fragment.hideProgress()
        }
        when (uiState) {
            ExpiredViewModel.UIState.Loading -> {
                fragment.showProgress(R.string.license_paywall_loading_product_details_dialog_msg, false)
            }
            is ExpiredViewModel.UIState.None -> {
                // Leaves the screen with the result carried by the state.
                fragment.dismissExistingPurchase()
                fragment.navigateBack(uiState.userSetupResult)
            }
            is ExpiredViewModel.UIState.Reactivate -> {
                fragment.dismissExistingPurchase()
                // With every flag false the secondary button is cleared, leaving only the activate
                // button, which opens product key entry.
                fragment.setUIState(
                    fragment.binding.expiredLicenseScreen,
                    R.string.license_activate_btn,
                    productKeyVisible = false,
                    partnerCodeVisible = false,
                    walletKeyVisible = false,
                    providerVisible = false,
                    accountVisible = false,
                    freemiumFlowEnabled = false,
                    buttonPrimaryOnClickListener = ReactivateClickListener(fragment)
                )
            }

            is ExpiredViewModel.UIState.RefreshSubscription -> {
                fragment.dismissExistingPurchase()
                // The visibility flags come from the state, freemium is always off here, and the
                // primary button opens a restore check.
                fragment.setUIState(
                    fragment.binding.expiredLicenseScreen,
                    R.string.license_refresh_subscription,
                    uiState.productKey,
                    uiState.partnerCode,
                    uiState.walletKey,
                    uiState.serviceProvider,
                    uiState.account,
                    false,
                    buttonPrimaryOnClickListener = RefreshSubscriptionClickListener(fragment)
                )
            }

            is ExpiredViewModel.UIState.ChoosePlan -> {
                // The close button uses ChoosePlanSecondaryClickListener, and the primary button
                // opens plans or the login bot.
                fragment.setUIState(
                    fragment.binding.expiredLicenseScreen,
                    R.string.license_paywall_button_title_choose_your_plan,
                    uiState.productKey,
                    uiState.partnerCode,
                    uiState.walletKey,
                    uiState.serviceProvider,
                    uiState.account,
                    uiState.freemiumFlowEnabled,
                    ChoosePlanSecondaryClickListener(fragment, uiState),
                    ChoosePlanClickListener(uiState, fragment)
                )

                // Runs after the page is filled: the restore sheet is offered first, then any
                // one-shot deep-link action is applied.
                fragment.showExistingPurchase(uiState)
                fragment.navigateAction(uiState)
            }
        }
    }
}

internal class ReactivateClickListener(private val fragment: ExpiredFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            LicenseActionArg.navigateProductKey(findNavController())
        }
    }
}

internal class ChoosePlanClickListener(
    private val uiState: ExpiredViewModel.UIState.ChoosePlan,
    private val fragment: ExpiredFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Goes to the login bot only when it is available and freemium is enabled; otherwise opens
        // plans tagged "#Expired #Choose".
        if (Provider.loginBotClient.isLoginBotAvailable(fragment.requireContext()) &&
            uiState.freemiumFlowEnabled
        ) {
            fragment.findNavController().navigate(R.id.action_expiredFragment_to_loginBotFragment)
        } else {
            GetPlansFragment.navigate(
                fragment.findNavController(),
                storeCatalogAction = uiState.storeCatalogAction,
                plansLayout = uiState.plansLayout,
                campaign = uiState.campaign,
                hashtags = "#Expired #Choose"
            )
        }
    }
}

internal class ChoosePlanSecondaryClickListener(
    private val fragment: ExpiredFragment,
    private val uiState: ExpiredViewModel.UIState.ChoosePlan
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Same choice as the fragment's back-press handler: free license when freemium is enabled,
        // otherwise leave with UserSetupResult(false).
        if (uiState.freemiumFlowEnabled) {
            LicenseActionArg.navigateGetFreeLicense(fragment.findNavController())
        } else {
            fragment.navigateBack(UserSetupResult(false))
        }
    }
}

internal class RefreshSubscriptionClickListener(private val fragment: ExpiredFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Passes "#Expired" as the tag for the restore check.
        RestoreCheckDialogFragment.show(fragment.findNavController(), true, "#Expired")
    }
}
