/*
 * Shows a bottom sheet of ways to redeem or restore a license, driven by the view model's UI
 * state. The fragment starts collecting that state and then asks the view model to produce it.
 * Loading shows only the progress indicator. Redeem shows the content and sets each option
 * button's visibility and click target. NoOptions closes the sheet. The view binding exists only
 * between onCreateView and onDestroyView, so every UI update must happen within that window.
 */
package com.pritario.feature.licensing.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.databinding.LicenseFragmentRedeemSubscriptionBinding
import com.pritario.feature.licensing.iap.LicenseActionArg
import com.pritario.license.provider.model.StoreCatalogAction
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RedeemSubscriptionDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never holds views past
     * their lifecycle.
     */
    private var _binding: LicenseFragmentRedeemSubscriptionBinding? = null

    /**
     * Reading this outside the view lifecycle throws IllegalStateException instead of failing
     * later on a null view.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: RedeemSubscriptionViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The Application comes from the creation extras that the fragment supplies, and
                // the saved state handle is scoped to this view model.
                val application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                Provider.getRedeemSubscriptionViewModel(application, this.createSavedStateHandle())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentRedeemSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes first and only then requests state, so the emission produced by getUIState
        // has a collector waiting for it.
        setUIState()
        viewModel.getUIState()
    }

    private fun setUIState() = viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops when the view drops below STARTED and restarts from the flow's current
        // value when it returns, rebinding every button each time.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiStateFlow.collect { uiState ->
                when (uiState) {
                    is RedeemSubscriptionViewModel.UIState.Loading -> {
                        binding.loadingProgress.visibility = View.VISIBLE
                        binding.contentLayout.visibility = View.GONE
                    }
                    is RedeemSubscriptionViewModel.UIState.Redeem -> {
                        binding.loadingProgress.visibility = View.GONE
                        binding.contentLayout.visibility = View.VISIBLE
                        // Each call replaces the button's click listener, so repeated Redeem
                        // emissions do not stack handlers.
                        binding.enterProdKeyBtn.configureButton(uiState.productKey) {
                            LicenseActionArg.navigateProductKey(findNavController())
                        }
                        binding.enterPartnerCodeBtn.configureButton(uiState.partnerCode) {
                            LicenseActionArg.navigatePartnerCode(findNavController())
                        }
                        binding.signInWithServiceProviderBtn.configureButton(uiState.serviceProvider) {
                            LicenseActionArg.navigateGetRegisteredLicense(findNavController())
                        }
                        binding.enterWalletKeyBtn.configureButton(uiState.walletKey) {
                            viewModel.trackRestoreOptionClick("activate_wallet_key")
                            LicenseActionArg.navigateGetWalletKeyLicense(findNavController())
                        }
                        binding.accountBtn.configureButton(uiState.account) {
                            viewModel.trackRestoreOptionClick("restore_action_account")
                            LicenseActionArg.navigateGetRegisteredLicense(findNavController())
                        }
                        // The store option is only offered when there are products to restore
                        binding.storeBtn.configureButton(uiState.store && uiState.products.isNullOrEmpty().not()) {
                            viewModel.trackRestoreOptionClick("restore_action_gplay")
                            // The lambda captures this emission's uiState, so a click uses the
                            // products and plans layout that were current when the button was
                            // bound.
                            LicenseActionArg.navigatePlans(
                                navController = findNavController(),
                                plansSpec = uiState.plansLayout.parseSpec(),
                                storeCatalogAction = StoreCatalogAction.Restore,
                                products = uiState.products
                            )
                        }
                    }

                    is RedeemSubscriptionViewModel.UIState.NoOptions -> {
                        // With no option to offer, the sheet closes itself instead of showing
                        // empty content.
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws until the next onCreateView.
        _binding = null
    }

    // Shows the button only when enabled; a click runs the action and closes the dialog
    private fun Button.configureButton(enabled: Boolean, onClickFunction: () -> Unit) {
        visibility = if (enabled) View.VISIBLE else View.GONE
        setOnClickListener {
            onClickFunction()
            // Dismissal runs after the action, so navigation is started from a NavController the
            // fragment can still reach.
            this@RedeemSubscriptionDialogFragment.dismiss()
        }
    }

    companion object {
        const val TAG = "RedeemSubscriptionDialogFragment"
        const val ARG_SCREEN_NAME = "arg_screen_name"
    }
}
