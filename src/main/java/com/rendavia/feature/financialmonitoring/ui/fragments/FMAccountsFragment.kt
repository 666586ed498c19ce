/*
 * Renders the accounts card of the financial monitoring home screen from a view model it shares
 * with the parent fragment, and rebuilds every row each time a content state arrives. For each
 * Content emission, displayAccounts clears the container and adds the connected account-type rows
 * first. Each of those rows holds an expandable list of institution and account rows. A header and
 * one row per disconnected connection come after them. Error emissions swap in an error view. A
 * map keeps each account type's expansion state so rebuilt rows reopen the same way, and taps open
 * detail screens, start a reconnect through the parent, or delete a connection after confirmation.
 */
package com.rendavia.feature.financialmonitoring.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmHomePageAccountsOverviewAccountConnectedRowBinding
import com.rendavia.feature.financialmonitoring.databinding.FmHomePageAccountsOverviewAccountDisconnectedBinding
import com.rendavia.feature.financialmonitoring.databinding.FmHomePageAccountsOverviewAccountInstitutionHeaderRowBinding
import com.rendavia.feature.financialmonitoring.databinding.FmHomePageAccountsOverviewAccountTypeRowBinding
import com.rendavia.feature.financialmonitoring.databinding.FmHomePageAccountsOverviewAccountsCardContainerBinding
import com.rendavia.feature.financialmonitoring.databinding.FmHomePageAccountsOverviewDisconnectedAccountTypeHeaderBinding
import com.rendavia.feature.financialmonitoring.ui.AllTransactionsActivity
import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeActivity
import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeFragment
import com.rendavia.feature.financialmonitoring.ui.InstitutionDetailActivity
import com.rendavia.feature.financialmonitoring.ui.InstitutionErrorDetailActivity
import com.rendavia.feature.financialmonitoring.ui.custom.confirmAlert
import com.rendavia.feature.financialmonitoring.ui.custom.failureAlert
import com.rendavia.financialmonitoring.model.accounts.AccountOverviewType
import com.rendavia.financialmonitoring.model.accounts.AccountsOverview
import com.rendavia.financialmonitoring.model.accounts.InstitutionCTA
import com.rendavia.financialmonitoring.model.accounts.Logo
import com.rendavia.financialmonitoring.model.accounts.viewmodel.AccountViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.AccountsOverviewData
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.itps.kmp.core.utils.Either
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.rotateWithAnimation
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import kotlinx.coroutines.launch

/**
 * The layout goes to the Fragment constructor, so the base class inflates it and the binding below
 * only binds to that view. Binding is touched only from onViewCreated onward, once the view
 * exists.
 */
