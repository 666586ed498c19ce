/*
 * Runs the financial monitoring home screen. It wires the toolbar menu, pull-to-refresh and
 * bank-account linking through Plaid Link, and chooses between a skeleton loader, an error view
 * and the scrollable content from the loading states of three view models. Add and reconnect
 * requests go to PlaidViewModel. Its link state is passed to handlePlaidLinkState together with
 * the registered launcher, and the launcher's result goes back to PlaidViewModel through
 * handleLinkResult. The three state collectors share local loading flags, so the spinner, the
 * skeleton and the one-time scroll follow their combined state. initPlaidLauncher runs in
 * onViewCreated before the link-state coroutine is started.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmMainFragmentBinding
import com.rendavia.feature.financialmonitoring.ui.compose.FMAccountLimitBottomSheetFragment
import com.rendavia.feature.financialmonitoring.ui.fragments.OnAccountActionListener
import com.rendavia.financialmonitoring.model.accounts.ProductType
import com.rendavia.financialmonitoring.model.accounts.viewmodel.AccountViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkExitMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkSuccessMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.PlaidViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmMainFragmentViewModel
import com.rendavia.financialmonitoring.model.recurring.viewmodel.RecentActivityUiState
import com.rendavia.financialmonitoring.model.recurring.viewmodel.RecentActivityViewModel
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.lanretro.propertymanager.PropertyManager
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Besides the OnAccountActionListener callbacks, onAddAccount is also reached from the menu's add
 * item and from the empty-accounts button, so every path goes through the same limit check.
 */
class FinancialMonitoringHomeFragment : Fragment(), OnAccountActionListener {
    /**
     * Bound from the already inflated root view, because onCreateView inflates the layout itself;
     * it is only usable between onViewCreated and view destruction.
     */
    private val binding by viewBinding(FmMainFragmentBinding::bind)
    private val tracker by lazy { AnalyticsTracker() }

    /**
     * Assigned in initPlaidLauncher; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var plaidLauncher: ActivityResultLauncher<PlaidHandler>
    /**
     * Built on first use from the activity's application, so it needs an attached activity; its
     * first use is in the coroutine started by onViewCreated.
     */
    private val plaidHandler by lazy {
        val application = requireActivity().application
        // Fully qualified to tell this class apart from the imported com.plaid.link.PlaidHandler,
        // which is the launcher's input type.
        com.rendavia.feature.financialmonitoring.plaid.PlaidHandler(application)
    }

    /**
     * Each view model is scoped to this fragment and built through its own Factory.
     */
    private val plaidViewModel by viewModels<PlaidViewModel> { PlaidViewModel.Factory }
    private val tmxMainViewModel by viewModels<TxmMainFragmentViewModel> { TxmMainFragmentViewModel.Factory }
    private val accountViewModel by viewModels<AccountViewModel> { AccountViewModel.Factory }
    private val recentActivityViewModel by viewModels<RecentActivityViewModel> { RecentActivityViewModel.Factory }

    private var returnedFromDetailsScreen = false

    fun setReturnedFromDetailsScreen() {
        this.returnedFromDetailsScreen = true
    }


