package com.pritario.feature.licensing.paywall

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.pritario.appsdk.setResult
import com.pritario.appsdk.setResultListener
import com.pritario.appsdk.setResultRequestKey
import com.pritario.consent.ConsentRepository
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.OnboardingHeaderSpec
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.acceptLsa
import com.pritario.feature.licensing.databinding.LicenseFragmentOnboardingBinding
import com.pritario.feature.licensing.getEulaText
import com.pritario.feature.licensing.getPrivacyPolicyText
import com.pritario.feature.licensing.getStringByName
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.LicenseActionArg
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.feature.licensing.paywall.OnboardingViewModel.UIState
import com.pritario.feature.licensing.prompt.hideProgress
import com.pritario.feature.licensing.prompt.showProgress
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.licensing.analytics.Analytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Onboarding screen
 */
internal class OnboardingSpec1Fragment : Fragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the binding getter throws if it is read outside that window, for example from a coroutine
     * still running after the view is gone.
     */
    private var _binding: LicenseFragmentOnboardingBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Created on first use. Because it calls requireContext, the first access must happen while
     * the fragment is attached; acceptLsaThen is the only reader here.
     */
    private val consentRepository: ConsentRepository by lazy {
        Provider.getConsentRepository(requireContext())
    }

    /**
     * In-memory flag only, not saved in any bundle. After the fragment is recreated it is false
     * again, so the first gated click on the new instance records acceptance and sends the
     * first-acceptance events again.
     */
    private var eulaAcceptedPreviously: Boolean = false
    /**
     * Holds the single pending gated action. Each new call to acceptLsaThen cancels it first, so
     * only the most recent click's callback can run.
     */
    private var acceptLsaJob: Job? = null

    /**
     * The factory builds the view model from the application, a saved-state handle and the
     * fragment arguments. ARG_PLANS_LAYOUT is required, and the !! throws if it is absent.
     * ARG_CAMPAIGN may be missing and then arrives as null.
     */
    private val viewModel by viewModels<OnboardingViewModel> {
        viewModelFactory {
            initializer {
                Provider.getOnboardingViewModel(
                    checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]),
                    this.createSavedStateHandle(),
                    arguments?.getParcelable<PlansLayout>(ARG_PLANS_LAYOUT)!!,
                    arguments?.getParcelable<Campaign>(ARG_CAMPAIGN)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LH.lf.d("$this.onCreate $savedInstanceState")

        // Registers both request keys, with the result types they carry, in onCreate. The matching
        // listeners are attached later in onViewCreated.
        setResultRequestKey(requestKeyLicenseActionResult, LicenseActionResult::class.java)
        setResultRequestKey(requestKeyCloseConfirmationResponse, OnboardingCloseConfirmationOption::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToParent set to false because the fragment manager adds the returned
        // root to the container itself.
        _binding = LicenseFragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LH.lf.d("$this.onViewCreated $savedInstanceState")

        // The safe cast skips hosts that are not AppCompatActivity. The action bar is hidden here
        // and is not shown again anywhere in this class.
        val actionBar = (requireActivity() as? AppCompatActivity)?.supportActionBar
        actionBar?.hide()

        // Bound to viewLifecycleOwner, so the callback is removed with the view. Created enabled,
        // it intercepts every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If the view model supplies an exit confirmation, back opens the
                    // close-confirmation sheet. Otherwise the screen closes at once with
                    // UserSetupResult(false).
                    viewModel.getExitConfirmation()?.let {
                        showCloseConfirmationBottomSheet(it)
                    } ?: navigateBack(UserSetupResult(false))
                }
            }
        )

        // License action results are forwarded straight to the view model. Close-confirmation
        // choices go to onCloseConfirmationResponse.
        setResultListener(
            requestKeyLicenseActionResult,
            LicenseActionResult::class.java,
            viewModel::onLicenseActionResult
        )
        setResultListener(
            requestKeyCloseConfirmationResponse,
            OnboardingCloseConfirmationOption::class.java,
            ::onCloseConfirmationResponse
        )

        // Content stays hidden until the collector receives its first non-Loading state, which
        // makes the layout visible.
        binding.layoutOnboarding.visibility = View.GONE

        // The collector is launched before getUIState is called. It only starts collecting once
        // the view lifecycle reaches STARTED.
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
        // Runs on every resume, so returning from a screen pushed on top counts as another screen
        // view.
        viewModel.trackScreenView()
    }

    override fun onStop() {
        super.onStop()
        LH.lf.d("$this.onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The restore sheet is dismissed while the fragment's state is still intact, before the
        // binding is dropped.
        dismissExistingPurchase()
        _binding = null
        LH.lf.d("$this.onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LH.lf.d("$this.onDestroy")
    }

    /**
     * CLOSE_APP logs the exit and closes with result false. CANCEL only logs, and the onboarding
     * screen stays in place.
     */
    private fun onCloseConfirmationResponse(option: OnboardingCloseConfirmationOption) {
        when (option) {
            OnboardingCloseConfirmationOption.CLOSE_APP -> {
                Analytics.instance.logCloseConfirmationExit()
                navigateBack(UserSetupResult(false))
            }
            OnboardingCloseConfirmationOption.CANCEL -> {
                Analytics.instance.logCloseConfirmationCancel()
            }
        }
    }

    /**
     * Shows the restore-purchase sheet only when restore offers exist and their catalog is
     * non-empty. Otherwise any restore sheet already open is dismissed, so a later state without
     * offers removes it.
     */
    private fun showExistingPurchase(choosePlan: UIState.ChoosePlan) {
        val restoreOffers = choosePlan.restoreOffers
        if (restoreOffers == null || restoreOffers.storeCatalog.isEmpty()) {
            dismissExistingPurchase()
            return
        }

        // If any of these child dialogs is currently added, nothing new is shown, so sheets never
        // stack. Including the restore tag itself keeps repeated ChoosePlan emissions from
        // reopening a sheet that is already up.
        val tags = listOf(
            "RestorePurchaseDialogFragment",
            "PolicyLinksDialogFragment",
            "RedeemSubscriptionDialogFragment",
            "OnboardingCloseConfirmationDialogFragment",
        )

        if (tags.any {
                childFragmentManager.findFragmentByTag(it)?.isAdded == true
            }
        ) {
            return
        }

        // The sheet's action first goes through acceptLsaThen, then logs and opens the plans
        // screen in Restore mode with only the restore catalog products.
        showRestorePurchaseBottomSheet(choosePlan.eulaAccepted) {
            acceptLsaThen {
                Provider.analytics.logRestorePurchaseClicked("#Onboard #Redeem")
                LicenseActionArg.navigatePlans(
                    findNavController(),
                    plansSpec = choosePlan.plansLayout.parseSpec(),
                    storeCatalogAction = StoreCatalogAction.Restore,
                    products = restoreOffers.storeCatalog,
                    hashtags = "#Onboard #Redeem"
                )
            }
        }
    }

    /**
     * Only dismisses a sheet that is both added and visible. The cast relies on the restore tag
     * always belonging to a DialogFragment.
     */
    private fun dismissExistingPurchase() {
        val fragment = childFragmentManager.findFragmentByTag("RestorePurchaseDialogFragment")
        if (fragment != null && fragment.isAdded && fragment.isVisible) {
            (fragment as DialogFragment).dismiss()
        }
    }

    /**
     * Collects view-model states in the view lifecycle scope. repeatOnLifecycle cancels collection
     * on STOP and restarts it on START, so the current state is rendered again when the user comes
     * back. Each state swaps the header, reconfigures the buttons and may navigate.
     */
    private fun setUIState(): Job {
        val uiStateFlow = viewModel.uiStateFlow
        val owner = viewLifecycleOwner
        return owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { uiState ->
                    LH.lf.d("${this@OnboardingSpec1Fragment}.uiStateFlow ${uiState.javaClass.simpleName}")

                    // Every non-Loading state hides the progress, reveals the layout and rebuilds
                    // the EULA text before the state-specific setup runs.
                    if (uiState != UIState.Loading) {
                        hideProgress()
                        binding.layoutOnboarding.visibility = View.VISIBLE
                        setEula(binding)
                    }
                    when (uiState) {
                        UIState.Loading -> {
                            showProgress(R.string.license_paywall_loading_product_details_dialog_msg, false)
                        }
                        is UIState.None -> {
                            // A None state ends onboarding and returns the result carried by the
                            // state.
                            dismissExistingPurchase()
                            navigateBack(uiState.userSetupResult)
                        }

                        is UIState.Referrer -> {
                            // Referrer shows only the main button, titled as the EULA-agree
                            // action. Every optional path is off, and the click opens the CC-key
                            // flow with the state's key.
                            dismissExistingPurchase()
                            setHeaderLayout(uiState.onboardingHeaderHints)
                            setUIState(
                                binding = binding,
                                titleRes = R.string.license_eula_agree_btn_string,
                                signInResName = null,
                                showMultiOfferCta = false,
                                authOnly = false,
                                eulaAccepted = uiState.eulaAccepted,
                                productKey = false,
                                walletKey = false,
                                partnerCode = false,
                                serviceProvider = false,
                                signIn = false,
                            ) {
                                LicenseActionArg.navigateCCKey(
                                    findNavController(),
                                    ccKey = uiState.ccKey
                                )
                            }
                        }

                        is UIState.RefreshSubscription -> {
                            // RefreshSubscription turns the main button into the sign-in action
                            // via onLogin. signIn is false, so the secondary sign-in button is
                            // always hidden here.
                            dismissExistingPurchase()
                            setHeaderLayout(uiState.onboardingHeaderHints)
                            setUIState(
                                binding = binding,
                                titleRes = R.string.license_paywall_sign_in_button_title,
                                signInResName = null,
                                authOnly = uiState.authOnly,
                                showMultiOfferCta = false,
                                eulaAccepted = uiState.eulaAccepted,
                                productKey = uiState.productKey,
                                walletKey = uiState.walletKey,
                                partnerCode = uiState.partnerCode,
                                serviceProvider = uiState.serviceProvider,
                                signIn = false,
                            ) {
                                onLogin(uiState.authOnly)
                            }
                        }

                        is UIState.ChoosePlan -> {
                            // ChoosePlan is the only state that allows the remote-config CTA
                            // override and takes its secondary sign-in label from the header
                            // hints. After wiring the buttons it may open the restore sheet and
                            // then run a pending deep-link action.
                            setHeaderLayout(uiState.onboardingHeaderHints)
                            setUIState(
                                binding = binding,
                                titleRes = R.string.license_paywall_button_title_choose_your_plan,
                                showMultiOfferCta = true,
                                authOnly = uiState.authOnly,
                                signInResName = uiState.onboardingHeaderHints.onboardingHeader.secondaryCtaResName,
                                eulaAccepted = uiState.eulaAccepted,
                                productKey = uiState.productKey,
                                walletKey = uiState.walletKey,
                                partnerCode = uiState.partnerCode,
                                serviceProvider = uiState.serviceProvider,
                                signIn = uiState.signIn,
                            ) {
                                onChoosePlan(uiState)
                            }
                            showExistingPurchase(uiState)
                            // Because navigateAction removes ARG_ACTION, only the first ChoosePlan
                            // emission after the arguments are set can trigger the deep link.
                            navigateAction(uiState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the header fragment from the header spec; the when has one branch per
     * OnboardingHeaderSpec value. commitNow replaces the container synchronously, so each rendered
     * state installs a fresh header instance.
     */
    private fun setHeaderLayout(onboardingHeaderHints: OnboardingHeaderHints) {
        val fragment = with(onboardingHeaderHints) {
            when (onboardingHeader.parseSpec()) {
                OnboardingHeaderSpec.ONBOARDING_HEADER_SPEC1 ->
                    OnboardingHeaderSpec1Fragment.newInstance(onboardingHeaderHints)
                OnboardingHeaderSpec.ONBOARDING_HEADER_SPEC2 ->
                    OnboardingHeaderSpec2Fragment.newInstance(onboardingHeaderHints)
            }
        }

        childFragmentManager.commitNow {
            replace(R.id.header_container, fragment)
        }
    }

    /**
     * The text is the EULA text, a single space, then the privacy policy text. A click anywhere on
     * the view opens the policy-links sheet rather than following individual links.
     */
    private fun setEula(binding: LicenseFragmentOnboardingBinding) {
        binding.tvEula.apply {
            text = SpannableStringBuilder()
                .append(requireContext().getEulaText())
                .append(" ")
                .append(requireContext().getPrivacyPolicyText())
            setOnClickListener {
                showPolicyLinksBottomSheet()
            }
        }
    }

    /**
     * Applies one state's button configuration. The EULA line is shown only while eulaAccepted is
     * false.
     */
    private fun setUIState(
        binding: LicenseFragmentOnboardingBinding,
        @StringRes titleRes: Int,
        signInResName: String?,
        showMultiOfferCta: Boolean,
        authOnly: Boolean,
        eulaAccepted: Boolean,
        productKey: Boolean,
        walletKey: Boolean,
        partnerCode: Boolean,
        serviceProvider: Boolean,
        signIn: Boolean,
        onClickListener: View.OnClickListener,
    ) {
        // EULA
        binding.tvEula.isVisible = eulaAccepted.not()

        // Button
        binding.btnSelectPurchase
            .let { selectPurchaseView ->
                selectPurchaseView.setText(getString(titleRes))
                // The remote-config text replaces the title unless it is empty; for example, empty
                // text falls back to titleRes. Colors are applied only when non-null, so otherwise
                // the button keeps its existing colors.
                if (showMultiOfferCta) {
                    // Override button CTA from remote config
                    val onboardingMultiOfferCta =
                        Provider.remoteConfig.getOnboardingMultiOfferCta()
                    val text = onboardingMultiOfferCta.text
                    selectPurchaseView.text =
                        if (text.isEmpty()) {
                            getText(titleRes)
                        } else {
                            text
                        }
                    val color = onboardingMultiOfferCta.color
                    if (color != null) {
                        selectPurchaseView.setTextColor(color)
                    }
                    val bgColor = onboardingMultiOfferCta.bgColor
                    if (bgColor != null) {
                        selectPurchaseView.setBackgroundColor(bgColor)
                    }
                }
                // Every main-button click runs through acceptLsaThen, so consent is recorded
                // before the state's own action.
                selectPurchaseView.setOnClickListener {
                    acceptLsaThen {
                        onClickListener.onClick(it)
                    }
                }
            }

        // Sign-in is shown only when the state asks for it and a label resource name exists. For
        // example, signIn = true with a null name gives false here.
        val showSignIn = signIn && signInResName.isNullOrEmpty().not()

        // Sign in Button
        this.binding.btnSignIn.apply {
            if (showSignIn) {
                visibility = View.VISIBLE
                text = requireContext().getStringByName(signInResName.orEmpty())
                setOnClickListener {
                    acceptLsaThen {
                        Provider.analytics.logSignInFromOnboarding()
                        onLogin(authOnly)
                    }
                }
            } else {
                visibility = View.GONE
            }
        }

        // Redeem Button
        binding.btnAlreadyPurchased.apply {
            // The redeem button appears when any redeem path is enabled, or when sign-in was
            // requested but could not be shown. Example: signIn = true and no label gives
            // showSignIn = false, so redeem becomes the fallback entry.
            if (productKey || partnerCode || serviceProvider || walletKey || (signIn && !showSignIn)) {
                visibility = View.VISIBLE
                setOnClickListener {
                    acceptLsaThen {
                        showRedeemSubscriptionDialogFragment("L0_onboarding_eula")
                        viewModel.trackRedeemSubscriptionClick()
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Defers a click's action until the view is at least STARTED. The first run per fragment
     * instance records LSA acceptance and sends the first-acceptance events. Every run marks user
     * setup as pending before invoking the callback.
     */
    private fun acceptLsaThen(callback: () -> Unit) {
        acceptLsaJob?.cancel()
        val owner = viewLifecycleOwner
        acceptLsaJob = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (eulaAcceptedPreviously.not()) {
                    consentRepository.acceptLsa()
                    eulaAcceptedPreviously = true
                    viewModel.trackEulaAccepted()

                    // These events are sent only on the first acceptance recorded by this fragment
                    // instance.
                    Provider.nortonLifecycle.sendEvent("ux:fresh_install_paywall_displayed")
                    Provider.analytics.logEulaScreen("FreshInstallFragment")
                    Provider.analytics.logOnboardingDisplayed()
                }

                viewModel.updateUserSetupPending()
                // The job is cancelled after the callback so that repeatOnLifecycle does not run
                // the block again on the next start.
                callback()
                // Run once: stop the launching coroutine instead of repeating
                this@launch.coroutineContext.job.cancel()
            }
        }
    }

    /**
     * Returns true when a deep-link action navigated. Every action requires the EULA to already be
     * accepted, and product key and partner code also need their feature flags. A null or unknown
     * action yields false.
     */
    private fun navigateAction(choosePlan: UIState.ChoosePlan): Boolean {
        val action = arguments?.getString(ARG_ACTION)
        val navigated =
            when {
                action == ACTION_PLANS && choosePlan.eulaAccepted -> {
                    onChoosePlan(choosePlan, "#Deeplink")
                    true
                }

                action == ACTION_PRODUCT_KEY && choosePlan.productKey &&
                    choosePlan.eulaAccepted -> {
                    LicenseActionArg.navigateProductKey(findNavController())
                    true
                }

                action == ACTION_PARTNER_CODE && choosePlan.partnerCode &&
                    choosePlan.eulaAccepted -> {
                    LicenseActionArg.navigatePartnerCode(findNavController())
                    true
                }

                else -> {
                    false
                }
            }

        // The action is removed whether or not it matched. An action that arrives before the EULA
        // is accepted is therefore dropped and not retried.
        arguments?.remove(ARG_ACTION)

        return navigated
    }

    /**
     * Without a value-proposition source the user goes straight to the plans screen. Any source
     * routes through navigateToValueProposition first.
     */
    private fun onChoosePlan(
        choosePlan: UIState.ChoosePlan,
        additionalEventParams: String? = null
    ) {
        when (choosePlan.valuePropositionSource) {
            null -> navigateToGetPlansFragment(
                choosePlan = choosePlan,
                additionalEventParams = additionalEventParams
            )

            else -> navigateToValueProposition(
                choosePlan = choosePlan,
                additionalEventParams = additionalEventParams
            )
        }
    }

    /**
     * authOnly opens the login page starting in sign-in mode, not sign-up. Otherwise the
     * registered-license flow is opened.
     */
    private fun onLogin(authOnly: Boolean) {
        if (authOnly) {
            val authPage = AuthPage {
                startSignIn = true
                signUp = false
            }
            LicenseActionArg.navigateLogin(
                findNavController(),
                authPage = authPage
            )
        } else {
            LicenseActionArg.navigateGetRegisteredLicense(
                findNavController()
            )
        }
    }

    /**
     * Hashtags are built from optional parts. Example: additionalEventParams "#Deeplink" with a
     * campaign gives "#Onboard #Deeplink #Campaign"; with neither it is just "#Onboard".
     */
    private fun navigateToGetPlansFragment(
        choosePlan: UIState.ChoosePlan,
        additionalEventParams: String? = null
    ) {
        GetPlansFragment.navigate(
            navController = findNavController(),
            storeCatalogAction = StoreCatalogAction.Purchase,
            plansLayout = choosePlan.plansLayout,
            campaign = choosePlan.campaign,
            hashtags = "#Onboard" +
                (additionalEventParams?.let { " $it" } ?: "") +
                (choosePlan.campaign?.let { " #Campaign" } ?: "")
        )
    }

    private fun navigateToValueProposition(
        choosePlan: UIState.ChoosePlan,
        additionalEventParams: String? = null
    ) {
        // Same prefix as the plans hashtags plus a trailing tag. Example: no extra params and no
        // campaign gives "#Onboard #ValueProposition".
        val eventParams =
            "#Onboard" +
                (additionalEventParams?.let { " $it" } ?: "") +
                (choosePlan.campaign?.let { " #Campaign" } ?: "") +
                " #ValueProposition"

        // Campaign and Fallback sources open their own value-proposition screens. Any other source
        // falls back to the plans screen, whose hashtags do not include "#ValueProposition".
        when (val valuePropositionSource = choosePlan.valuePropositionSource) {
            is OnboardingViewModel.ValuePropositionSource.Campaign -> {
                IpmValuePropositionFragment.navigate(
                    navController = findNavController(),
                    plansLayout = choosePlan.plansLayout,
                    campaign = choosePlan.campaign,
                    hashtags = eventParams
                )
            }

            is OnboardingViewModel.ValuePropositionSource.Fallback -> {
                // Only the Fallback source carries the value-proposition data passed on to the
                // native screen.
                NativeValuePropositionFragment.navigate(
                    navController = findNavController(),
                    plansLayout = choosePlan.plansLayout,
                    campaign = choosePlan.campaign,
                    hashtags = eventParams,
                    valueProposition = valuePropositionSource.data
                )
            }

            else -> {
                navigateToGetPlansFragment(
                    choosePlan = choosePlan,
                    additionalEventParams = additionalEventParams
                )
            }
        }
    }

    /**
     * Clears the progress and the restore sheet, then sets the result before popping, so the
     * result is in place when this screen leaves the back stack.
     */
    private fun navigateBack(result: UserSetupResult) {
        LH.lf.d("${this}.navigateBack")
        hideProgress()
        dismissExistingPurchase()
        setResult(result, UserSetupResult::class.java)
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Bundle keys for the arguments read by the view-model factory and by navigateAction.
         */
        private const val ARG_PLANS_LAYOUT = "plans_layout"
        private const val ARG_CAMPAIGN = "campaign"
        private const val ARG_ACTION = "action"

        /**
         * Public action values that callers pass through arguments or newInstance; navigateAction
         * matches them.
         */
        const val ACTION_PLANS = "plans"

        const val ACTION_PRODUCT_KEY = "product_key"
        const val ACTION_PARTNER_CODE = "partner_code"

        /**
         * Builds the argument bundle. A null campaign or action is stored as a null entry, which
         * reads back as absent.
         */
        internal fun arguments(
            plansLayout: PlansLayout,
            campaign: Campaign? = null,
            action: String? = null
        ) = bundleOf(
            ARG_PLANS_LAYOUT to plansLayout,
            ARG_CAMPAIGN to campaign,
            ARG_ACTION to action
        )

        /**
         * Keys are the class name plus a suffix, e.g.
         * "com.pritario.feature.licensing.paywall.OnboardingSpec1Fragment.1". This keeps them
         * distinct from other screens' keys.
         */
        private val requestKeyLicenseActionResult =
            OnboardingSpec1Fragment::class.java.name + ".1"
        /**
         * Second request key; the ".2" suffix keeps it distinct from the license-action key.
         */
        private val requestKeyCloseConfirmationResponse =
            OnboardingSpec1Fragment::class.java.name + ".2"

        /**
         * Uses a default PlansLayout and no campaign, so only the action can vary through this
         * factory.
         */
        internal fun newInstance(action: String? = null) = OnboardingSpec1Fragment().apply {
            arguments = bundleOf(ARG_PLANS_LAYOUT to PlansLayout(), ARG_ACTION to action)
        }
    }
}
