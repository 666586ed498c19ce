/*
 * Shows the member's full transaction history as a paged, filterable list, and lets them link
 * another account or open alert preferences from the toolbar menu. Two collectors of the
 * transactions view model's uiState drive the screen. One combines it with the filter view's
 * current filter function and redraws the list. The other re-runs the account, date and
 * transaction-type filter setups on each Content state or new connections. The filter view is
 * created at the end of initiateViews, and every later callback (onStart, both collectors, the
 * search bar) depends on it already being set.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.key
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R as UI_R
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmFragmentTransactionRecyclerBinding
import com.rendavia.feature.financialmonitoring.plaid.PlaidHandler
import com.rendavia.feature.financialmonitoring.ui.adapters.MonthlyTransactionsRecyclerAdapter
import com.rendavia.financialmonitoring.model.Predicate
import com.rendavia.financialmonitoring.model.accounts.ProductType
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkExitMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.LinkSuccessMetadata
import com.rendavia.financialmonitoring.model.accounts.viewmodel.PlaidViewModel
import com.rendavia.financialmonitoring.model.transactions.model.Transaction
import com.rendavia.financialmonitoring.model.transactions.viewmodel.FilterChipType
import com.rendavia.financialmonitoring.model.transactions.viewmodel.TransactionsListViewModel
import com.rendavia.financialmonitoring.model.transactions.viewmodel.TransactionsUiData
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.logger.LH
import com.rendavia.itps.ui.SearchBar
import com.rendavia.weldera.util.DateUtil
import com.rendavia.weldera.util.hideKeyboard
import com.rendavia.weldera.util.toJavaDate
import com.rendavia.weldera.util.toKotlinLocalDateTime
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.android.material.datepicker.MaterialDatePicker
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.lanretro.propertymanager.PropertyManager
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

class AllTransactionsActivity : AppCompatActivity() {
    private val binding by viewBinding(FmFragmentTransactionRecyclerBinding::inflate)
    /**
     * Both view models come from their own factories and are scoped to this activity, so they
     * outlive configuration changes.
     */
    private val allTransactionsViewModel: TransactionsListViewModel by viewModels { TransactionsListViewModel.Factory }
    private val plaidViewModel: PlaidViewModel by viewModels { PlaidViewModel.Factory }
    /**
     * Built on first use with the application context, and only used when the member starts adding
     * an account.
     */
    private val plaidHandler by lazy { PlaidHandler(application) }
    /**
     * Stays null until the first Content state that leaves at least one transaction after
     * filtering; updateAdapter creates it once and reuses it afterwards.
     */
    private var adapter: MonthlyTransactionsRecyclerAdapter? = null
    /**
     * Assigned in initiateViews; the scroll listener that reads it is attached only in
     * updateAdapter, which runs later.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Resource id resolved from the theme's colorOnBackground attribute in initiateViews, used to
     * tint the up arrow.
     */
    @ColorRes
    var colorPrimaryRes: Int = 0

    /**
     * Resolved colour of the theme's colorAccent, applied to the clear-filter text in the
     * zero-results state.
     */
    @ColorInt
    private var colorAction: Int = 0

    /**
     * Style resource from the theme's textAppearanceButton, so the clear-filter text looks like a
     * button.
     */
    @StyleRes
    private var textAppearanceButton: Int = 0
    /**
     * Registered in onCreate and handed to the link handler whenever the member adds an account.
     */
    private lateinit var plaidLauncher: ActivityResultLauncher<com.plaid.link.PlaidHandler>

    /**
     * Added with the RESUMED state, so its items exist only while the activity is resumed and are
     * rebuilt on each resume.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.fm_all_transactions_menu, menu)
            // If the menu is rebuilt while the search bar is open, its items and the up button are
            // hidden again to match search mode.
            if (binding.searchBarComposeView.isVisible) {
                binding.toolbar.menu.forEach { item ->
                    item?.isVisible = false
                }
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                // Returning true marks the selection as handled.
                R.id.txm_add_menu -> {
                    addAccount()
                    true
                }

                R.id.txm_alert_preferences_menu -> {
                    showAlertPreferences()
                    false
                }

                R.id.txm_search_transactions -> {
                    showSearchBar()
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * The link state is watched in its own coroutine, launched before the one that initializes the
     * link. A finished setup asks for more transactions so the list can refresh, and a failure
     * swaps the content for the generic error view.
     */
    private fun addAccount() {
        lifecycleScope.launch {
            plaidHandler.handlePlaidLinkState(
                linkStateFlow = plaidViewModel.plaidLinkState,
                launcher = plaidLauncher,
                onPlaidSetupComplete = {
                    lifecycleScope.launch {
                        allTransactionsViewModel.getMoreTransactions()
                    }
                },
                onCancelled = { },
                onError = { showError() },
            )
        }
        // Requests a link session for the default product type; the outcome reaches the handler
        // through plaidLinkState.
        lifecycleScope.launch { plaidViewModel.initializePlaidLink(ProductType.DEFAULT.value) }
    }

    /**
     * Error view with fixed texts, used when linking fails; it also hides the filter row, loader
     * and empty views.
     */
    private fun showError() {
        with(binding) {
            pulsingLoader.isVisible = false
            emptySv.isVisible = false
            noRecentTransactionView.isVisible = false
            viewApiError.root.isVisible = true
            viewApiError.fmWeAreSorry.text =
                applicationContext.getString(R.string.fm_we_are_sorry)
            viewApiError.fmErrorSupportText.text =
                applicationContext.getString(R.string.fm_all_recurring_error)
            filterTransactionLayout.isVisible = false
        }
    }

    companion object {
        private const val KEY_ACCOUNT_ID = "accountId"
        private const val KEY_INSTITUTION = "institution"
        /**
         * Builds the launch intent; createFilterView reads both extras back to preselect the
         * account filter.
         */
        fun makeIntent(
            context: Context,
            accountId: String,
            institutionKey: String,
        ) = Intent(context, AllTransactionsActivity::class.java)
            .putExtra(KEY_ACCOUNT_ID, accountId)
            .putExtra(KEY_INSTITUTION, institutionKey)
    }

    /**
     * Opens the configured alert-preferences deep link. A missing or blank property and a link
     * that no installed activity can handle each only write an error log.
     */
    private fun showAlertPreferences() {
        PropertyManager().getProperty("LL_CONTACT_PREF_DEEPLINK")
            ?.takeIf { it.isNotBlank() }
            ?.let { deeplink ->
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(deeplink),
                ).also { intent ->
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        LH.financialMonitoring
                            .e("Transactions - All: No activity found to handle alert preferences deeplink")
                    }
                }
            } ?: run {
            LH.financialMonitoring.e("Transactions - All: Alert preferences deeplink is missing")
        }
    }

    /**
     * Switches the toolbar into search mode by hiding the menu items and up button. The search
     * bar's back action undoes this and hides the keyboard. Each query change replaces the search
     * filter with the view model's search predicate and the typed text as its selection.
     */
    private fun showSearchBar() {
        binding.searchBarComposeView.setContent {
            // The search bar is keyed on the compose view's visibility as read when composing, so
            // a change seen during recomposition builds a fresh search bar.
            key(binding.searchBarComposeView.isVisible) {
                SearchBar(
                    onBackClick = {
                        binding.searchBarComposeView.isVisible = false
                        binding.toolbar.menu.forEach { item ->
                            item?.isVisible = true
                        }
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        hideKeyboard()
                    },
                    onQueryChange = { query ->
                        filterView.updateFilter(
                            chipTitle = "search_bar_title",
                            predicate = allTransactionsViewModel.getSearchQueryFilterPredicate().asPredicate(),
                            selection = BottomSheetSelectionItem(query),
                        )
                    },
                )
            }
        }
        // Visibility is set after setContent and followed by requestLayout so the newly filled
        // compose view is measured and shown.
        binding.searchBarComposeView.isVisible = true
        binding.searchBarComposeView.requestLayout()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.toolbar.menu.forEach { item ->
            item?.isVisible = false
        }
    }

    /**
     * Created on first use, when a link result is first tracked.
     */
    private val tracker by lazy { AnalyticsTracker() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Activity result launchers have to be registered before the activity is started, which is
        // why this happens in onCreate rather than when the menu item is tapped.
        plaidLauncher = registerForActivityResult(FastOpenPlaidLink()) { result ->
            when (result) {
                is LinkSuccess -> {
                    tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_SUCCESS_TAP)
                    // A success passes the public token and metadata JSON with no exit metadata.
                    plaidViewModel.handleLinkResult(
                        true,
                        LinkSuccessMetadata(
                            result.publicToken,
                            result.metadata.metadataJson,
                        ),
                        null,
                    )
                }

                is LinkExit -> {
                    // An exit without an error is tracked as the member closing the flow; with an
                    // error it is tracked as a failure.
                    if (result.error == null) {
                        tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_X_TAP)
                    } else {
                        tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_ERROR_TAP)
                    }
                    // An exit passes no success metadata, only the error code JSON and status,
                    // either of which may be null.
                    plaidViewModel.handleLinkResult(
                        false,
                        null,
                        LinkExitMetadata(
                            result.error?.errorCode?.json,
                            result.metadata.status?.jsonValue,
                        ),
                    )
                }
            }
            // The link event listener is cleared after every result, whether it succeeded or not.
            Plaid.clearLinkEventListener()
        }
        // Must run after setContentView, since it sets up the toolbar, list and filter view from
        // the inflated binding.
        initiateViews()
    }

    override fun onStart() {
        super.onStart()
        // Runs after onCreate, so filterView has already been created by initiateViews.
        filterView.setLifecycleOwner(this)
    }

    private fun setupMenu() {
        addMenuProvider(menuProvider, this, Lifecycle.State.RESUMED)
    }

    private fun initiateViews() {
        setSupportActionBar(binding.toolbar)
        setupMenu()
        // With a null attribute set, the values come from the activity theme. Indices 0, 1 and 2
        // follow the order of the array, and 0 is the fallback for each.
        obtainStyledAttributes(
            null,
            intArrayOf(UI_R.attr.colorOnBackground, UI_R.attr.colorAccent, UI_R.attr.textAppearanceButton),
            0,
            0,
        ).apply {
            colorPrimaryRes = getResourceId(0, 0)
            colorAction = getColor(1, 0)
            textAppearanceButton = getResourceId(2, 0)
            // The typed array has to be recycled once read.
            recycle()
        }

        // Needs colorPrimaryRes, so it comes after the attributes are resolved.
        setBackArrow(colorPrimaryRes)
        supportActionBar?.title = getString(R.string.fm_all_transactions)
        layoutManager = LinearLayoutManager(this)
        binding.transactionRv.layoutManager = layoutManager
        // Pull-to-refresh is turned off; new pages arrive only through the scroll listener.
        binding.swipeRefreshLayout.isEnabled = false
        // Starts only once the activity is resumed, after createFilterView below has set
        // filterView, which this collector reads.
        lifecycleScope.launchWhenResumed {
            // The filter chips' function is applied to every list, and a change of it redraws the list.
            allTransactionsViewModel.uiState.combine(filterView.filterFunctionFlow) { state, _ -> state }.collect {
                when (it) {
                    is ViewState.Content -> {
                        // A new Content state ends the pending page load, so the scroll listener
                        // may ask for the next page again.
                        loadingForScroll = false
                        // Applies the current filter function to all loaded items. For example, 40
                        // loaded items with a filter that matches 3 show only those 3.
                        val shown = filterView.filterFunctionFlow.value(it.content.items)
                        // An empty result shows the zero state. With the search bar open it uses
                        // the no-match wording, and otherwise it offers to clear the filters.
                        if (shown.isEmpty()) showZeroFilterResults(binding.searchBarComposeView.isVisible) else updateAdapter(shown)
                        binding.viewZeroState.isVisible = shown.isEmpty()
                        binding.transactionRv.isVisible = shown.isNotEmpty()
                    }
                    is ViewState.Error -> showErrorMessage(it.error)
                    is ViewState.Loading -> showContent()
                    // The FTUX state changes nothing on this screen.
                    ViewState.FTUX -> {}
                    ViewState.Empty -> showEmptyView()
                }
            }
        }
        // Created last, so the collector launched above can read filterView by the time it runs.
        createFilterView(binding.filterContainer)
    }

    /**
     * Shows the up button with the shared back arrow, tinted only when both the drawable and a
     * colour are available.
     */
    private fun setBackArrow(@ColorRes color: Int? = null) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            val upArrow = ContextCompat.getDrawable(
                this@AllTransactionsActivity,
                com.rendavia.itps.core.ui.R.drawable.itps_core_ic_arrow_back,
            )
            if (upArrow != null && color != null) {
                // Mutating first keeps the tint from spreading to other users of the same
                // drawable.
                upArrow.mutate()
                upArrow.setTint(ContextCompat.getColor(this@AllTransactionsActivity, color))
            }
            setHomeAsUpIndicator(upArrow)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button acts like the system back action.
        return if (android.R.id.home == item.itemId) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Adds the same left and right inset to each row, with no vertical spacing.
     */
    private fun horizontalMarginItemDecoration(margin: Int) = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            outRect.left = margin
            outRect.right = margin
        }
    }

    private fun updateAdapter(transactions: List<Transaction>) {
        showRecyclerViewHideEmptyView()

        val recyclerAdapter = adapter
        // The first call creates the adapter with stable ids before it is attached, which the
        // RecyclerView requires. The scroll listener and margin decoration are added only here, so
        // they are never registered twice.
        if (null == recyclerAdapter) {
            adapter = MonthlyTransactionsRecyclerAdapter(transactions.toMutableList()).apply {
                setHasStableIds(true)
            }
            binding.transactionRv.addOnScrollListener(scrollListener)
            binding.transactionRv.addItemDecoration(
                horizontalMarginItemDecoration(
                    resources.getDimension(UI_R.dimen.grid_3).toInt(),
                ),
            )
        } else {
            // Later states replace the adapter's data instead of creating a new adapter.
            recyclerAdapter.replaceTransactions(transactions)
        }

        // Attaches the adapter only once.
        if (binding.transactionRv.adapter == null) {
            binding.transactionRv.adapter = adapter
        }
    }

    /**
     * Brings back the filter row that the error views hide, and hides every empty or zero state.
     */
    private fun showRecyclerViewHideEmptyView() {
        binding.emptySv.isVisible = false
        binding.noRecentTransactionView.isVisible = false
        binding.filterTransactionLayout.isVisible = true
        binding.viewZeroState.isVisible = false
    }

    private fun showContent() {
        binding.pulsingLoader.isVisible = false
        hideErrorMessage()
    }

    private fun hideErrorMessage() {
        binding.viewApiError.root.isVisible = false
    }

    /**
     * True from a page request until the next Content state, so scrolling cannot fire duplicate
     * requests.
     */
    private var loadingForScroll = false
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount = layoutManager.childCount
            // Returns -1 when no row is fully visible, which only makes the threshold below harder
            // to reach.
            val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            val preLoadedItems = 5
            // Loads early, five rows before the end. For example, 8 attached rows starting at
            // position 20 give 8 + 20 + 5 = 33, which triggers a fetch once the list holds 33
            // items or fewer, if the view model says more exist.
            if (!loadingForScroll &&
                allTransactionsViewModel.shouldFetchMoreTransactions() &&
                (visibleItemCount + firstVisibleItemPosition + preLoadedItems) >= totalItemCount
            ) {
                loadingForScroll = true
                LH.financialMonitoring.d("AllTransactionsActivity: Scroll to end")
                allTransactionsViewModel.getMoreTransactions()
            }
        }
    }

    private fun showEmptyView() {
        binding.noRecentTransactionView.isVisible = true
        binding.emptySv.isVisible = false
        hideErrorMessage()
    }

    /**
     * Null error data, or a missing title, subtitle or logo, leaves the matching text or image
     * empty.
     */
    private fun showErrorMessage(data: ErrorData?) {
        val binding = this.binding
        with(binding) {
            pulsingLoader.isVisible = false
            emptySv.isVisible = false
            noRecentTransactionView.isVisible = false
            viewApiError.root.isVisible = true
            filterTransactionLayout.isVisible = false
            viewApiError.fmWeAreSorry.text = data?.title?.toString(this@AllTransactionsActivity)
            viewApiError.fmErrorSupportText.text =
                data?.subTitle?.toString(this@AllTransactionsActivity)
            viewApiError.fmTroubleImage
                .setImageDrawable(data?.logo?.getDrawable(this@AllTransactionsActivity))
        }
    }

    /**
     * Set by createFilterView at the end of initiateViews; everything that reads it runs after
     * that.
     */
    private lateinit var filterView: FilterView<Transaction>

    private fun createFilterView(container: ViewGroup) {
        // One chip per configured filter, keeping each chip's bottom-sheet or single-choice type.
        val filterChipAdderView = FilterView<Transaction>(this)
        val chips =
            allTransactionsViewModel.getFilterChipConfigs().map {
                Pair(
                    it.displayName.toString(this),
                    when (it.type) {
                        FilterChipType.BOTTOM_SHEET -> FilterView.FilterChipType.BottomSheet
                        FilterChipType.SINGLE -> FilterView.FilterChipType.Single
                    },
                )
            }
        filterChipAdderView.createChips(chips)
        container.addView(filterChipAdderView)
        this.filterView = filterChipAdderView
        // Groups the chips whose titles come from the view model's grouping resources.
        filterView.addChipGrouping(
            allTransactionsViewModel.getFilterChipGrouping().map {
                getString(it.resourceId)
            }.toSet(),
        )

        val institutionExtra = intent.getStringExtra(KEY_INSTITUTION)
        // Without an account id the lookup uses "-1", so no account is preselected unless an item
        // has that id.
        val accountIdExtra = intent.getStringExtra(KEY_ACCOUNT_ID) ?: "-1"

        // This is a second collector of uiState, separate from the one in initiateViews. Every
        // Content emission while resumed, and the member's connections when they arrive, re-run
        // all three filter setups.
        lifecycleScope.launch {
            // Runs only while resumed and restarts on each resume. Because of combine, nothing
            // runs until both uiState and connections have emitted once.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                allTransactionsViewModel.uiState.combine(allTransactionsViewModel.connections) { state, _ -> state }.collect { state ->
                    if (state is ViewState.Content) {
                        setupAccountFilter(institutionExtra, accountIdExtra)
                        setupDateFilter(state)
                        setupTransactionTypeFilters()
                    }
                }
            }
        }
    }

    private fun setupAccountFilter(
        institution: String?,
        accountId: String?,
    ) {
        val accountFilterItem = allTransactionsViewModel.getAccountFilterItems()
        // With no accounts, the account chip is not shown at all.
        if (accountFilterItem.isEmpty()) {
            return
        }
        val institutionName =
            allTransactionsViewModel.getCurrentInstitutionName(institution)
        val accountName = accountFilterItem.find { it.accountId == accountId }
        // Preselects the account passed in the intent only when the view model knows an
        // institution name for it and the account is among the filter items. Because of that, it
        // is applied again on each run.
        if (!institutionName.isNullOrEmpty() && accountName != null) {
            filterView.updateChip(
                getString(R.string.fm_trans_filter_all_accounts),
                BottomSheetSelectionItem(
                    text = accountName.accountName,
                    header = institutionName,
                ),
            )

            filterView.updateFilter(
                getString(R.string.fm_trans_filter_all_accounts),
                allTransactionsViewModel.getAccountFilterPredicate().asPredicate(),
                BottomSheetSelectionItem(
                    text = accountName.accountName,
                    header = accountName.institutionName,
                    value = accountName.accountId,
                ),
            )
            // Keeps the view model's account filter in step with the chip selection.
            allTransactionsViewModel.setAccountFilter(accountId)
        }

        // Offers an "all accounts" entry with no value, followed by one entry per account grouped
        // under its institution.
        filterView.showBottomSheetChip(
            fragmentActivity = this,
            chipTitle = getString(R.string.fm_trans_filter_all_accounts),
            bottomSheetTitle = getString(R.string.fm_trans_filter_accounts_title),
            predicate = allTransactionsViewModel.getAccountFilterPredicate().asPredicate(),
            bottomSheetOptions =
                (
                    listOf(BottomSheetSelectionItem(text = getString(R.string.fm_trans_filter_all_accounts))) +
                        accountFilterItem.map {
                            BottomSheetSelectionItem(
                                text = it.accountName,
                                header = it.institutionName,
                                value = it.accountId,
                            )
                        }
                ).toTypedArray(),
        )
    }
    /**
     * An option's position in the options array selects its day count from the parallel count
     * array. An option without a count opens a date-range picker, and the chosen range is kept in
     * this setup's local state.
     */
    private fun setupDateFilter(currentState: ViewState.Content<TransactionsUiData>) {
        val dateOptions = currentState.content.items

        // No items means no date chip is set up.
        if (dateOptions.isEmpty()) {
            return
        }

        val datePickerOptionsArray =
            resources.getStringArray(R.array.fm_trans_filter_date_picker_options)
        val daysCountArray = resources.getIntArray(R.array.fm_trans_filter_days_count)
        val datePickerOptions = datePickerOptionsArray.map { BottomSheetSelectionItem(text = it) }
        // Captured once per setup, so every preset range ends at this moment and not at the time
        // of selection.
        val currentEpochMilli = java.util.Calendar.getInstance().time
        // Range used by the predicate, set either by a preset option or by the picker.
        var lastSelectedDateRange: Pair<LocalDateTime, LocalDateTime>? = null
        // Becomes true once a picker range is confirmed and goes back to false when a preset is
        // chosen; it decides whether the picker reopens with the earlier range.
        var isDatePickerDismissed = false

        // The last option is mapped to a function that opens the picker and returns its range as
        // the chip's selection text.
        filterView.showBottomSheetChip(
            fragmentActivity = this,
            chipTitle = getString(R.string.fm_trans_filter_past_12_months),
            bottomSheetTitle = getString(R.string.fm_trans_filter_date_range_title),
            predicate = Predicate { transaction, items ->
                val selectedItem = datePickerOptionsArray.indexOf(items?.first().toString())
                // Presets stop at the end of the count array. For example, a count of 90 gives a
                // range from 90 days before the captured time up to that time.
                if (selectedItem >= 0 && daysCountArray.size > selectedItem) {
                    isDatePickerDismissed = false
                    val daysCount = daysCountArray[selectedItem]
                    lastSelectedDateRange = Pair(
                        first = DateUtil
                            .subDaysFromDate(currentEpochMilli, daysCount)
                            .toKotlinLocalDateTime(),
                        second = currentEpochMilli.toKotlinLocalDateTime(),
                    )
                    allTransactionsViewModel.setDateRangeFilter(
                        lastSelectedDateRange,
                        false,
                    )
                }
                // The range is converted to instants in the device's time zone for the view
                // model's predicate, and no stored range excludes every transaction.
                lastSelectedDateRange?.let { dateRange ->
                    allTransactionsViewModel.getDateRangeFilterPredicate()(
                        transaction,
                        listOf(
                            dateRange.first.toInstant(TimeZone.currentSystemDefault()),
                            dateRange.second.toInstant(TimeZone.currentSystemDefault()),
                        ),
                    )
                } ?: false
            },
            bottomSheetOptions = datePickerOptions.toTypedArray(),
            valuesToTimeStampConvertor =
                mapOf(
                    datePickerOptions.last().text to
                        DateLambda { callback ->
                            val datePickerTitle =
                                resources
                                    .getString(R.string.fm_trans_filter_select_date)
                            // The range picker uses the feature's date picker theme and the
                            // "select date" title.
                            val datePicker =
                                MaterialDatePicker.Builder.dateRangePicker()
                                    .setTitleText(datePickerTitle)
                                    .setTheme(R.style.FM_DatePicker_Theme).apply {
                                        // Returning from apply skips the preselection.
                                        lastSelectedDateRange
                                            ?.let {
                                                // A previous range is only shown when it came from a
                                                // confirmed picker selection.
                                                if (!isDatePickerDismissed) {
                                                    return@apply
                                                }
                                                // Nor is it shown when the chip currently shows the
                                                // past-12-months text.
                                                if (!filterView.isChipSelectedText(getString(R.string.fm_trans_filter_past_12_months))) {
                                                    val startDate =
                                                        it.first
                                                            .toInstant(TimeZone.currentSystemDefault())
                                                            .toEpochMilliseconds()
                                                    val endDate =
                                                        it.second
                                                            .toInstant(TimeZone.currentSystemDefault())
                                                            .toEpochMilliseconds()
                                                    // The picker expects the range as epoch
                                                    // milliseconds.
                                                    setSelection(
                                                        androidx.core.util.Pair(
                                                            startDate,
                                                            endDate,
                                                        ),
                                                    )
                                                }
                                            }
                                    }.build()
                            // The confirm listener is added right after show and still receives
                            // the later confirmation.
                            datePicker
                                .show(supportFragmentManager, datePickerTitle)
                            // The picker returns the start and end as epoch milliseconds, which
                            // are turned into local date-times.
                            datePicker.addOnPositiveButtonClickListener {
                                isDatePickerDismissed = true
                                lastSelectedDateRange =
                                    Pair(
                                        first =
                                            Date(
                                                it.first,
                                            ).toKotlinLocalDateTime(),
                                        second =
                                            Date(
                                                it.second,
                                            ).toKotlinLocalDateTime(),
                                    )
                                // Custom ranges are passed with true, while presets pass false.
                                allTransactionsViewModel.setDateRangeFilter(
                                    lastSelectedDateRange,
                                    true,
                                )
                                lastSelectedDateRange?.let { dateRange ->
                                    val selectionText =
                                        DateUtil.createMediumFormatDate(
                                            dateRange.first.toJavaDate(),
                                        ) + " - " +
                                            DateUtil.createMediumFormatDate(
                                                dateRange.second.toJavaDate(),
                                            )
                                    // The chip then shows the range as two medium-format dates
                                    // joined by " - ".
                                    callback(
                                        BottomSheetSelectionItem(
                                            text = selectionText,
                                        ),
                                    )
                                }
                            }
                        },
                ),
        )
    }

    /**
     * Adds a toggle chip for each transaction filter type, unselected at first, then shows the
     * filter row.
     */
    private fun setupTransactionTypeFilters() {
        allTransactionsViewModel.getTransactionFilterTypes().forEach { filterType ->
            filterView.showChip(
                chipTitle = filterType.displayName.toString(this),
                preFilled = false,
                predicate = filterType.predicate.asPredicate(),
            )
        }
        filterView.isVisible = true
    }

    /**
     * With noTransactions true, only the no-match title appears. Otherwise the subtitle is shown
     * as a button-styled link that clears every filter.
     */
    private fun showZeroFilterResults(noTransactions: Boolean = false) {
        binding.viewZeroState.isVisible = true
        binding.viewZeroState
            .icon =
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.fm_ic_magnifying_glass,
                )
        binding
            .viewZeroState
            .title = (if (noTransactions) getString(R.string.fm_no_transaction_match) else getString(R.string.fm_trans_filter_zero_results))
        binding
            .viewZeroState
            .binding
            .llZeroStateTitle
            .setPadding(
                resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_8),
                0,
                resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_8),
                resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4),
            )
        binding.viewZeroState
            .subTitle = getString(R.string.fm_trans_filter_clear_filter)
        // The clear-filter link is hidden during search.
        binding.viewZeroState.binding.llZeroStateSubTitle.isVisible = noTransactions.not()
        // Uses the text appearance and colour resolved in initiateViews.
        binding.viewZeroState.binding.llZeroStateSubTitle.setTextAppearance(textAppearanceButton)
        binding.viewZeroState.binding.llZeroStateSubTitle.setTextColor(colorAction)
        // Clearing the filters changes the filter function, which makes the first collector redraw
        // the list.
        binding.viewZeroState.binding.llZeroStateSubTitle.setOnClickListener {
            filterView.clearFilter()
        }
    }
}

/** The view model's filter functions as the filter view's predicates. */
private fun ((Transaction, List<Any>?) -> Boolean).asPredicate() =
    Predicate<Transaction> { transaction, params -> this(transaction, params?.filterNotNull()) }

private const val SCREEN_NAME = "Transactions - All"