    /**
     * Returning true marks the item as handled; false passes other ids on to other menu handlers.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.fm_txm_menu, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.add_menu -> {
                    tracker.trackEvent(EventName.FM_OVERVIEW_ADD_TAP)
                    onAddAccount()
                    true
                }
                R.id.alert_preferences -> {
                    tracker.trackEvent(EventName.FM_OVERVIEW_ALERT_TAP)
                    showAlertPreferences()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity() as MenuHost
        // Tied to the view lifecycle with RESUMED, so the items appear only while the view is
        // resumed and the provider is removed when the view is destroyed.
        menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshAllData()
        }
    }

    /**
     * The three refreshes run one after another, so an exception skips the rest. On success the
     * spinner is not stopped here; updateSwipeRefreshState stops it once all three flows report
     * non-loading.
     */
    private fun refreshAllData() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                accountViewModel.refreshAccountsOverview()
                tmxMainViewModel.refreshData()
                recentActivityViewModel.refreshData()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation when the view is destroyed ends the coroutine
                // instead of being logged as a refresh error.
                throw e
            } catch (e: Exception) {
                LH.financialMonitoring.e(e, "FinancialMonitoringHomeFragment: Error refreshing data")
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }


    override fun onAddAccount() {
        // Uses a snapshot of the state. The limit is only known for Content, so Loading, any other
        // state or a null accountLimit lets linking start.
        val currentState = accountViewModel.uiState.value
        val accountLimit = (currentState as? ViewState.Content)?.content?.accountLimit
        // Example: with hasReachedLimit true, the bottom sheet opens and no Plaid link is
        // initialized.
        if (accountLimit?.hasReachedLimit == true) {
            showAccountLimitBottomSheet()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            plaidViewModel.initializePlaidLink(primaryProduct = ProductType.DEFAULT.value)
        }
    }


    private fun showAccountLimitBottomSheet() {
        val tag = "FMAccountLimitBottomSheetFragment"
        // Skips showing the sheet when one with this tag is already attached, so repeated taps do
        // not stack sheets.
        if (childFragmentManager.findFragmentByTag(tag) != null) return

        FMAccountLimitBottomSheetFragment.newInstance()
            .show(childFragmentManager, tag)
    }


    override fun onReconnectAccount(connectionId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The reconnect flow uses the same plaidLinkState and handler as adding an account, so
            // its result takes the same path.
            plaidViewModel.initializeReconnectLink(connectionId)
        }
    }

    private fun showAlertPreferences() {
        val deeplinkManager = PropertyManager()
        // A null or blank value is logged and the method returns without navigating.
        val deeplink = deeplinkManager.getProperty("LL_CONTACT_PREF_DEEPLINK")
        if (deeplink.isNullOrBlank()) {
            LH.financialMonitoring.e("FinancialMonitoringHomeFragment: Alert preferences deeplink is missing")
            return
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // Starting only when an activity resolves the intent avoids ActivityNotFoundException;
        // otherwise the failure is just logged.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            LH.financialMonitoring.e("FinancialMonitoringHomeFragment: No activity found to handle alert preferences deeplink")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the fragment adds the returned view and the binding delegate binds to
        // it.
        return inflater.inflate(R.layout.fm_main_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the link-state coroutine below, which receives plaidLauncher.
        initPlaidLauncher()
        setupMenu()
        setupSwipeRefresh()
        observeViewModels()

        // Arguments stay with the fragment, so this forced refresh runs again each time the view
        // is recreated with the flag still set.
        if (arguments?.getBoolean("FM_FORCE_REFRESH", false) == true) {
            refreshAllData()
            (requireActivity() as? FinancialMonitoringHomeActivity)?.notifyAccountsChanged()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The first callback refreshes all data and notifies the host activity that accounts
            // changed, the second does nothing, and the third shows the error view.
            plaidHandler.handlePlaidLinkState(plaidViewModel.plaidLinkState,
                plaidLauncher, {
                    refreshAllData()
                    (requireActivity() as? FinancialMonitoringHomeActivity)?.notifyAccountsChanged()
                }, {}, { _ ->
                    showError()
                })
        }

        // Setup Add Account button in the empty accounts view
        binding.fmEmptyAccountsView.fmLinkAccountsBtn.setOnClickListener {
            onAddAccount()
        }
    }

    private fun scrollToAccountsSection() {
        val scrollView = binding.nestedScrollView
        val accountsOverviewView = binding.accountsOverviewFragment
        // The 500 ms delay gives layout time to run. The check skips scrolling when the section is
        // hidden or not yet measured, and top is the section's offset inside its parent.
        scrollView.postDelayed({
            if (accountsOverviewView.visibility == View.VISIBLE && accountsOverviewView.height > 0) {
                scrollView.smoothScrollTo(0, accountsOverviewView.top)
            }
        }, 500L)
    }

    /**
     * Any later state emission calls showLoading, which hides this error view again.
     */
    private fun showError() {
        binding.pulsingLoader.visibility = View.GONE
        binding.viewApiError.root.visibility = View.VISIBLE
        binding.viewApiError.fmWeAreSorry.text =
            requireContext().getString(R.string.fm_we_are_sorry)
        binding.viewApiError.fmErrorSupportText.text =
            requireContext().getString(R.string.fm_all_recurring_error)
        binding.nestedScrollView.visibility = View.GONE
    }

    private fun observeViewModels() {
        // These locals are captured by all three collectors. lifecycleScope runs them on the main
        // thread, so the writes do not race. The flags start true, so the skeleton stays up until
        // a flow emits a non-loading state.
        var isAccountLoading = true
        var isTxmLoading = true
        var isRecentActivityLoading = true
        // Once true it stays true, so the scroll happens at most once per view creation.
        var hasScrolledToAccounts = false
        val shouldScrollToAccounts = arguments?.getBoolean(
            "scroll_to_account", false
        ) ?: false

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again when it
            // returns to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountViewModel.uiState.collect { state ->
                    isAccountLoading = state is ViewState.Loading

                    // Example: accounts finish while transactions are still loading, so this
                    // returns false and stays armed; the scroll fires only when the last of the
                    // three flows leaves Loading.
                    if (shouldScrollToAccounts && !hasScrolledToAccounts) {
                        hasScrolledToAccounts = handleScrollToAccounts(
                            isAccountLoading, isTxmLoading, isRecentActivityLoading
                        )
                    }
                    updateSwipeRefreshState(
                        isAccountLoading, isTxmLoading, isRecentActivityLoading
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tmxMainViewModel.uiState.collect { state ->
                    isTxmLoading = state is ViewState.Loading

                    if (shouldScrollToAccounts && !hasScrolledToAccounts) {
                        hasScrolledToAccounts = handleScrollToAccounts(
                            isAccountLoading, isTxmLoading, isRecentActivityLoading
                        )
                    }
                    updateSwipeRefreshState(
                        isAccountLoading, isTxmLoading, isRecentActivityLoading
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recentActivityViewModel.recentTransactionState.collect { state ->
                    isRecentActivityLoading = state is ViewState.Loading
                    if (shouldScrollToAccounts && !hasScrolledToAccounts) {
                        hasScrolledToAccounts =
                            handleScrollToAccounts(isAccountLoading, isTxmLoading, isRecentActivityLoading)
                    }

                    updateSwipeRefreshState(isAccountLoading, isTxmLoading, isRecentActivityLoading)
                }
            }
        }
    }

    private fun handleScrollToAccounts(
        isAccountLoading: Boolean, isTxmLoading: Boolean, isRecentActivityLoading: Boolean,
    ): Boolean {
        // Scrolls only when none of the three is loading and reports whether it did, so the caller
        // can stop asking.
        return if (isTxmLoading || isAccountLoading || isRecentActivityLoading) {
            false
        } else {
            scrollToAccountsSection()
            true
        }
    }

    private fun updateSwipeRefreshState(
        isAccountLoading: Boolean, isTxmLoading: Boolean, isRecentActivityLoading: Boolean,
    ) {
        // Example: if accounts and transactions are done but recent activity is still loading, a
        // running pull-to-refresh spinner keeps spinning.
        val allLoadingFinished = !isAccountLoading && !isTxmLoading && !isRecentActivityLoading

        if (binding.swipeRefreshLayout.isRefreshing && allLoadingFinished) {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Show skeleton only during initial load, not during pull-to-refresh
        val shouldShowSkeleton = isAccountLoading && isTxmLoading
                && isRecentActivityLoading && !binding.swipeRefreshLayout.isRefreshing
        showLoading(shouldShowSkeleton)
    }

    private fun showLoading(isLoading: Boolean) {
        binding.pulsingLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.viewApiError.root.visibility = View.GONE
        if (isLoading) {
            binding.nestedScrollView.visibility = View.GONE
        } else {
            // When the empty-accounts view is showing, the scroll view is left as it is, so
            // finishing a load does not reveal content behind the empty state.
            if (binding.fmEmptyAccountsView.root.visibility == View.VISIBLE) {
                return
            }
            binding.nestedScrollView.visibility = View.VISIBLE
        }
    }

    private fun initPlaidLauncher() {
        // Every result, success or exit, is passed to handleLinkResult so the view model can
        // update plaidLinkState.
        plaidLauncher = registerForActivityResult(FastOpenPlaidLink()) { linkResult ->
            when (linkResult) {
                is LinkSuccess -> {
                    tracker.trackEvent(EventName.FM_ADD_SUCCESS_TAP)
                    plaidViewModel.handleLinkResult(
                        isSuccess = true, successMetadata = LinkSuccessMetadata(
                            publicToken = linkResult.publicToken,
                            metadataJson = linkResult.metadata.metadataJson
                        ), exitMetadata = null
                    )
                }

                is LinkExit -> {
                    // A null error means the user left Link without a failure and is tracked as a
                    // close tap; otherwise it is tracked as an error.
                    if (linkResult.error == null) {
                        tracker.trackEvent(EventName.FM_ADD_X_TAP)
                    } else {
                        tracker.trackEvent(EventName.FM_ADD_ERROR_TAP)
                    }
                    plaidViewModel.handleLinkResult(
                        isSuccess = false,
                        successMetadata = null,
                        exitMetadata =
                            LinkExitMetadata(
                                linkResult.error?.errorCode?.json,
                                linkResult.metadata.status?.jsonValue
                            )
                    )
                }
            }
            // Runs after every result, so a listener set for one Link session does not carry into
            // the next.
            Plaid.clearLinkEventListener()
        }
    }
}

private const val SCREEN_NAME: String = "FinancialMonitoringHomeFragment"
