/*
 * Runs the paywall screen shown when a license has expired. In onViewCreated it hides the page,
 * starts collecting the view model's uiStateFlow while the view is started, then asks the view
 * model for a state. ExpiredUiStateCollector turns each state into calls back into setUIState,
 * showExistingPurchase, navigateAction and navigateBack. Results from the license action screens
 * come back under a request key registered in onCreate and are passed to
 * viewModel.onLicenseActionResult. The screen is left through navigateBack, which publishes a
 * UserSetupResult and pops the back stack.
 */
package com.pritario.feature.licensing.paywall

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.avast.android.ui.view.PageSpec2
import com.pritario.appsdk.setResult
import com.pritario.appsdk.setResultListener
import com.pritario.appsdk.setResultRequestKey
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentExpiredBinding
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.LicenseActionArg
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.feature.licensing.onBackPressed
import com.pritario.feature.licensing.prompt.hideProgress
import com.pritario.license.provider.model.StoreCatalogAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExpiredFragment : Fragment() {

    companion object {
        /**
         * The class name is the request key, so onCreate registers it and onViewCreated's listener
         * uses the same key.
         */
        private val requestKeyLicenseActionResult = ExpiredFragment::class.java.name
        private const val ARG_ACTION = "action"
        const val ACTION_PLANS = "plans"
        const val ACTION_PRODUCT_KEY = "product_key"
        const val ACTION_PARTNER_CODE = "partner_code"

        /**
         * Uses a default PlansLayout and no campaign extras, so the view model gets a null
         * campaign.
         */
        internal fun newInstance(action: String? = null): ExpiredFragment {
            return ExpiredFragment().apply {
                arguments = bundleOf(
                    ARG_PLANS_LAYOUT to PlansLayout(),
                    ARG_ACTION to action
                )
            }
        }

        private const val ARG_PLANS_LAYOUT = "plans_layout"
        private const val ARG_CAMPAIGN_EXTRAS = "campaign_extras"

        /**
         * Builds the same argument bundle for navigation, with a caller-chosen layout and optional
         * campaign.
         */
        internal fun arguments(
            plansLayout: PlansLayout,
            campaignExtras: Campaign? = null,
            action: String? = null
        ): Bundle {
            return bundleOf(
                ARG_PLANS_LAYOUT to plansLayout,
                ARG_CAMPAIGN_EXTRAS to campaignExtras,
                ARG_ACTION to action
            )
        }
    }

    /**
     * The factory runs on first access to viewModel. It reads the Application from the creation
     * extras and the layout and campaign from arguments. The !! throws if the fragment was created
     * without ARG_PLANS_LAYOUT.
     */
    private val viewModel by viewModels<ExpiredViewModel> {
        viewModelFactory {
            addInitializer(ExpiredViewModel::class) {
                val application: Application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                val savedStateHandle = createSavedStateHandle()
                val plansLayout: PlansLayout = arguments?.getParcelable<PlansLayout>(ARG_PLANS_LAYOUT)!!
                val campaignExtras: Campaign? = arguments?.getParcelable(ARG_CAMPAIGN_EXTRAS)

                Provider.getExpiredViewModel(
                    application,
                    savedStateHandle,
                    plansLayout,
                    campaignExtras
                )
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: LicenseFragmentExpiredBinding? = null
    internal val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LH.lf.d("$this.onCreate $savedInstanceState")
        // Runs on every onCreate, including when the fragment is recreated, so the display events
        // can be sent more than once for one screen.
        Provider.nortonLifecycle.sendEvent("ux:renewal_paywall_displayed")
        Provider.analytics.logExpiredDisplayed()

        // Registered here, before onViewCreated attaches the listener for the same key.
        setResultRequestKey(requestKeyLicenseActionResult, LicenseActionResult::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentExpiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LH.lf.d("$this.onViewCreated $savedInstanceState")

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
        // Reads the state at the moment of the press. In ChoosePlan with freemium enabled, back
        // goes to the free-license flow. Any other state, including Loading, leaves with
        // UserSetupResult(false).
        onBackPressed {
            val state = viewModel.uiStateFlow.value
            if (state is ExpiredViewModel.UIState.ChoosePlan && state.freemiumFlowEnabled) {
                LicenseActionArg.navigateGetFreeLicense(findNavController())
            } else {
                navigateBack(UserSetupResult(false))
            }
        }
        setResultListener(requestKeyLicenseActionResult, LicenseActionResult::class.java) {
            viewModel.onLicenseActionResult(it)
        }

        // Stays hidden until a collector calls setUIState, which makes it visible; Loading and
        // None never show the page.
        binding.expiredLicenseScreen.visibility = View.GONE
        setUIState()
        viewModel.getUIState()
    }

    override fun onStart() {
        super.onStart()
        LH.lf.d("$this.onStart")
    }

    override fun onPause() {
        super.onPause()
        LH.lf.d("$this.onPause")
    }

    override fun onResume() {
        super.onResume()
        LH.lf.d("$this.onResume")
    }

    override fun onStop() {
        super.onStop()
        LH.lf.d("$this.onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the restore bottom sheet while the view still exists, before the binding is
        // dropped.
        dismissExistingPurchase()
        _binding = null
        LH.lf.d("$this.onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LH.lf.d("$this.onDestroy")
    }

    // Collects the UI states while the view is at least started.
    private fun setUIState(): Job {
        val uiStateFlow = viewModel.uiStateFlow
        val lifecycleOwner = viewLifecycleOwner
        return lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts with a new collector on each return.
            // That re-delivers the current state, which is why navigateAction consumes its
            // argument.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect(ExpiredUiStateCollector(this, this@ExpiredFragment))
            }
        }
    }

    /**
     * Navigate any action on uiStateFlow
     * @return true if there is navigation
     */
    internal fun navigateAction(uiStateChoosePlan: ExpiredViewModel.UIState.ChoosePlan): Boolean {
        // Returns true only for ACTION_PLANS, or for product key or partner code when the state
        // allows it. For example, "product_key" with productKey false returns false and does not
        // navigate.
        var isNavigatingAction = true
        when (arguments?.getString(ARG_ACTION)) {
            ACTION_PLANS -> {
                onChoosePlan(uiStateChoosePlan, "#Deeplink")
            }
            ACTION_PRODUCT_KEY -> {
                if (uiStateChoosePlan.productKey) {
                    LicenseActionArg.navigateProductKey(findNavController())
                } else {
                    isNavigatingAction = false
                }
            }
            ACTION_PARTNER_CODE -> {
                if (uiStateChoosePlan.partnerCode) {
                    LicenseActionArg.navigatePartnerCode(findNavController())
                } else {
                    isNavigatingAction = false
                }
            }
            else -> {
                isNavigatingAction = false
            }
        }
        // The action is removed whether or not navigation happened, so a deep-link action is
        // applied at most once even though ChoosePlan states can arrive again.
        arguments?.remove(ARG_ACTION)
        return isNavigatingAction
    }

    private fun onChoosePlan(
        uiStateChoosePlan: ExpiredViewModel.UIState.ChoosePlan,
        tag: String? = null
    ) {
        // With tag "#Deeplink" and a campaign this gives "#Expired #Deeplink #Campaign"; with no
        // tag and no campaign it is just "#Expired".
        val fullTag = "#Expired" + (tag?.let { " $it" } ?: "") +
                (if (uiStateChoosePlan.campaign != null) " #Campaign" else "")
        GetPlansFragment.navigate(
            findNavController(),
            storeCatalogAction = uiStateChoosePlan.storeCatalogAction,
            plansLayout = uiStateChoosePlan.plansLayout,
            campaign = uiStateChoosePlan.campaign,
            hashtags = fullTag
        )
    }

    /**
     * Fills the page: the primary button gets the given text and listener, and the modal close
     * button gets buttonSecondaryOnClickListener, which does nothing by default.
     */
    internal fun setUIState(
        spec: PageSpec2,
        @StringRes buttonPrimaryTo: Int,
        productKeyVisible: Boolean,
        partnerCodeVisible: Boolean,
        walletKeyVisible: Boolean,
        providerVisible: Boolean,
        accountVisible: Boolean,
        freemiumFlowEnabled: Boolean,
        buttonSecondaryOnClickListener: View.OnClickListener = View.OnClickListener { },
        buttonPrimaryOnClickListener: View.OnClickListener
    ) {
        spec.visibility = View.VISIBLE
        spec.setPrimaryButtonText(buttonPrimaryTo)
        spec.setPrimaryButtonOnClickListener(buttonPrimaryOnClickListener)

        // The "already purchased" button appears when at least one of the five redemption routes
        // is available, and opens the redeem dialog. Otherwise its text is set to null.
        if (productKeyVisible || partnerCodeVisible || walletKeyVisible || providerVisible || accountVisible) {
            spec.setSecondaryButtonText(getString(R.string.license_paywall_already_purchased_button_title))
            spec.setSecondaryButtonOnClickListener {
                showRedeemSubscriptionDialogFragment("expired")
            }
        } else {
            spec.setSecondaryButtonText(null)
        }

        // Only a true flag changes the action bar and subtitle; false leaves them as they were.
        if (freemiumFlowEnabled) {
            spec.setActionBarVisibility(true)
            spec.setSubTitle("")
        }
        spec.setModalCloseButtonOnClickListener(buttonSecondaryOnClickListener)
    }

    internal fun showExistingPurchase(uiStateChoosePlan: ExpiredViewModel.UIState.ChoosePlan) {
        // Offers a restore only when restore offers exist and their catalog is non-empty.
        if (uiStateChoosePlan.restoreOffers != null && uiStateChoosePlan.restoreOffers.storeCatalog.isNotEmpty()) {
            // check if any dialog is shown
            val tags = arrayOf("RestorePurchaseDialogFragment", "RedeemSubscriptionDialogFragment")
            // Skips the sheet if either dialog is already added, so repeated ChoosePlan emissions
            // do not stack sheets.
            for (tag in tags) {
                val alertDialog =
                    childFragmentManager.findFragmentByTag(tag)
                if (alertDialog?.isAdded == true) {
                    return
                }
            }

            // Tapping opens the plans screen in Restore mode, listing only the restore offers.
            showRestorePurchaseBottomSheet(true) {
                Provider.analytics.logRestorePurchaseClicked("#Expired #Redeem")
                LicenseActionArg.navigatePlans(
                    findNavController(),
                    plansSpec = uiStateChoosePlan.plansLayout.parseSpec(),
                    storeCatalogAction = StoreCatalogAction.Restore,
                    products = uiStateChoosePlan.restoreOffers.storeCatalog,
                    hashtags = "#Expired #Redeem"
                )
            }
        } else {
            // With no restore offers, any sheet still open from an earlier state is closed.
            dismissExistingPurchase()
        }
    }

    internal fun dismissExistingPurchase() {
        val restorePurchaseBottomSheetFragment =
            childFragmentManager.findFragmentByTag("RestorePurchaseDialogFragment")
        // Dismisses only a sheet that is both added and visible; the cast expects the tagged
        // fragment to be a DialogFragment.
        if (restorePurchaseBottomSheetFragment?.isAdded == true && restorePurchaseBottomSheetFragment.isVisible) {
            (restorePurchaseBottomSheetFragment as DialogFragment).dismiss()
        }
    }

    /**
     * Clears the progress dialog and the sheet first, then publishes the result, then pops the
     * back stack.
     */
    internal fun navigateBack(result: UserSetupResult) {
        LH.lf.d("$this.navigateBack")
        hideProgress()
        dismissExistingPurchase()
        setResult(result, UserSetupResult::class.java)
        findNavController().popBackStack()
    }
}
