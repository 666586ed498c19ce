/*
 * Shows a paywall entry screen that, once the view exists, asks its view model for a UI state and
 * routes on each state it collects. A loading state shows a progress dialog. A plans state opens
 * the plans screen, and a freemium state opens the free-license screen. An error state shows a
 * dialog with a retry option, and a none state pops back, passing on a UserSetupResult when one is
 * present. Results of license actions are sent back to the view model under a request key built
 * from the class name, which onCreate sets before onViewCreated reads it.
 */
package com.pritario.feature.licensing.paywall

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pritario.appsdk.getResult
import com.pritario.appsdk.setResult
import com.pritario.appsdk.setResultListener
import com.pritario.appsdk.setResultRequestKey
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.LicenseActionArg
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.feature.licensing.prompt.ErrorAction
import com.pritario.feature.licensing.prompt.ErrorPrompt
import com.pritario.feature.licensing.prompt.hideProgress
import com.pritario.feature.licensing.prompt.showErrorDialogFragment
import com.pritario.feature.licensing.prompt.showProgress
import com.pritario.license.provider.model.StoreCatalogAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Affiliated with [R.layout.license_fragment_get_plans]
 */
class GetPlansFragment : Fragment(R.layout.license_fragment_get_plans) {

    /**
     * Read lazily, so only when the plans state needs it. The !! throws if the bundle has no
     * layout, but arguments() always puts one in.
     */
    private val plansLayout: PlansLayout by lazy {
        requireArguments().getParcelable<PlansLayout>(ARG_PLANS_LAYOUT)!!
    }

    /**
     * The literal "campaign" key must match the one written in arguments(). The value is null when
     * no campaign was passed.
     */
    private val campaign: Campaign? by lazy {
        requireArguments().getParcelable("campaign")
    }

    /**
     * Falls back to an empty string when the key is absent.
     */
    private val hashtags: String by lazy {
        requireArguments().getString(ARG_HASHTAGS).orEmpty()
    }