internal class FMAccountsFragment :
    Fragment(R.layout.fm_home_page_accounts_overview_accounts_card_container) {

    private val binding: FmHomePageAccountsOverviewAccountsCardContainerBinding by viewBinding(
        FmHomePageAccountsOverviewAccountsCardContainerBinding::bind
    )

    /**
     * The view model is scoped to the parent fragment, so this fragment shares its instance with
     * the parent. requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val accountViewModel: AccountViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Set in onAttach and read with safe calls, so a listener that is not set turns taps into
     * no-ops instead of crashes.
     */
    private var accountListener: OnAccountActionListener? = null
    
    // State Map to remember which account types are expanded
    // Key: Account Type Name, Value: Boolean (isExpanded)
    private val accountTypeExpandedStates = HashMap<String, Boolean>()
    
    /**
     * Created on first use, which happens from a tap handler, so no tracker exists until the user
     * interacts.
     */
    private val tracker: AnalyticsTracker by lazy {
        AnalyticsTracker()
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Only results from InstitutionDetailActivity arrive here, because account rows and error rows
     * start their activities with plain startActivity.
     */
    private val institutionDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Only handle results returned with OK
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            // A missing result intent or a missing extra both give false, so the host activity is
            // not notified.
            val data = result.data?.getBooleanExtra("FM_DATA_CHANGED", false) ?: false
            val fromDetails = result.data?.getBooleanExtra("fm_from_details_screen", false) ?: false
            
            // Lets the parent fragment know the user came back from a details screen.
            if (fromDetails) {
                (parentFragment as? FinancialMonitoringHomeFragment)?.setReturnedFromDetailsScreen()
            }

            // Always refresh if result is OK, even if no reconnection occurred
            accountViewModel.refreshAccountsOverview()
            
            // The overview is refreshed on any OK result, but the host activity hears about it
            // only when the detail screen reports changed data.
            if (data) {
                (requireActivity() as? FinancialMonitoringHomeActivity)?.notifyAccountsChanged()
            }
        }
    }
    /**
     * Enforces that the parent fragment implements OnAccountActionListener. If there is no parent,
     * parentFragment is null, the type check fails and attaching throws, so this fragment can only
     * be hosted as a child of such a fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is OnAccountActionListener) {
            accountListener = parentFragment as OnAccountActionListener
        } else {
            throw IllegalArgumentException("Parent fragment must implement OnAccountActionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header title is forced visible, and the header add action goes to the parent
        // listener, the same as the empty-type add prompt.
        binding.fmAccountsOverviewHeader.accountHeaderTitleTv.visibility = View.VISIBLE
        binding.fmAccountsOverviewHeader.accountHeaderAddTv.setOnClickListener {
            accountListener?.onAddAccount()
        }
        observeViewModel()
    }

    /**
     * Collection starts each time the lifecycle reaches STARTED and is cancelled below it. Each
     * restart receives the current state again and redraws it. Loading and any other states match
     * the empty branch and leave the views as they are.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountViewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is ViewState.Content -> showContent(data = uiState.content)
                        is ViewState.Error -> showError(data = uiState.error)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Undoes what showError hides: the error view goes away and the add action and accounts
     * container come back before the rows are rebuilt.
     */
    private fun showContent(data: AccountsOverviewData) {
        binding.fmAccountsOverviewErrorView.root.visibility = View.GONE
        binding.fmAccountsOverviewHeader.accountHeaderAddTv.visibility = View.VISIBLE
        binding.fmTransactionAccountsContainer.visibility = View.VISIBLE
        displayAccounts(data = data)
    }

    /**
     * Title, subtitle and image are resolved against the current context. The add action, the
     * header warning icon and the accounts container are hidden, so only the error view shows.
     */
    private fun showError(data: ErrorData) {
        binding.fmAccountsOverviewErrorView.root.visibility = View.VISIBLE
        binding.fmAccountsOverviewErrorView.fmWeAreSorry.text =
            data.title.toString(requireContext())
        binding.fmAccountsOverviewErrorView.fmErrorSupportText.text =
            data.subTitle.toString(requireContext())
        binding.fmAccountsOverviewErrorView.fmTroubleImage.setImageDrawable(
            data.logo.getDrawable(
                requireContext()
            )
        )
        binding.fmAccountsOverviewHeader.accountHeaderAddTv.visibility = View.GONE
        binding.fmAccountsOverviewHeader.accountTypeErrorIv.visibility = View.GONE
        binding.fmTransactionAccountsContainer.visibility = View.GONE
    }

    /**
     * Clearing first stops repeated emissions from stacking duplicate rows. Connected types are
     * added before disconnected ones, so with types [X, DISCONNECTED, Y] the card shows X, then Y,
     * then the disconnected header and its rows.
     */
    private fun displayAccounts(data: AccountsOverviewData) {
        binding.fmAccountsOverviewHeader.accountTypeErrorIv.isVisible = data.shouldShowWarningIconOnHeader

        binding.fmTransactionAccountsContainer.removeAllViews()

        // Handle connected accounts first
        handleConnectedAccounts(data.accounts.filter { it.accountTypeData.type != AccountOverviewType.DISCONNECTED })

        // Handle disconnected accounts
        handleDisconnectedAccounts(data.accounts.filter { it.accountTypeData.type == AccountOverviewType.DISCONNECTED })
    }

    /**
     * Adds one account-type row per item. Each row owns a container that holds its institution
     * header rows and account rows, all at one level.
     */
    private fun handleConnectedAccounts(connectedAccounts: List<AccountsOverview>) {

        val context = this.requireContext()

        connectedAccounts.forEach { item ->

            val accountTypeRow = FmHomePageAccountsOverviewAccountTypeRowBinding.inflate(
                LayoutInflater.from(context), binding.root, false
            )

            // The row goes into the container before it is filled; the same binding is filled
            // afterwards.
            binding.fmTransactionAccountsContainer.addView(accountTypeRow.root)

            // AccountType Items

            accountTypeRow.accountTypeIv.setImageDrawable(
                item.accountTypeData.logo.getDrawable(
                    context
                )
            )
            accountTypeRow.accountTypeTv.text = item.accountTypeData.localizedName.toString(context)
            accountTypeRow.accountAmountTv.text = item.totalBalance
            // The enum name is the key into accountTypeExpandedStates, so state survives rebuilds.
            // Two items of the same type would share one entry.
            val accountTypeName = item.accountTypeData.type.name

            // A type with no connections shows an add-account prompt instead of the chevron and
            // amount. No root click listener is set, so it cannot be expanded.
            if (item.connectionList.isEmpty()) {

                accountTypeRow.accountExpand.visibility = View.GONE
                accountTypeRow.accountAmountTv.visibility = View.GONE
                accountTypeRow.fmAddAccountTv.visibility = View.VISIBLE

                accountTypeRow.fmAddAccountTv.setOnClickListener {
                    accountListener?.onAddAccount()
                }

            } else {
                // Account Container
                accountTypeRow.containerForAccounts.removeAllViews()
                // Hides the add prompt for populated types, in case the layout shows it by
                // default.
                accountTypeRow.fmAddAccountTv.visibility = View.GONE



                // For each connection, one institution header row and then its account rows go, in
                // order, into the same container.
                item.connectionList.forEach { accounts ->

                    // Institution Items

                    val institutionRow =
                        FmHomePageAccountsOverviewAccountInstitutionHeaderRowBinding.inflate(
                            LayoutInflater.from(context),
                            accountTypeRow.containerForAccounts,
                            false
                        )

                    accountTypeRow.containerForAccounts.addView(institutionRow.root)

                    institutionRow.accountInstitutionNameTv.text = accounts.institutionName


                    val logo = accounts.logo
                    // Only the Image and Initials logo variants are handled. For any other
                    // variant, the letter view and image view keep their layout defaults.
                    if (logo is Logo.Image) {
                        institutionRow.accountInstitutionNameLetterTv.visibility = View.GONE
                        institutionRow.accountInstitutionIv.load(logo.value)
                    } else if (logo is Logo.Initials) {
                        institutionRow.accountInstitutionNameLetterTv.visibility = View.VISIBLE
                        institutionRow.accountInstitutionNameLetterTv.text = logo.text
                    }

                    // Opens institution details through the result launcher, so coming back with
                    // OK refreshes the overview.
                    institutionRow.root.setOnClickListener {
                        tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ACCOUNTS_INSTITUTION_TAP)

                        val intent = InstitutionDetailActivity.getIntent(requireContext(), accounts.connectionId)
                        institutionDetailLauncher.launch(intent)
                    }

                    accounts.accounts.forEachIndexed { index, accountDetail ->

                        // Accounts Items

                        val accountRow = FmHomePageAccountsOverviewAccountConnectedRowBinding.inflate(
                            LayoutInflater.from(context),
                            accountTypeRow.containerForAccounts,
                            false
                        )

                        accountTypeRow.containerForAccounts.addView(accountRow.root)

                        accountRow.accountTv.text = accountDetail.name
                        
                        accountRow.accountBalanceTv.text = accountDetail.localizedCurrentBalance

                        // Opens all transactions for the account, passing both the account id and
                        // its connection id. This runs through plain startActivity, so coming back
                        // does not trigger a refresh.
                        accountRow.root.setOnClickListener {
                            tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ACCOUNTS_VIEWALL_TAP)
                            requireActivity().startActivity(
                                AllTransactionsActivity.makeIntent(
                                    requireActivity(), accountDetail.id, accountDetail.connectionId
                                )
                            )
                        }

                        // The divider shows only under the last account of each connection; with
                        // three accounts, only index 2 gets one.
                        accountRow.fmDividerAccountConnectedRow.isVisible =
                            index == accounts.accounts.size - 1
                    }
                }

                // Expansion Logic
                val isExpanded = accountTypeExpandedStates[accountTypeName] ?: false
                
                // Initialize state from the remembered expansion state
                accountTypeRow.accountExpand.rotation = if (isExpanded) 180f else 0f
                // A type with no saved entry starts collapsed, with the chevron at 0 degrees.
                accountTypeRow.containerForAccounts.isVisible = isExpanded

                // Set click listener for the entire category row

                accountTypeRow.root.setOnClickListener {
                    // The current state is read from the container's visibility, not from the map,
                    // so the view is the source of truth; INVISIBLE would count as expanded.
                    // Starting from GONE, the state becomes true, the container shows, the chevron
                    // animates to 180 over 200 ms and the map stores true.
                    val currentExpandedState = accountTypeRow.containerForAccounts.visibility != View.GONE
                    val newExpandedState = !currentExpandedState
                    val rotationTarget = if (newExpandedState) 180f else 0f

                    // Update state map
                    accountTypeExpandedStates[accountTypeName] = newExpandedState

                    // Toggle visibility
                    accountTypeRow.containerForAccounts.isVisible = newExpandedState

                    // Animate rotation
                    accountTypeRow.accountExpand.rotateWithAnimation(rotationTarget, 200)
                }
            }
        }
    }

    /**
     * The disconnected header is added only when at least one disconnected item exists. Each
     * connection of each item then gets one row in the main container.
     */
    private fun handleDisconnectedAccounts(disconnectedAccounts: List<AccountsOverview>) {
        val context = this.requireContext()

        if (disconnectedAccounts.isNotEmpty()) {
            val disconnectedHeader =
                FmHomePageAccountsOverviewDisconnectedAccountTypeHeaderBinding.inflate(
                    LayoutInflater.from(context), binding.root, false
                )

            binding.fmTransactionAccountsContainer.addView(disconnectedHeader.root)
        }

        disconnectedAccounts.forEachIndexed { index, item ->

            item.connectionList.forEachIndexed { connectionIndex, errorRow ->
                val disconnectedAccount = FmHomePageAccountsOverviewAccountDisconnectedBinding.inflate(
                    LayoutInflater.from(context), binding.root, false
                )

                binding.fmTransactionAccountsContainer.addView(disconnectedAccount.root)

                disconnectedAccount.accountNameTv.text = errorRow.institutionName
                // Only the name text is tappable for details. It opens the error detail screen
                // through plain startActivity, so no result comes back to
                // institutionDetailLauncher.
                disconnectedAccount.accountNameTv.setOnClickListener {
                    requireActivity().startActivity(
                        InstitutionErrorDetailActivity.makeErrorIntent(
                            requireActivity(), errorRow.connectionId
                        )
                    )
                }
                disconnectedAccount.accountErrorTv.text =
                    errorRow.institutionStatusKeyData.shortDisplayName.toString(context)

                // The CTA button shows only for REMOVE or RECONNECT. For any other action it is
                // hidden, even though its text and listener are still set.
                disconnectedAccount.accountErrorCta.isVisible = errorRow.institutionCtaActionData.action == InstitutionCTA.REMOVE || errorRow.institutionCtaActionData.action == InstitutionCTA.RECONNECT
                disconnectedAccount.accountErrorCta.text = errorRow.institutionCtaActionData.displayName.toString(context)
                // REMOVE asks for confirmation before deleting. RECONNECT hands the connection id
                // to the parent listener.
                disconnectedAccount.accountErrorCta.setOnClickListener {
                    if (errorRow.institutionCtaActionData.action == InstitutionCTA.REMOVE) {
                        tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ACCOUNTS_REMOVE_TAP)

                        deleteAccountWithConfirmation(errorRow.institutionName, errorRow.connectionId)

                    } else if (errorRow.institutionCtaActionData.action == InstitutionCTA.RECONNECT) {
                        tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_TRANSACTION_RECONNECT_TAP)
                        accountListener?.onReconnectAccount(errorRow.connectionId)
                    }
                }
                // The divider shows only on the final row of the whole disconnected block. With
                // two items where the second has three connections, only index 1 with
                // connectionIndex 2 gets one.
                disconnectedAccount.fmDividerDisconnectedAccount.isVisible =
                    index == disconnectedAccounts.size - 1 &&
                        connectionIndex == item.connectionList.size - 1
            }

        }
    }

    /**
     * Clears the persisted expansion states for account type categories.
     * This ensures the UI returns to its default collapsed state.
     */
    fun clearExpandedStates() {
        // Only the map is cleared. Rows already on screen keep their state until the next content
        // emission rebuilds them collapsed.
        accountTypeExpandedStates.clear()
    }

    /**
     * Callers pass the connection id as institutionId. Deletion runs from the negative-button
     * listener, and the positive listener does nothing.
     */
    private fun deleteAccountWithConfirmation(
        institutionName: String,
        institutionId: String
    ) {
        // Show confirmation alert
        requireContext().confirmAlert(
            title = getString(R.string.fm_institution_delete_title, institutionName),
            positiveListener = { dialog, _ ->
            },
            message = getString(R.string.fm_institution_delete_body),
            negativeListener = { dialog, _ ->
                handleDeletion(institutionId)
            }
        )
    }

    /**
     * Runs in the view lifecycle scope, so it is cancelled if the view is destroyed while deletion
     * is pending. A successful deletion does not refresh the overview here; it only notifies the
     * host activity.
     */
    private fun handleDeletion(institutionId: String) {
        // Delete the account and notify the host activity on success
        viewLifecycleOwner.lifecycleScope.launch {
            // A Right result means success and notifies FinancialMonitoringHomeActivity if that is
            // the host. A Left result shows a failure alert built from its value.
            when (val result = accountViewModel.deleteAccount(institutionId)) {
                is Either.Right -> {
                    // Success: let the host activity know the accounts changed
                    (requireActivity() as? FinancialMonitoringHomeActivity)?.notifyAccountsChanged()
                }

                is Either.Left -> {
                    // Show error if deletion fails
                    requireContext().failureAlert(result.value)
                }
            }
        }
    }
}
