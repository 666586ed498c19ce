/*
 * Runs the onboarding paywall screen. It turns each state from the view model's UI state flow into
 * one layout with a primary button, an optional sign-in button, EULA text and, for plan choice, a
 * restore-purchase bottom sheet. onViewCreated registers back handling and the result listeners,
 * hides the layout, starts collecting the flow and only then asks the view model for state. Every
 * button click goes through acceptLsaThen, which records license acceptance once per fragment
 * instance before running the click's action. Leaving the screen always goes through navigateBack,
 * which publishes a UserSetupResult and pops the back stack.
 */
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.acceptLsa
import com.pritario.feature.licensing.getEulaText
import com.pritario.feature.licensing.getDrawableByName
import com.pritario.feature.licensing.getStringByName
import com.pritario.feature.licensing.getPrivacyPolicyText
import com.pritario.feature.licensing.databinding.LicenseFragmentOnboardingSpec2Binding
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.LicenseActionArg
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.feature.licensing.paywall.OnboardingViewModel.UIState.ChoosePlan
import com.pritario.feature.licensing.paywall.OnboardingViewModel.UIState.Loading
import com.pritario.feature.licensing.paywall.OnboardingViewModel.UIState.None
import com.pritario.feature.licensing.paywall.OnboardingViewModel.UIState.Referrer
import com.pritario.feature.licensing.paywall.OnboardingViewModel.UIState.RefreshSubscription
import com.pritario.feature.licensing.prompt.hideProgress
import com.pritario.feature.licensing.prompt.showProgress
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.StoreCatalogAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

internal class OnboardingSpec2Fragment : Fragment() {

  private var _binding: LicenseFragmentOnboardingSpec2Binding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!

  /**
   * Holds at most one pending accept-then-act job, because each new click cancels the previous one
   * before launching its own.
   */
  private var  acceptLsaJob: Job? = null

  /**
   * Kept only in memory, so a recreated fragment starts at false and calls acceptLsa again on its
   * first click.
   */
  private var eulaAcceptedPreviously: Boolean = false

  private val consentRepository by lazy { Provider.getConsentRepository(requireContext()) }

