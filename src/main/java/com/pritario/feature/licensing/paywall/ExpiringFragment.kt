/*
 * Shows one expiring-subscription page with a primary fix action, and hands a setup result back to
 * the caller when the user leaves. onViewCreated hides the page, starts collecting the view
 * model's UI state while the view is at least STARTED, and then asks the view model for the state.
 * Loading shows a progress dialog. None leaves with the result it carries. The refresh and renew
 * states fill the page, adding an already-purchased button when any of five flags is set. Every
 * exit goes through navigateBack, which stops doing anything once a pop has succeeded.
 */
package com.pritario.feature.licensing.paywall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.view.PageSpec2
import com.pritario.appsdk.setResult
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentExpiringBinding
import com.pritario.feature.licensing.getStringByName
import com.pritario.feature.licensing.iap.LicenseActionArg
import com.pritario.feature.licensing.prompt.hideProgress
import com.pritario.feature.licensing.prompt.showProgress
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Display UI for subscription expiring or grace period subscribers to fix subscription issues.
 */
class ExpiringFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView. Reading binding outside that window throws.
     */
    private var _binding: LicenseFragmentExpiringBinding? = null

    private val binding get() = _binding!!

    /**
     * The factory pulls the Application from the creation extras. checkNotNull throws
     * IllegalStateException if it is missing.
     */
    private val viewModel: ExpiringViewModel by viewModels {
        viewModelFactory {
            initializer {
                val application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                Provider.getExpiringViewModel(application)
            }
        }
    }

    /**
     * requireContext throws if read while detached. It is first read in the page-filling
     * setUIState, while the fragment is attached.
     */
    private val brandName by lazy {
        Provider.getStaticSettings(requireContext()).brandName
    }

    /**
     * Becomes true only after a successful popBackStack, so repeated exit requests are ignored.
     */
    private var navigatedBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LH.lf.d("$this.onCreate $savedInstanceState")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentExpiringBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LH.lf.d("$this.onViewCreated $savedInstanceState")

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()

        // Back press leaves the screen with an unsuccessful setup result.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    LH.lf.d("$this.handleOnBackPressed")
                    navigateBack(UserSetupResult(false))
                }
            }
        )

        // The page stays hidden until a refresh or renew state fills it, so Loading and None never
        // show an empty page.
        binding.expiringScreen.visibility = View.GONE
        // The collector is launched before the view model is asked to produce a state.
        setUIState()
        viewModel.getUIState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        LH.lf.d("$this.onDestroyView")
    }

    /**
     * The flow and the owner are captured once, so the coroutine is tied to this view's lifecycle.
     * repeatOnLifecycle stops collecting below STARTED and restarts on the next start.
     */
    private fun setUIState(): Job {
        val uiStateFlow = viewModel.uiStateFlow
        val owner = viewLifecycleOwner
        return owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { uiState ->
                    LH.lf.d("${this@ExpiringFragment}.uiStateFlow ${uiState::class.java.simpleName}")
                    // Any non-Loading state dismisses the dialog that an earlier Loading opened,
                    // so it does not stay over the page or after leaving.
                    if(uiState != ExpiringViewModel.UIState.Loading) {
                        hideProgress()
                    }
                    when(uiState) {
                        ExpiringViewModel.UIState.Loading -> showProgress(R.string.license_paywall_loading_product_details_dialog_msg, false)
                        is ExpiringViewModel.UIState.None -> navigateBack(uiState.userSetupResult)
                        is ExpiringViewModel.UIState.RefreshSubscription -> setUIState(
                            binding.expiringScreen,
                            R.string.license_refresh_subscription,
                            uiState.productKey,
                            uiState.walletKey,
                            uiState.partnerCode,
                            uiState.serviceProvider,
                            uiState.account
                        ) {
                            // On refresh, the primary button moves to the registered-license flow
                            // in this navigation graph.
                            LicenseActionArg.navigateGetRegisteredLicense(findNavController())
                        }
                        is ExpiringViewModel.UIState.RenewSubscription -> setUIState(
                            binding.expiringScreen,
                            R.string.license_subscription_information_gp_manage_title,
                            uiState.productKey,
                            uiState.walletKey,
                            uiState.partnerCode,
                            uiState.serviceProvider,
                            uiState.account
                        ) {
                            // runCatching swallows a failed start, such as no app handling the
                            // URL, so the tap does nothing instead of crashing.
                            runCatching {
                                startActivity(
                                    Intent(Intent.ACTION_VIEW).apply {
                                        // A new task is required here because the page is opened
                                        // outside this activity's task.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        data = Uri.parse(uiState.manageSubscriptionUrl)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callers pass the flags in this order: productKey as hasAPK, walletKey as hasOEM, partnerCode
     * as hasPPK, serviceProvider as hasDialog, account as hasAccount.
     */
    private fun setUIState(
        expiringScreen: PageSpec2,
        @StringRes primaryOptionResId: Int,
        hasAPK: Boolean,
        hasOEM: Boolean,
        hasPPK: Boolean,
        hasDialog: Boolean,
        hasAccount: Boolean,
        primaryOptionListener: View.OnClickListener,
    ) {
        expiringScreen.visibility = View.VISIBLE

        // brandName is a string resource name resolved at runtime, and its text fills the title.
        val partnerName = requireContext().getStringByName(brandName)

        expiringScreen.setTitle(getString(R.string.license_norton_subs, partnerName))
        // Closing the page gives the same unsuccessful result as a back press.
        expiringScreen.setModalCloseButtonOnClickListener(View.OnClickListener {
            navigateBack(UserSetupResult(false))
        })

        expiringScreen.setPrimaryButtonText(primaryOptionResId)
        expiringScreen.setPrimaryButtonOnClickListener(primaryOptionListener)

        // One true flag is enough. For example, with only account true and the rest false, the
        // already-purchased button is shown.
        if (hasAPK || hasPPK || hasOEM || hasDialog || hasAccount) {
            // Show the already purchased button
            expiringScreen.setSecondaryButtonText(getString(R.string.license_paywall_already_purchased_button_title))

            expiringScreen.setSecondaryButtonOnClickListener(View.OnClickListener {
                showRedeemSubscriptionDialogFragment("expiring")
            })
        } else {
            expiringScreen.setSecondaryButtonText(null)
        }
    }

    private fun navigateBack(result: UserSetupResult) {
        LH.lf.d("$this.navigateBack $navigatedBack")
        // Back press, the close button and a None state can all reach this method. After one
        // successful pop, the rest return here.
        if (navigatedBack) {
            return
        }

        hideProgress()

        // The result is set before popping, so the destination being returned to can receive it.
        setResult(result, UserSetupResult::class.java)

        // If nothing can be popped, the flag stays false and a later exit request tries again.
        navigatedBack = findNavController().popBackStack()
    }
}
