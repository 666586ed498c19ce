/*
 * Hosts one of four plan screens as a child fragment and runs a purchase flow by reacting to
 * states from PlansViewModel. While the view is started it collects the view model's state flow,
 * and each PurchasePlans state's action picks the next step: show the spec screen, go to login,
 * launch identity verification, start a store purchase, or activate the license. Calls from the
 * child screens, through the PlansAction members, go to view model methods, usually after the view
 * lifecycle reaches STARTED. Results come back through an activity result launcher and a fragment
 * result key, both set up in onCreate, and the last PurchasePlans state is cached for the
 * PlansAction getters.
 */
package com.pritario.feature.licensing.iap

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.fragment.findNavController
import com.avast.android.campaigns.RequestCampaignFragmentListener
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener
import com.weldera.idppm.IDPPMHostActivity
import com.pritario.appsdk.getResult
import com.pritario.appsdk.setResultListener
import com.pritario.appsdk.setResultRequestKey
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentPlansBinding
import com.pritario.feature.licensing.onBackPressed
import com.pritario.feature.licensing.paywall.showRedeemSubscriptionDialogFragment
import com.pritario.feature.licensing.prompt.ErrorPrompt
import com.pritario.feature.licensing.prompt.showErrorDialogFragment
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem
import com.pritario.license.provider.model.StorePurchase
import com.pritario.license.provider.model.StorePurchaseResult
import com.pritario.license.provider.model.StoreReceipt
import com.pritario.license.provider.model.StoreProduct
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Implements PlansAction so the child spec screens can read catalog data and report user actions;
 * the getters read the cached PurchasePlans state and fall back to defaults when none is cached.
 */
internal class PlansFragment : Fragment(), PlansAction {

    /**
     * The factory takes the Application from the creation extras and a SavedStateHandle, and
     * passes both to Provider; checkNotNull throws if the extras carry no application.
     */
    private val viewModel: PlansViewModel by viewModels {
        viewModelFactory {
            initializer {
                val application = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                Provider.getPlansViewModel(application, createSavedStateHandle())
            }
        }
    }

    private var _binding: LicenseFragmentPlansBinding? = null // This property is only valid between onCreateView and onDestroyView.
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Purchase is the default when no PurchasePlans state is cached.
     */
    override val storeCatalogAction
        get() = uiState?.storeCatalogAction ?: StoreCatalogAction.Purchase

    override val products: List<StoreCatalogItem>
        get() = uiState?.products ?: listOf()

    override val campaign: Campaign?
        get() = uiState?.campaign

    override val hashtags: String
        get() = uiState?.hashtags ?: ""

    override val currentProductSku: String?
        get() = uiState?.currentProductSku

    /**
     * Registered in onCreate and launched from handleActionIdv.
     */
    private lateinit var idvResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set only by the sku overload of onPurchaseAndActivate and handed to the view model on the
     * exit and store purchase paths; stays null if only the product overload was used.
     */
    private var purchaseListener: PurchaseListener? = null

    /**
     * Maps the child fragment under FRAGMENT_TAG back to its spec; it is null before any child is
     * committed, so the first PurchasePlans state with no action always triggers a replace.
     */
    private val currentPlansSpec: PlansSpec?
        get() {
            return when (childFragmentManager.findFragmentByTag(FRAGMENT_TAG)) {
                is PlansSpec1Fragment -> PlansSpec.PLANS_SPEC1
                is PlansSpec2Fragment -> PlansSpec.PLANS_SPEC2
                is PlansSpec3Fragment -> PlansSpec.PLANS_SPEC3
                is PlansSpec4Fragment -> PlansSpec.PLANS_SPEC4
                else -> null
            }
        }

    /**
     * Set to null whenever the flow emits a state that is not PurchasePlans, which sends the
     * PlansAction getters back to their defaults.
     */
    private var uiState: PlansViewModel.UIState.PurchasePlans? = null

    /**
     * Set only when popBackStack returns true, so later calls do nothing; after a failed pop a
     * later call tries again.
     */
    private var navigatedBack = false

