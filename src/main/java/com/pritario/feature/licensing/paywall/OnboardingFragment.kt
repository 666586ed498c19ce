/*
 * Runs the paywall shown on a fresh install. onCreate registers two result types, and
 * onViewCreated hides the action bar, traps the back button, routes both results into
 * OnboardingViewModel and starts collecting its UI state. When a Ready state arrives, an "action"
 * argument from a deeplink becomes either a plans navigation or a CC request, and is then removed
 * so it acts once. Leaving the screen goes through navigateBack, which clears the offers cache,
 * drops the snackbar and publishes a UserSetupResult before navigating. The binding and the
 * snackbar live only with the view and are released in onDestroyView.
 */
package com.pritario.feature.licensing.paywall

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.pritario.feature.licensing.LegalLinks
import com.pritario.feature.licensing.OnboardingHeaderSpec
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.buildFirstLink
import com.pritario.feature.licensing.buildSecondLink
import com.pritario.feature.licensing.openUrl
import com.pritario.feature.licensing.remoteNumber
import com.pritario.licensing.iap.CCRequest
import com.pritario.licensing.iap.CCResponse
import com.pritario.licensing.iap.Campaign
import com.pritario.licensing.iap.CCRequestSender
import com.pritario.licensing.iap.FragmentResultBridge
import com.pritario.licensing.iap.Offers
import com.pritario.licensing.iap.OffersAction
import com.pritario.licensing.iap.OffersCache
import com.pritario.licensing.iap.PurchaseAndActivateResult
import com.pritario.licensing.iap.PurchaseNavigator
import com.lanretro.symlog.Logger
import databinding.OnboardingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Fresh install paywall / onboarding. */
class OnboardingFragment : Fragment() {
    /**
     * Holds the single restore snackbar; non-null means one is showing, and showRestoreSnackbar
     * uses that to avoid stacking a second one.
     */
    private var snackbar: Snackbar? = null

    /**
     * Built from the application and a saved-state handle, and then handed to OnboardingViewModel,
     * so the onboarding logic reads offers through this object.
     */
    private val cachedOffersViewModel: CachedOffersViewModel by Provider.cachedOffersViewModel(this) {
        viewModelFactory {
            initializer {
                CachedOffersViewModel(
                    checkNotNull(this[APPLICATION_KEY]),
                    createSavedStateHandle(),
                )
            }
        }
    }

    /**
     * Scoped to this fragment; because its factory reads cachedOffersViewModel, that delegate is
     * resolved the first time viewModel is accessed.
     */
    private val viewModel: OnboardingViewModel by viewModels {
        viewModelFactory {
            initializer {
                OnboardingViewModel(
                    checkNotNull(this[APPLICATION_KEY]),
                    createSavedStateHandle(),
                    cachedOffersViewModel,
                )
            }
        }
    }