    /**
     * The initializer runs only when no GetPlansViewModel exists yet for this fragment. Later
     * instances reuse the stored one, so the arguments are read once per view model.
     */
    private val viewModel: GetPlansViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Throws IllegalStateException if the creation extras carry no Application.
                val application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                val savedStateHandle = createSavedStateHandle()
                // The !! throws if the store catalog action argument is missing. arguments()
                // always includes it.
                Provider.getGetPlansViewModel(
                    application, savedStateHandle,
                    requireArguments().getParcelable<StoreCatalogAction>(ARG_STORE_CATALOG_ACTION)!!,
                    hashtags
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LH.lf.d("$this.onCreate $savedInstanceState")
        // Must run before onViewCreated, which reads results and registers a listener under this
        // same key and type.
        setResultRequestKey(requestKeyLicenseActionResult, LicenseActionResult::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LH.lf.d("$this.onViewCreated $savedInstanceState")
        // also returns the result itself, so the elvis branch runs only when no result is pending.
        // A pending result is handed over directly; otherwise a listener forwards later results to
        // the view model.
        getResult(requestKeyLicenseActionResult, LicenseActionResult::class.java)?.also {
            viewModel.onLicenseActionResult(it)
        } ?: setResultListener(
            requestKeyLicenseActionResult, LicenseActionResult::class.java, viewModel::onLicenseActionResult
        )

        // Collection starts before getUIState is called, so states produced by that call are
        // observed. The returned Job is not kept, and it ends with the view lifecycle scope.
        setUIState()

        viewModel.getUIState()
    }

    override fun onStart() {
        super.onStart()
        // The action bar stays hidden while this screen is shown. Of the branches below, only the
        // None branch shows it again.
        LH.lf.d("$this.onStart")
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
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
        LH.lf.d("$this.onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LH.lf.d("$this.onDestroy")
    }

    // Collects the UI state while the view lifecycle is at least STARTED.
    private fun setUIState(): Job {
        val uiStateFlow = viewModel.uiStateFlow
        val lifecycleOwner = viewLifecycleOwner
        return lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { uiState ->
                    LH.lf.d("${this@GetPlansFragment}.setUIState: uiState=${uiState.javaClass.simpleName}")

                    when (uiState) {
                        GetPlansViewModel.UIState.Loading -> {
                            showProgress(R.string.license_paywall_loading_product_details_dialog_msg, false)
                        }

                        is GetPlansViewModel.UIState.Plans -> {
                            hideProgress()
                            // The step is recorded before navigating away to the plans screen.
                            viewModel.updateStep(GetPlansViewModel.Step.PLANS)
                            // plansSpec is parsed here on each Plans state, which is also the
                            // first read of the lazy plansLayout.
                            LicenseActionArg.navigatePlans(
                                findNavController(),
                                plansSpec = plansLayout.parseSpec(),
                                storeCatalogAction = uiState.storeCatalogAction,
                                products = uiState.success.storeCatalog,
                                campaign = campaign,
                                hashtags = hashtags,
                            )
                        }

                        is GetPlansViewModel.UIState.Freemium -> {
                            // Records the FREE step and opens the free-license screen.
                            viewModel.updateStep(GetPlansViewModel.Step.FREE)
                            LicenseActionArg.navigateGetFreeLicense(findNavController())
                        }

                        is GetPlansViewModel.UIState.Error -> {
                            hideProgress()
                            val error = uiState.failure.error
                            // The error details go into the dialog as extra text and are also
                            // logged.
                            val descExtra = error.errorDetails()
                            LH.lf.d("${this@GetPlansFragment}.setUIState: descExtra=$descExtra")
                            // BUTTON2 retries by calling getUIState again. Any other action,
                            // including the close button, goes back without a result.
                            showErrorDialogFragment(
                                ErrorPrompt(
                                    descResId = R.string.license_paywall_failure_server_error,
                                    descExtra = descExtra,
                                    button1ResId = R.string.license_popup_close,
                                    button2ResId = R.string.license_paywall_failure_try_again_btn
                                )
                            ) { tryAgain ->
                                if (tryAgain == ErrorAction.BUTTON2) viewModel.getUIState() else navigateBack(null)
                            }
                        }

                        is GetPlansViewModel.UIState.None -> {
                            (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
                            // The result may be null, in which case navigateBack sets nothing.
                            navigateBack(uiState.userSetupResult)
                        }
                    }
                }
            }
        }
    }

    /**
     * Publishes a non-null result first, then hides any progress dialog and pops this destination
     * off the back stack.
     */
    private fun navigateBack(result: UserSetupResult?) {
        LH.lf.d("$this.navigateBack")
        if (result != null) {
            setResult(result, UserSetupResult::class.java)
        }
        this.hideProgress()
        this.findNavController().popBackStack()
    }

    companion object {
        /**
         * Neither this nor navigate passes setUserSetupResult, so both store false under
         * ARG_SET_USER_SETUP_RESULT.
         */
        internal fun newInstance(
            storeCatalogAction: StoreCatalogAction,
            plansLayout: PlansLayout,
            campaign: Campaign? = null,
            hashtags: String = "",
        ) = GetPlansFragment().apply {
            arguments = arguments(storeCatalogAction, plansLayout, campaign, hashtags)
        }

        /**
         * Navigates to the destination id with the same bundle that newInstance uses.
         */
        internal fun navigate(
            navController: NavController,
            navOptions: NavOptions? = null,
            storeCatalogAction: StoreCatalogAction,
            plansLayout: PlansLayout,
            campaign: Campaign? = null,
            hashtags: String = "",
        ) = navController.navigate(
            R.id.license_fragment_get_plans,
            arguments(storeCatalogAction, plansLayout, campaign, hashtags),
            navOptions
        )

        private const val ARG_STORE_CATALOG_ACTION = "store_catalog_action"
        private const val ARG_PLANS_LAYOUT = "plans_layout"
        private const val ARG_HASHTAGS = "hashtags"

        /**
         * Public so other code can use the key. This fragment writes it but never reads it back.
         */
        const val ARG_SET_USER_SETUP_RESULT: String = "set_user_setup_result"

        /**
         * The fully qualified class name serves as the key for both receiving LicenseActionResult
         * values and registering the listener.
         */
        private val requestKeyLicenseActionResult = GetPlansFragment::class.java.name

        /**
         * Builds every argument the lazy fields and the view model factory read, using the same
         * keys they use. A null campaign is stored as null.
         */
        internal fun arguments(
            storeCatalogAction: StoreCatalogAction,
            plansLayout: PlansLayout,
            campaign: Campaign? = null,
            hashtags: String = "",
            setUserSetupResult: Boolean = false
        ): Bundle = bundleOf(
            ARG_STORE_CATALOG_ACTION to storeCatalogAction,
            ARG_PLANS_LAYOUT to plansLayout,
            "campaign" to campaign,
            ARG_HASHTAGS to hashtags,
            ARG_SET_USER_SETUP_RESULT to setUserSetupResult
        )
    }
}