    companion object {
        /**
         * The class name serves as the fragment result key for license action results.
         */
        private val requestKeyLicenseActionResult = PlansFragment::class.java.name
        const val FRAGMENT_TAG = "PlansSpecFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LH.lf.d("$this.onCreate: $savedInstanceState")
        // Registers the key here, before onViewCreated reads a stored result or listens for one.
        setResultRequestKey(requestKeyLicenseActionResult, LicenseActionResult::class.java)

        // Uses Provider's result registry rather than the fragment's own; the callback turns the
        // activity result into a verification response and passes it to the view model, which then
        // emits the next state.
        idvResultLauncher = registerForActivityResult(
            Provider.activityResultRegistry, ActivityResultContracts.StartActivityForResult()
        ) {
            val response = Provider.getIdvResponse(it)
            LH.lf.d("$this.idvResultLauncher: response=$response")
            viewModel.onActionPurchaseIdv(response)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LicenseFragmentPlansBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LH.lf.d("$this.onViewCreated: $savedInstanceState")

        // Back presses go to the view model as an exit request instead of popping the back stack
        // here.
        onBackPressed {
            viewModel.onActionPurchasePlansExit()
        }

        // Seeds the cache right away so the PlansAction getters have data before collection
        // starts.
        uiState = viewModel.uiStateFlow.value as? PlansViewModel.UIState.PurchasePlans
        // A result that is already waiting is handled at once; otherwise a listener handles it
        // when it arrives.
        getResult(requestKeyLicenseActionResult, LicenseActionResult::class.java
        )?.let {
            onLicenseActionResult(it)
        } ?: run {
            setResultListener(requestKeyLicenseActionResult, LicenseActionResult::class.java
            ) {
                onLicenseActionResult(it)
            }
        }
        // The collector only runs once the view is started, and StateFlow keeps just its latest
        // value, so states emitted in between may be skipped.
        setUIState()
        viewModel.initializeUIState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LH.lf.d("$this.onDestroyView")
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        LH.lf.d("$this.onDestroy")
    }

    override fun onStart() {
        super.onStart()
        LH.lf.d("$this.onStart")
    }

    override fun onStop() {
        super.onStop()
        LH.lf.d("$this.onStop")
    }

    override fun onResume() {
        super.onResume()
        LH.lf.d("$this.onResume")
    }

    override fun onPause() {
        super.onPause()
        LH.lf.d("$this.onPause")
    }

    override fun onPurchaseScreenShown() {
        viewModel.onActionPurchasePlansShown()
    }

    /**
     * Waits until the view lifecycle is at least STARTED before forwarding; the coroutine is
     * cancelled if the view is destroyed first.
     */
    override fun onPurchaseAndActivate(product: StoreCatalogItem) {
        LH.lf.d("$this.onPurchaseAndActivate")
        val state = Lifecycle.State.STARTED
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.lifecycle.currentStateFlow.first { it.isAtLeast(state) }
            viewModel.onActionPurchasePlans(product)
        }
    }