    private var binding: OnboardingBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private fun requireBinding(): OnboardingBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("licensing", "$this.onCreate $savedInstanceState")
        Provider.analytics().trackEvent("ux:fresh_install_paywall_displayed")
        Provider.tracker().setScreen("FreshInstallFragment")
        Provider.tracker().trackScreenView()
        // Registration happens here, once per fragment, while the matching listeners are attached
        // per view in onViewCreated; the two keys differ, so purchase results and CC responses
        // never share a channel.
        FragmentResultBridge.registerResult(this, PURCHASE_RESULT_REQUEST_KEY, PurchaseAndActivateResult::class.java)
        FragmentResultBridge.registerResult(this, CC_RESPONSE_REQUEST_KEY, CCResponse::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The return inside also hands back the root right after the binding is stored.
        OnboardingBinding.inflate(inflater, container, false).also {
            binding = it
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("licensing", "$this.onViewCreated $savedInstanceState")

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()

        // Back press reports UserSetupResult(false) through navigateBack instead of the default
        // pop; tied to viewLifecycleOwner, the callback goes away with the view.
        val onBackPressedCallback = object : OnBackPressedCallback(/* enabled = */ true) {
            override fun handleOnBackPressed() = navigateBack(UserSetupResult(false))
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        FragmentResultBridge.listenResult(this, PURCHASE_RESULT_REQUEST_KEY, PurchaseAndActivateResult::class.java, viewModel::onPurchaseAndActivateResult)
        FragmentResultBridge.listenResult(this, CC_RESPONSE_REQUEST_KEY, CCResponse::class.java, viewModel::onCCResponse)

        // Hidden before state collection starts, so it does not show before any state has been
        // handled.
        requireBinding().initiallyHiddenView.isVisible = false
        collectUiState()

        // Called after the collector is set up; the collector itself only runs once the view
        // lifecycle reaches STARTED.
        viewModel.load()
    }

    override fun onStart() {
        super.onStart()
        Logger.log("licensing", "$this.onStart")
    }

    override fun onResume() {
        super.onResume()
        Logger.log("licensing", "$this.onResume")
    }

    override fun onPause() {
        super.onPause()
        Logger.log("licensing", "$this.onPause")
    }

    override fun onStop() {
        super.onStop()
        Logger.log("licensing", "$this.onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is attached to this view, so it is dismissed before the binding is dropped.
        dismissSnackbar()
        this.binding = null
        Logger.log("licensing", "$this.onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("licensing", "$this.onDestroy")
    }

    private fun onSignInClicked(view: View) {
        Provider.tracker().trackSignIn()
        CCRequestSender.send(this, CCRequest.OnboardWithSignIn())
    }

    private fun onRedeemClicked(isProdKeyEnabled: Boolean, isPartnerCodeEnabled: Boolean, view: View) {
        showRedeemSubscriptionDialog(
            this,
            isProdKeyEnabled,
            isPartnerCodeEnabled,
            false)
    }

    private fun showRestoreSnackbar(offers: Offers) {
        // No snackbar if one is already up, or if there are no products, since restore purchases
        // productList[0].
        if (snackbar != null || offers.productList.isEmpty()) {
            return
        }
        // LENGTH_INDEFINITE keeps it on screen until dismissed or its action is used.
        snackbar = Snackbar.make(requireView(), R.string.onboarding_restore_message, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(R.string.onboarding_restore_action) {
                onRestoreClicked(offers, it)
            }
            show()
        }
    }

    /**
     * Restores by purchasing the first offered product as EXISTING, tagged with the same pos
     * string sent to the tracker.
     */
    private fun onRestoreClicked(offers: Offers, view: View) {
        Provider.tracker().trackEvent("#Onboard #Redeem")
        PurchaseNavigator.purchase(
            this,
            CCRequest.Purchase.EXISTING,
            offers.productList[0],
            "#Onboard #Redeem")
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Link colour comes from the theme's linkColor attribute, falling back to 0 if it does not
     * resolve; text is underlined.
     */
    private fun createLinkSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(v: View) = openUrl(this@OnboardingFragment, url)

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = MaterialColors.getColor(requireContext(), R.attr.linkColor, 0)
                ds.isUnderlineText = true
            }
        }
    }

    /**
     * Returns true only when the action matched an enabled branch. For example, "product_key" with
     * isProductKeyEnabled false falls to else and returns false.
     */
    private fun handleDeeplinkArguments(uiState: OnboardingViewModel.UiState.Ready): Boolean {
        var handled = true
        val args = arguments
        val action = args?.getString(ACTION_ARG)
        when {
            action == "plans" -> {
                openPlansFlow(uiState, "#Deeplink")
            }
            action == "product_key" && uiState.isProductKeyEnabled -> {
                CCRequestSender.send(this, CCRequest.EnterProductKey)
            }
            action == "partner_code" && uiState.isPartnerCodeEnabled -> {
                CCRequestSender.send(this, CCRequest.EnterPartnerCode)
            }
            else -> handled = false
        }
        // Removed whether handled or not, so a later Ready emission, such as after
        // repeatOnLifecycle restarts collection, does not repeat the deeplink.
        args?.remove(ACTION_ARG)
        return handled
    }

    private fun navigateBack(result: UserSetupResult) {
        Logger.log("licensing", "$this.navigateBack")
        // Clears cached offers and the snackbar before the result is set and the controller call
        // is made.
        OffersCache.clear(this)
        dismissSnackbar()
        FragmentResultBridge.setResult(this, result, UserSetupResult::class.java)
        findNavController().y0()
    }

    private fun openPlansFlow(uiState: OnboardingViewModel.UiState.Ready, source: String? = null) {
        // A layout passed in the arguments takes precedence over the one in the state.
        val plansLayout = arguments?.getParcelable<PlansLayout>(PLANS_LAYOUT_ARG) ?: uiState.plansLayout
        // Builds the pos tag. With source "#Deeplink" and a campaign it gives "#Onboard #Deeplink
        // #Campaign"; with no source and no campaign it is just "#Onboard".
        val posSuffix = source?.let {
            " $it"
        }.orEmpty()
        val campaignSuffix = if (uiState.campaign != null) " #Campaign" else ""
        val pos = "#Onboard$posSuffix$campaignSuffix"
        GetPlansFragment.navigate(
            findNavController(),
            offersAction = OffersAction.Purchase,
            plansLayout = plansLayout,
            campaign = uiState.campaign,
            pos = pos)
    }

    /**
     * Privacy link, a space, then terms link.
     */
    private fun setupLegalLinks(binding: OnboardingBinding) = with(binding.legalLinksText) {
        text = SpannableStringBuilder()
            .append(buildFirstLink(requireContext(), createLinkSpan(LegalLinks.privacyPolicyUrl(requireContext().packageName))))
            .append(" ")
            .append(buildSecondLink(requireContext(), createLinkSpan(LegalLinks.termsOfServiceUrl(requireContext().packageName))))
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showHeaderFragment(onboardingHeaderHints: OnboardingHeaderHints) {
        // As a when expression this must cover every spec value, and each one maps to its own
        // header fragment built from the same hints.
        val headerFragment = when (onboardingHeaderHints.header.spec) {
            OnboardingHeaderSpec.ONBOARDING_HEADER_SPEC1 -> OnboardingHeaderSpec1Fragment.newInstance(onboardingHeaderHints)
            OnboardingHeaderSpec.ONBOARDING_HEADER_SPEC2 -> OnboardingHeaderSpec2Fragment.newInstance(onboardingHeaderHints)
        }
        // replace leaves at most one header in header_container, even if this runs again.
        childFragmentManager.beginTransaction()
            .replace(R.id.header_container, headerFragment)
            .commit()
    }

    /**
     * repeatOnLifecycle restarts collection each time the view lifecycle reaches STARTED and
     * cancels it when it drops below. Only Ready states are acted on.
     */
    private fun collectUiState(): Job {
        val uiState = viewModel.uiState
        val minState = Lifecycle.State.STARTED
        val lifecycleOwner = viewLifecycleOwner
        return lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(minState) {
                uiState.collect { state ->
                    if (state is OnboardingViewModel.UiState.Ready) {
                        handleDeeplinkArguments(state)
                    }
                }
            }
        }
    }

    private fun configureButton(
        binding: OnboardingBinding,
        @StringRes ctaTextRes: Int,
        isMultiOffer: Boolean,
        showSkip: Boolean,
        isProdKeyEnabled: Boolean,
        isPartnerCodeEnabled: Boolean,
        clickListener: View.OnClickListener) {
        // Resource text is set first; in the multi-offer case, remote values may then override the
        // text and colours.
        with(binding.ctaButton) {
            text = getString(ctaTextRes)
            if (isMultiOffer) {
                val firebaseRemoteConfig = Provider.remoteConfig()
                text = firebaseRemoteConfig.getString("onboarding_multioffer_cta_txt").let {
                    if (it.isEmpty()) {
                        getText(ctaTextRes) // empty remote value falls back to the resource text
                    } else it
                }
                // A null number leaves the colour untouched; otherwise the number is converted
                // with toInt and used as a colour int.
                firebaseRemoteConfig.remoteNumber("onboarding_multioffer_cta_txt_color")?.let {
                    setTextColor(it.toInt())
                }
                firebaseRemoteConfig.remoteNumber("onboarding_multioffer_cta_bg_color")?.let {
                    setBackgroundColor(it.toInt())
                }
            }
            setOnClickListener(clickListener)
        }
        // The sign-in button is shown only when showSkip is set, and its click starts the sign-in
        // CC request.
        with(requireBinding().signInButton) {
            isVisible = showSkip
            setOnClickListener { this@OnboardingFragment.onSignInClicked(it) }
        }
        with(binding.redeemButton) {
            // Hidden when neither product keys nor partner codes are enabled; otherwise shown, and
            // the dialog gets both flags.
            if (!isProdKeyEnabled && !isPartnerCodeEnabled) {
                isGone = true
            } else {
                isVisible = true
                setOnClickListener {
                    this@OnboardingFragment.onRedeemClicked(isProdKeyEnabled, isPartnerCodeEnabled, it)
                }
            }
        }
    }

    companion object {
        const val PLANS_ARG = "plans"
        const val PRODUCT_KEY_ARG = "product_key"
        const val PARTNER_CODE_ARG = "partner_code"
        private const val ACTION_ARG = "action"
        private const val PLANS_LAYOUT_ARG = "plans_layout"
        private const val CAMPAIGN_ARG = "campaign"

        /**
         * The two keys differ only by the ".2" suffix.
         */
        private val PURCHASE_RESULT_REQUEST_KEY = OnboardingFragment::class.java.name
        private val CC_RESPONSE_REQUEST_KEY = OnboardingFragment::class.java.name + ".2"

        /**
         * The action may be null; handleDeeplinkArguments then reads null and matches nothing.
         */
        fun newInstance(action: String? = null) = OnboardingFragment().apply {
            arguments = bundleOf(ACTION_ARG to action)
        }

        /**
         * Adds the action, layout and campaign to the arguments of the directions from
         * PlansFragments.create(), under the same keys that openPlansFlow reads.
         */
        fun newPlansFragment(action: String? = null,
            plansLayout: PlansLayout? = null,
            campaign: Campaign? = null): NavDirections {
            return PlansFragments.create().apply {
                arguments.putAll(bundleOf(ACTION_ARG to action,
                    PLANS_LAYOUT_ARG to plansLayout,
                    CAMPAIGN_ARG to campaign))
            }
        }
    }
}