  private val viewModel by viewModels<OnboardingViewModel>(
    factoryProducer = {
      viewModelFactory {
        // Runs when the view model is first created. ARG_PLANS_LAYOUT must be in the arguments or
        // the !! throws, while a missing campaign is passed on as null.
        initializer {
          val application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
          val handle = createSavedStateHandle()
          val plansLayout: PlansLayout = arguments?.getParcelable<PlansLayout>(ARG_PLANS_LAYOUT)!!
          val campaign = arguments?.getParcelable<Campaign>(ARG_CAMPAIGN)
          Provider.getOnboardingViewModel(application, handle, plansLayout, campaign)
        }
      }
    },
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both request keys are registered with their result types here, before the matching listeners
    // are attached in onViewCreated.
    setResultRequestKey(requestKeyLicenseActionResult, LicenseActionResult::class.java)
    setResultRequestKey(requestKeyCloseConfirmationResponse, OnboardingCloseConfirmationOption::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = LicenseFragmentOnboardingSpec2Binding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()

    // Tied to viewLifecycleOwner, so it is removed with the view. Back never pops directly; it
    // reports UserSetupResult(false) through navigateBack.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            navigateBack(UserSetupResult(false))
          }
        },
    )

    setResultListener(
        requestKeyLicenseActionResult,
        LicenseActionResult::class.java,
        viewModel::onLicenseActionResult,
    )
    setResultListener(
        requestKeyCloseConfirmationResponse,
        OnboardingCloseConfirmationOption::class.java,
        ::onCloseConfirmationResponse,
    )
    // Stays hidden until the first non-Loading state reveals it in the collector.
    binding.layoutOnboarding.visibility = View.GONE
    // Collection is started before the state is requested, so the state that getUIState produces
    // goes to a collector that is already running.
    setUIState()
    viewModel.getUIState()
  }

  override fun onResume() {
    super.onResume()
    LH.lf.d("$this.onResume")
    // Tracked on every resume, which includes returning from screens opened from here.
    viewModel.trackScreenView()
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Runs before the binding is cleared, while childFragmentManager can still dismiss the sheet
    // with the view.
    dismissExistingPurchase()

    _binding = null

    LH.lf.d("$this.onDestroyView")
  }

  private fun onCloseConfirmationResponse(option: OnboardingCloseConfirmationOption) {
    // The chosen option is ignored; every response leaves the screen with a false result.
    navigateBack(UserSetupResult(false))
  }

  private fun showExistingPurchase(plan: ChoosePlan) {
    val assets = plan.restoreOffers
    // A null restoreOffers, a null catalog and an empty catalog all remove any sheet that is
    // showing instead of opening one.
    if (assets?.storeCatalog?.isNotEmpty() != true) {
      dismissExistingPurchase()
      return
    }

    // Don't stack the restore sheet on top of another bottom sheet.
    for (tag in listOf(
        "RestorePurchaseDialogFragment",
        "PolicyLinksDialogFragment",
        "RedeemSubscriptionDialogFragment",
        "OnboardingCloseConfirmationDialogFragment",
    )) {
      val fragment = childFragmentManager.findFragmentByTag(tag)
      if (fragment?.isAdded == true) return
    }

    // The sheet gets the current EULA flag. Its action accepts the license first, then opens plans
    // in restore mode with the offered catalog.
    showRestorePurchaseBottomSheet(plan.eulaAccepted) {
      acceptLsaThen {
        Provider.analytics.logRestorePurchaseClicked("#Onboard #Redeem")
        LicenseActionArg.navigatePlans(
            findNavController(),
            plansSpec = plan.plansLayout.parseSpec(),
            storeCatalogAction = StoreCatalogAction.Restore,
            products = assets.storeCatalog,
            hashtags = "#Onboard #Redeem",
        )
      }
    }
  }

  private fun dismissExistingPurchase() {
    childFragmentManager.findFragmentByTag("RestorePurchaseDialogFragment")
      ?.also {
        // Assumes whatever sits under this tag is a DialogFragment; a hidden or detached one is
        // left alone.
        if (it.isAdded && it.isVisible) (it as DialogFragment).dismiss()
      }
  }

  private fun setUIState(): Job = viewLifecycleOwner.lifecycleScope.launch {
    // The block restarts each time the view reaches STARTED and is cancelled on stop, so every
    // restart subscribes to uiStateFlow again and handles what it then emits.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      viewModel.uiStateFlow.collect { uiState ->
        LH.lf.d("${this@OnboardingSpec2Fragment}.uiStateFlow ${uiState::class.java.simpleName}")

        // Every state except Loading hides the progress dialog, shows the layout and rebinds the
        // EULA text, even if the state then leaves the screen.
        if (uiState != Loading) {
          hideProgress()
          binding.layoutOnboarding.visibility = View.VISIBLE
          setEula(binding)
        }

        when (uiState) {
          Loading -> {
            showProgress(R.string.license_paywall_loading_product_details_dialog_msg, false)
          }

          is None -> {
            dismissExistingPurchase()
            // None ends onboarding and passes the view model's result back to the caller.
            navigateBack(uiState.userSetupResult)
          }

          is Referrer -> {
            dismissExistingPurchase()

            setLayout(uiState.onboardingHeaderHints)
            // Referrer shows a single button with no multi-offer styling and no sign-in; the click
            // opens CC key entry for the state's ccKey.
            setUIState(
              binding,
              R.string.license_eula_agree_btn_string,
              false,
              false,
              false,
              uiState.eulaAccepted,
            ) {
              LicenseActionArg.navigateCCKey(
                navController = findNavController(),
                ccKey = uiState.ccKey,
              )
            }
          }

          is RefreshSubscription -> {
            dismissExistingPurchase()
            setLayout(uiState.onboardingHeaderHints)
            // The primary button signs in; authOnly selects the login page over the
            // registered-license screen.
            setUIState(
              binding,
              R.string.license_paywall_sign_in_button_title,
              false,
              false,
              uiState.authOnly,
              uiState.eulaAccepted,
            ) {
              onLogin(uiState.authOnly)
            }
          }

          is ChoosePlan -> {
            // ChoosePlan is the only state that leaves the restore sheet in place and looks at the
            // deep-link action.
            setLayout(uiState.onboardingHeaderHints)
            setUIState(
              binding,
              R.string.license_paywall_button_title_choose_your_plan,
              true,
              uiState.signIn,
              uiState.authOnly,
              uiState.eulaAccepted,
            ) {
              onChoosePlan(uiState)
            }

            showExistingPurchase(uiState)
            // The Boolean result is not used here.
            navigateAction(uiState)
          }
        }
      }
    }
  }

  private fun setLayout(hints: OnboardingHeaderHints) {
    // Title and subtitle come from resource names in the hints, while the brand logo and hero
    // image come from static settings.
    val title = requireContext().getStringByName(hints.onboardingHeader.descriptionResName)
    val subtitle = requireContext().getStringByName(hints.onboardingHeader.subDescriptionResName)
    val brandLogo =
      requireContext().getDrawableByName(
        Provider.getStaticSettings(requireContext()).onboardingSpec2.brandResName
      )
    val heroImage =
      requireContext().getDrawableByName(
        Provider.getStaticSettings(requireContext()).onboardingSpec2.imageResName
      )

    binding.brandLogo.setImageDrawable(brandLogo)
    binding.paywallHeroImage.setImageDrawable(heroImage)
    binding.paywallTitle.apply {
      text = title
      contentDescription = title
    }
    binding.paywallDesc.apply {
      text = subtitle
      contentDescription = subtitle
    }
  }

  private fun setEula(binding: LicenseFragmentOnboardingSpec2Binding) {
    binding.tvEula.apply {
      text =
        SpannableStringBuilder()
          .append(requireContext().getEulaText())
          .append(" ")
          .append(requireContext().getPrivacyPolicyText())
      setOnClickListener { showPolicyLinksBottomSheet() }
    }
  }

  private fun setUIState(
    binding: LicenseFragmentOnboardingSpec2Binding,
    @StringRes textRes: Int,
    multiOffer: Boolean,
    showSignIn: Boolean,
    authOnly: Boolean,
    eulaAccepted: Boolean,
    onClickListener: View.OnClickListener,
  ) {
    // The EULA line is hidden once the state reports the agreement as accepted.
    binding.tvEula.visibility = if (eulaAccepted) View.GONE else View.VISIBLE

    binding.btnSelectPurchase.apply {
      // Resource text is set first. For multi-offer, non-empty remote-config CTA text replaces it,
      // and colors are applied only when the config supplies them.
      text = getString(textRes)
      if (multiOffer) {
        val cta = Provider.remoteConfig.getOnboardingMultiOfferCta()
        text =
          if (cta.text.isEmpty()) getText(textRes) else cta.text
        cta.color?.let {
          setTextColor(it.toInt())
        }
        cta.bgColor?.let {
          setBackgroundColor(it.toInt())
        }
      }

      // Here `it` is the clicked view, passed on to the state's listener once acceptance has run.
      setOnClickListener { acceptLsaThen { onClickListener.onClick(it) } }
    }

    // Uses the fragment's binding property rather than the parameter; from the collector both are
    // the same instance.
    this.binding.btnSignIn.apply {
      visibility = if (showSignIn) View.VISIBLE else View.GONE
      setOnClickListener {
        acceptLsaThen {
          Provider.analytics.logSignInFromOnboarding()
          onLogin(authOnly)
        }
      }
    }
  }

  // Accepts the license agreement once, then runs the callback a single time while started.
  private fun acceptLsaThen(callback: () -> Unit) {
    acceptLsaJob?.cancel()
    // The new job captures this callback; an earlier unfinished job is dropped along with its
    // callback.
    acceptLsaJob = viewLifecycleOwner.lifecycleScope.launch {
      // A click while the view is below STARTED waits and runs when the view next starts.
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only the first click per instance writes consent and logs the acceptance events; later
        // clicks skip straight to updateUserSetupPending and the callback.
        if (!eulaAcceptedPreviously) {
          consentRepository.acceptLsa()
          eulaAcceptedPreviously = true
          viewModel.trackEulaAccepted()
          Provider.nortonLifecycle.sendEvent("ux:fresh_install_paywall_displayed")
          Provider.analytics.logEulaScreen("FreshInstallFragment")
          Provider.analytics.logOnboardingDisplayed()
        }

        viewModel.updateUserSetupPending()
        callback()
        // The job cancels itself after one pass so repeatOnLifecycle does not run the callback
        // again on the next start.
        this@launch.coroutineContext.job.cancel()
      }
    }
  }

  private fun navigateAction(plan: ChoosePlan): Boolean {
    val handled =
      when {
        arguments?.getString(ARG_ACTION) == "plans" && plan.eulaAccepted -> {
          onChoosePlan(plan, "#Deeplink")
          true
        }

        arguments?.getString(ARG_ACTION) == "product_key" &&
          plan.productKey && plan.eulaAccepted -> {
          LicenseActionArg.navigateProductKey(findNavController())
          true
        }

        arguments?.getString(ARG_ACTION) == "partner_code" &&
          plan.partnerCode && plan.eulaAccepted -> {
          LicenseActionArg.navigatePartnerCode(findNavController())
          true
        }

        else -> false
      }

    // The action is removed whether or not it was handled, so later ChoosePlan emissions do not
    // act on the deep link again.
    arguments?.remove(ARG_ACTION)
    return handled
  }

  private fun onChoosePlan(plan: ChoosePlan, logSource: String? = null) {
    navigateToGetPlansFragment(plan, logSource)
  }

  private fun onLogin(authOnly: Boolean) {
    if (authOnly) {
      val authPage = AuthPage {
        startSignIn = true
        signUp = false
      }
      LicenseActionArg.navigateLogin(
        navController = findNavController(),
        authPage = authPage,
      )
    } else {
      LicenseActionArg.navigateGetRegisteredLicense(findNavController())
    }
  }

  private fun navigateToGetPlansFragment(plan: ChoosePlan, logSource: String? = null) {
    // For example, logSource "#Deeplink" with a campaign gives "#Onboard #Deeplink #Campaign", and
    // no source and no campaign give "#Onboard".
    val logDetails = StringBuilder("#Onboard")
    if (logSource != null) {
      logDetails.append(" $logSource")
    }
    if (plan.campaign != null) {
      logDetails.append(" #Campaign")
    }
    GetPlansFragment.navigate(
        findNavController(),
        storeCatalogAction = StoreCatalogAction.Purchase,
        plansLayout = plan.plansLayout,
        campaign = plan.campaign,
        hashtags = logDetails.toString(),
    )
  }

  /**
   * Progress and the sheet are cleared before the result is published and the back stack is
   * popped.
   */
  private fun navigateBack(result: UserSetupResult) {
    LH.lf.d("$this.navigateBack")

    hideProgress()
    dismissExistingPurchase()

    setResult(result, UserSetupResult::class.java)
    findNavController().popBackStack()
  }

  companion object {

    private const val ARG_PLANS_LAYOUT = "plans_layout"
    private const val ARG_CAMPAIGN = "campaign"
    private const val ARG_ACTION = "action"

    /**
     * Keys are the class name plus a suffix, for example
     * "com.pritario.feature.licensing.paywall.OnboardingSpec2Fragment.1".
     */
    private val requestKeyLicenseActionResult = OnboardingSpec2Fragment::class.java.name + ".1"
    /**
     * Uses the same class-name prefix as the first key, with suffix ".2".
     */
    private val requestKeyCloseConfirmationResponse =
      OnboardingSpec2Fragment::class.java.name + ".2"

    /**
     * A null campaign or action is stored as a null entry; with no action, navigateAction handles
     * no deep link.
     */
    internal fun arguments(
      plansLayout: PlansLayout,
      campaign: Campaign? = null,
      action: String? = null,
    ) = bundleOf(
        ARG_PLANS_LAYOUT to plansLayout,
        ARG_CAMPAIGN to campaign,
        ARG_ACTION to action,
    )
  }
}