    /**
     * Keeps the listener for later exit and store purchase calls and passes a store client built
     * from the host activity.
     */
    override fun onPurchaseAndActivate(sku: String, listener: PurchaseListener) {
        this.purchaseListener = listener
        LH.lf.d("$this.onPurchaseAndActivate: sku=$sku")
        val state = Lifecycle.State.STARTED
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.lifecycle.currentStateFlow.first { it.isAtLeast(state) }
            viewModel.onActionPurchasePlans(sku, listener, Provider.getStoreClient(requireActivity()))
        }
    }

    override fun onRedeemActiveSubscription() {
        showRedeemSubscriptionDialogFragment("paywall")
    }

    override fun onCampaignError(
        campaignError: RequestCampaignFragmentListener.CampaignError,
        message: String,
    ) {
        viewModel.onActionPurchaseCampaignError(campaignError, message)
    }

    override fun onCampaignClose() {
        val state = Lifecycle.State.STARTED
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // withStateAtLeast runs the block at once if the view is already started, otherwise it
            // suspends until it is.
            owner.withStateAtLeast(state) {
                viewModel.onActionPurchasePlansExit(purchaseListener)
            }
        }
    }

    /** Collects the view model's UI state while the view is at least started. */
    private fun setUIState(): Job {
        val uiStateFlow: StateFlow<PlansViewModel.UIState> = viewModel.uiStateFlow
        val state = Lifecycle.State.STARTED
        val owner = viewLifecycleOwner
        return owner.lifecycleScope.launch {
            // Collection restarts on each start and is cancelled on each stop, so on restart only
            // the latest state is handled.
            owner.repeatOnLifecycle(state) {
                uiStateFlow.collect { newState ->
                    val currentCampaign = uiState?.campaign
                    uiState = newState as? PlansViewModel.UIState.PurchasePlans
                    if (newState is PlansViewModel.UIState.PurchasePlans) {
                        handleActions(newState, currentCampaign)
                    }
                }
            }
        }
    }

    /** Handles the collected [PlansViewModel.UIState.PurchasePlans] object. */
    private suspend fun handleActions(
        plans: PlansViewModel.UIState.PurchasePlans, currentCampaign: Campaign? = null,
    ) {
        // Every emission runs this again, so the login and verification handlers return early once
        // their request has already succeeded.
        when (val action = plans.action) {
            null -> handleActionNotSet(plans, currentCampaign)
            is PlansViewModel.PurchaseAction.Login -> handleActionLogin(action)
            is PlansViewModel.PurchaseAction.Idv -> handleActionIdv(action)
            is PlansViewModel.PurchaseAction.Purchase -> handleActionPurchase(plans, action)
        }
    }

    /** The purchase screen is loading. Show the current plans spec UI fragment. */
    private suspend fun handleActionNotSet(
        plans: PlansViewModel.UIState.PurchasePlans, currentCampaign: Campaign? = null,
    ) {
        // The loading indicator follows queryProductPending.
        updateLoading(plans.queryProductPending)
        // On a query failure an error dialog with a close button is shown and no child screen is
        // set; closing the dialog does nothing more.
        plans.queryProductFailureLicenseResult?.let {
            showErrorDialogFragment(ErrorPrompt(
                    descResId = R.string.license_paywall_failure_server_error,
                    descExtra = it.message ?: "",
                    button2ResId = 0,
                    button1ResId = R.string.license_popup_close,
                )
            ) {
            }
            // This return sits inside an inline let, so it leaves handleActionNotSet itself.
            return
        } ?: run {
            // For a restore, the first catalog item is submitted at once and no screen is shown;
            // this throws if products is empty.
            if (plans.storeCatalogAction == StoreCatalogAction.Restore) {
                viewModel.onActionPurchasePlans(plans.products[0])
                return
            }
            val currentPlansSpec = this.currentPlansSpec
            LH.lf.d("$plans.handleActionNotSet:  currentPlansSpec=${currentPlansSpec} currentCampaign=$currentCampaign campaign=${plans.campaign}")
            // Replaces the child when the spec differs, or for spec 4 when the campaign changed;
            // for example, spec 4 shown with no campaign and a state bringing a campaign gives a
            // fresh PlansSpec4Fragment.
            if (currentPlansSpec != plans.plansSpec ||
                (currentPlansSpec == PlansSpec.PLANS_SPEC4 && plans.campaign != currentCampaign)
            ) {
                val newFragment = when (plans.plansSpec) {
                    PlansSpec.PLANS_SPEC1 -> PlansSpec1Fragment()
                    PlansSpec.PLANS_SPEC2 -> PlansSpec2Fragment()
                    PlansSpec.PLANS_SPEC3 -> PlansSpec3Fragment()
                    PlansSpec.PLANS_SPEC4 -> PlansSpec4Fragment()
                }
                // The same tag lets currentPlansSpec find the new child later; commit only
                // schedules the transaction, so the old child stays findable until it runs.
                childFragmentManager.beginTransaction().replace(
                    R.id.fragment_container, newFragment, FRAGMENT_TAG
                ).commit()
            }
        }
    }

    private fun handleActionLogin(login: PlansViewModel.PurchaseAction.Login) {
        // Otherwise it marks login as pending in the view model, then navigates with the auth
        // page.
        if (login.requestSuccess) return
        viewModel.onActionPurchaseLoginPending()
        LicenseActionArg.navigateLogin(
            findNavController(), authPage = login.authPage
        )
    }

    private fun handleActionIdv(idv: PlansViewModel.PurchaseAction.Idv) {
        // With no request data verification cannot start, so the view model leaves the
        // verification step.
        if (idv.requestData == null) {
            viewModel.onActionPurchaseIdvExit()
            return
        }
        if (idv.requestSuccess) return

        // Marks verification as pending before launching it; the result returns through
        // idvResultLauncher.
        viewModel.onActionPurchaseIdvPending()
        IDPPMHostActivity.launch(
            idv.requestData,
            idvResultLauncher,
            requireActivity(),
        )
    }

    private fun handleActionPurchase(
        plans: PlansViewModel.UIState.PurchasePlans,
        purchase: PlansViewModel.PurchaseAction.Purchase,
    ) {
        val storePurchaseResult = purchase.storePurchaseResult
        // With no store result yet, the store purchase is started with a client built from the
        // activity.
        if (storePurchaseResult == null) {
            viewModel.onActionPurchaseStore(
                Provider.getStoreClient(requireActivity()), purchaseListener,
            )
            return
        }
        // On a failure, a restore leaves the plans screen with the listener, while a purchase
        // takes the view model's plain purchase exit.
        if (storePurchaseResult is StorePurchaseResult.Failure) {
            if (plans.storeCatalogAction == StoreCatalogAction.Restore) {
                viewModel.onActionPurchasePlansExit(purchaseListener)
                return
            }
            viewModel.onActionPurchaseExit()
            return
        }
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
        updateLoading(true)
        activate(purchase)
    }

    /**
     * Exactly one of the child container and the loading indicator is visible at a time.
     */
    internal fun updateLoading(isLoading: Boolean) {
        binding.fragmentContainer.visibility =
            if (!isLoading) View.VISIBLE else View.GONE
        binding.loadingIndicator.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    private fun activate(purchase: PlansViewModel.PurchaseAction.Purchase) {
        // Relies on handleActionPurchase returning early for null and Failure results before
        // calling this.
        val storePurchaseSuccess =
            purchase.storePurchaseResult as StorePurchaseResult.Success
        val activateLicenseResult = purchase.activateLicenseResult
        // Not yet activated: activates using the first store purchase, where first() throws on an
        // empty list, and a null webActivation counts as false.
        if (activateLicenseResult == null) {
            activate(
                purchase.webActivation == true,
                purchase.product.storeProduct,
                storePurchaseSuccess.storePurchases.first()
            )
            return
        }

        // On failure an error dialog is shown once the view is started, and closing it leaves the
        // plans screen.
        if (activateLicenseResult is LicenseResult.Failure) {
            val state = Lifecycle.State.STARTED
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.withStateAtLeast(state) {
                    showErrorDialogFragment(ErrorPrompt(
                            descResId = R.string.license_paywall_failure_server_error,
                            descExtra = activateLicenseResult.message ?: "",
                            button2ResId = 0,
                            button1ResId = R.string.license_popup_close,
                        )
                    ) {
                        viewModel.onActionPurchasePlansExit(purchaseListener)
                    }
                }
            }
            return
        }
        viewModel.onActionPurchasePlansExit(purchaseListener)
    }

    internal fun activate(
        webActivation: Boolean,
        product: StoreProduct,
        purchase: StorePurchase,
    ) {
        // Web activation bundles product and purchase into a receipt and navigates to the
        // activation screen; otherwise the view model activates.
        if (webActivation) {
            val receipt = StoreReceipt {
                storeProduct = product
                storePurchase = purchase
            }
            LicenseActionArg.navigateStorePurchaseActivate(findNavController(), storeReceipt = receipt)
            return
        }
        viewModel.onActionPurchaseActivate()
    }

    /**
     * Passes the result to the view model once the view is at least started.
     */
    internal fun onLicenseActionResult(licenseActionResult: LicenseActionResult) {
        LH.lf.d("$this.onLicenseActionResult: licenseActionResult=$licenseActionResult")
        val state = Lifecycle.State.STARTED
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.withStateAtLeast(state) {
                viewModel.onActionRedeem(licenseActionResult)
            }
        }
    }

    /**
     * Pops the back stack and records whether the pop succeeded.
     */
    internal fun navigateBack() {
        LH.lf.d("$this.navigateBack ${this.navigatedBack}")
        if (this.navigatedBack) return
        this.navigatedBack = findNavController().popBackStack()
    }
}
