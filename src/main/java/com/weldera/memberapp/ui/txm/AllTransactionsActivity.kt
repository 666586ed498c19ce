/*
 * Shows a paged, filterable list of transactions with an overflow menu for adding an account,
 * alert preferences and search. onCreate inflates the binding and calls initiateViews. That method
 * reads theme attributes, sets up the toolbar, menu and list, gets AllTransactionsViewModel and
 * builds the filter bar. While the activity is resumed, each new view-model state and each filter
 * change is passed to an AllTransactionsStateCollector built around this activity. Scrolling near
 * the end asks the view model for more items; two flags allow only one load at a time and stop
 * loading once the view model reports no more. Menu and chip taps also send analytics events.
 */
package com.weldera.memberapp.ui.txm

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_ADD_ACCOUNT_CANCEL
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_ADD_ACCOUNT_CONTINUE
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_FILTERS_ACCOUNTS
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_FILTERS_CHIP_DEPOSITS
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_FILTERS_CHIP_PURCHASES
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_FILTERS_CHIP_RECURRING
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_FILTERS_CHIP_WITHDRAWALS
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_FILTERS_RESET_FILTER
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_FILTERS_UNKNOWN
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_OVERFLOW_ADD_ACCOUNT
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.FM_OVERFLOW_ALERT_PREFERENCES
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.databinding.FragmentTransactionRecyclerBinding
import com.weldera.memberapp.ui.customview.confirmAlertWithLink
import com.weldera.memberapp.ui.extension.configWebviewParams
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.setTxmDisclaimerDisplayed
import com.pritario.feature.identity.screens.customview.FilterView
import com.pritario.feature.identity.screens.customview.FilterViewActionListener
import com.pritario.feature.identity.util.ISchedulerProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * setupDependencies must fill the injected fields before they are read. filterView and
 * allTransactionsViewModel are lateinit and are assigned in initiateViews, so nothing may read
 * them before that.
 */
class AllTransactionsActivity : BaseActivity() {

    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE skips locking, so it must only be
     * touched from the main thread, where onCreate and the view callbacks run.
     */
    private val binding: FragmentTransactionRecyclerBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentTransactionRecyclerBinding.inflate(layoutInflater)
    }

    @Inject
    internal lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Theme accent colour read in initiateViews. It is used as the text colour of the clear-filter
     * link in the zero-results view and stays 0 until initiateViews runs.
     */
    @ColorInt
    private var colorAction: Int = 0

    /**
     * Resource id of the theme's colorOnBackground, passed to setBackArrow. It is 0 when the
     * attribute does not resolve to a resource.
     */
    @ColorRes
    var colorPrimaryRes: Int = 0

    /**
     * Button text appearance from the theme, applied to the clear-filter link.
     */
    @StyleRes
    private var textAppearanceButton: Int = 0

    @Inject
    internal lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    internal lateinit var txmManager: TxmManager

    @Inject
    internal lateinit var memberManager: MemberManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * True while a loadMore request started by the scroll listener is outstanding, so further
     * scroll events do not start a second one.
     */
    private var loadingForScroll: Boolean = false
    /**
     * Set from the loadMore callback's result. Once it is false, the scroll listener requests no
     * more pages for the life of this activity.
     */
    private var keepFetching: Boolean = true
    internal lateinit var allTransactionsViewModel: AllTransactionsViewModel
    /**
     * Assigned in createFilterView. onStart and the state collection read it, and both run after
     * onCreate has finished.
     */
    internal lateinit var filterView: FilterView<TransactionViewModel>

    /**
     * Evaluated once, on first read. That read happens only when the consent dialog is built, well
     * after injection.
     */
    private val isFinancialMonitoringUK by lazy {
        productFeatureStatusProvider.isFinancialMonitoringUk()
    }

    /**
     * Null until the first updateAdapter call, which creates it and attaches the scroll listener
     * and the margin decoration.
     */
    private var adapter: MonthlyTransactionsRecyclerAdapter? = null

    private lateinit var layoutManager: androidx.recyclerview.widget.LinearLayoutManager

    /**
     * Assigned only when isTransactionMonitoringJp is true. The add-account menu path reads it
     * under the same check, so other users never touch the uninitialized property.
     */
    lateinit var observer: MoneyTreeObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "Transactions - All"

        // The binding must be set as content first, because initiateViews takes the toolbar and
        // list from it.
        setContentView(binding.root)
        initiateViews()
    }

    override fun setupDependencies() {
        // Fills the @Inject fields from the member component. Each injected field is lateinit and
        // throws if read before this runs.
        App.get(this).memberComponent().inject(this)
    }

    /**
     * Each handled entry reports an analytics event before acting. Returning true marks the item
     * as handled; false passes unknown ids on.
     */
    private val menuProvider = object : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.all_transactions_menu, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {

                R.id.txm_add_menu -> {
                    AnalyticsTracker.trackEvent(FM_OVERFLOW_ADD_ACCOUNT)
                    // Users with the JP transaction-monitoring feature go through the observer.
                    // All other users must accept a consent dialog before the account-linking web
                    // view opens.
                    if (productFeatureStatusProvider.isTransactionMonitoringJp())
                        observer.launch("add")
                    else {

                        // Cancel only logs an event. Continue logs an event, records that the
                        // disclaimer was shown, then opens the token web view with navigation
                        // hidden and browser redirect off. The two tracker lambdas report taps on
                        // the dialog's two links.
                        this@AllTransactionsActivity.confirmAlertWithLink(
                            title = resources.getString(R.string.yodlee_txm_disclaimer_title),
                            msg = resources.getString(R.string.yodlee_txm_disclaimer),
                            positiveCTA = R.string.cap_continue,
                            negativeCTA = R.string.cap_cancel,
                            postTrialMonNumberStart = resources.getDimension(R.dimen.dim_24).toInt(),
                            postTrialMonNumberEnd = resources.getDimension(R.dimen.dim_14).toInt(),
                            postTrialTxmNumberStart = resources.getDimension(R.dimen.dim_24).toInt(),
                            negativeListener = { _, _ ->
                                AnalyticsTracker.trackEvent(FM_ADD_ACCOUNT_CANCEL)
                            },
                            positiveListener = { dialog, which ->
                                AnalyticsTracker.trackEvent(FM_ADD_ACCOUNT_CONTINUE)
                                setTxmDisclaimerDisplayed(true)
                                startActivity(
                                    Intent(
                                        this@AllTransactionsActivity,
                                        YodleeTokenWebViewActivity::class.java
                                    ).configWebviewParams(
                                        title = "",
                                        url = "",
                                        hideNav = true,
                                        trackingScreenName = "Add Institution WebView",
                                        redirectToBrowser = false
                                    )
                                )
                            },
                            isUkUser = isFinancialMonitoringUK,
                            // click analytics for the links in the consent dialog
                            listOfTrackers = listOf(
                                {
                                    AnalyticsTracker.trackEventGA(
                                        this@AllTransactionsActivity,
                                        "Financial Monitoring",
                                        "Tap", "Add Account Consent - Yodlee Terms of Use"
                                    )
                                },
                                {
                                    AnalyticsTracker.trackEventGA(
                                        this@AllTransactionsActivity,
                                        "Financial Monitoring",
                                        "Tap", "Add Account Consent - Yodlee Privacy Statement"
                                    )
                                }
                            )
                        )
                    }
                    true
                }

                R.id.txm_alert_preferences_menu -> {
                    AnalyticsTracker.trackEvent(FM_OVERFLOW_ALERT_PREFERENCES)
                    startActivity(
                        Intent(
                            this@AllTransactionsActivity,
                            ContactPreferencesActivity::class.java
                        ),
                    )
                    true
                }

                R.id.txm_search_transactions -> {
                    AnalyticsTracker.trackEventGA(
                        this@AllTransactionsActivity,
                        "Financial Monitoring",
                        "click",
                        "Search Transaction"
                    )
                    startActivity(
                        Intent(
                            this@AllTransactionsActivity,
                            SearchTransactionsActivity::class.java
                        )
                    )
                    true
                }

                else -> false
            }
        }
    }

    private fun setupMenu() {
        // Registering with this activity as lifecycle owner and state RESUMED shows the menu only
        // while resumed. The menu is removed automatically when the activity is destroyed.
        addMenuProvider(menuProvider, this, Lifecycle.State.RESUMED)
    }

    override fun initiateViews() {
        AnalyticsTracker.trackScreenName(
            WeldeRaIdentityConstants.SubSection.FINANCIAL_MONITORING,
            WeldeRaIdentityConstants.ScreenName.FM_ALL_TRANSACTIONS
        )
        setSupportActionBar(binding.toolbar)
        setupMenu()

        // The order of the attribute array fixes the indices read below: 0 is colorOnBackground, 1
        // is colorAccent, 2 is textAppearanceButton. Reordering the array silently swaps the
        // values.
        val typedArray =
            obtainStyledAttributes(
                null, intArrayOf(
                    com.avast.android.ui.R.attr.colorOnBackground,
                    com.avast.android.ui.R.attr.colorAccent,
                    com.avast.android.ui.R.attr.textAppearanceButton
                ), 0, 0
            )
        colorPrimaryRes = typedArray.getResourceId(0, 0)

        colorAction = typedArray.getColor(1, 0)
        textAppearanceButton = typedArray.getResourceId(2, 0)
        // The TypedArray must be recycled after the last read and must not be used afterwards.
        typedArray.recycle()

        setBackArrow(colorPrimaryRes)
        // The observer is created and added during onCreate, so it is attached to the lifecycle
        // before the activity starts. Only the JP path needs it.
        if (productFeatureStatusProvider.isTransactionMonitoringJp()) {
            observer = MoneyTreeObserver(activityResultRegistry, this)
            lifecycle.addObserver(observer)
        }

        supportActionBar?.title = getString(R.string.all_transactions)
        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.transactionRv.layoutManager = layoutManager
        // Pull-to-refresh is turned off; this screen loads more items only through the scroll
        // listener.
        binding.swipeRefreshLayout.isEnabled = false

        allTransactionsViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AllTransactionsViewModel::class.java)

        // Collection is suspended while the activity is not resumed, so state updates are applied
        // only to a visible screen. Each change of the filter bar's filter shows the state again.
        lifecycleScope.launchWhenResumed {
            // The block starts only once the activity is resumed. By then createFilterView below
            // has assigned filterView; reading it any earlier would throw. The filter value itself
            // is dropped, and only the state goes to AllTransactionsStateCollector.
            allTransactionsViewModel.allTransactionsStateFlow.combine(filterView.filterFunctionFlow) { state, _ -> state }.collect(
                AllTransactionsStateCollector(
                    this@AllTransactionsActivity
                )
            )
        }
        createFilterView(binding.filterContainer)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button, shown by setBackArrow, acts as back.
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun horizontalMarginItemDecoration(margin: Int) = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the left and right offsets get the margin; top and bottom stay 0. The same
            // margin is applied to every item.
            outRect.left = margin
            outRect.right = margin
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Loads more when the number of children on screen plus the first fully visible position
        // come within 5 of the item count. Example: 8 children, first fully visible item at 22 and
        // 35 items gives 8 + 22 + 5 = 35 >= 35, so loadMore runs. When no item is fully visible
        // the position is -1, which lowers the sum by one.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleCount = layoutManager.childCount
            val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val totalCount = layoutManager.itemCount

            if (!loadingForScroll &&
                keepFetching &&
                visibleCount + firstVisiblePosition + 5 >= totalCount
            ) {
                AvastLog.app.d("AllTransactionsActivity: Scroll to end")
                loadingForScroll = true
                // The callback clears the in-flight flag, hides the pulsing loader and stores
                // whether more items can be fetched.
                allTransactionsViewModel.loadMore {
                    loadingForScroll = false
                    binding.pulsingLoader.visibility = View.GONE
                    keepFetching = it
                }
            }
        }
    }

    /**
     * The first call builds the adapter from a mutable copy of the list and adds the scroll
     * listener and item margin once. Later calls only replace the adapter's data, so listeners and
     * decorations do not stack up. Stable ids are enabled before the adapter is attached to the
     * RecyclerView.
     */
    internal fun updateAdapter(transactions: List<TransactionViewModel>) {
        showRecyclerViewHideEmptyView()
        if (adapter == null) {
            adapter = MonthlyTransactionsRecyclerAdapter(transactions.toMutableList())
            adapter?.setHasStableIds(true)
            binding.transactionRv.addOnScrollListener(scrollListener)
            // add a horizontal margin to the start and end of the recyclerview items
            binding.transactionRv.addItemDecoration(
                horizontalMarginItemDecoration(
                    resources.getDimension(R.dimen.dim_12).toInt()
                )
            )
        } else {
            adapter?.replaceTransactions(transactions)
        }
        // The adapter is attached only once, so later updates keep the same adapter instead of
        // resetting the list.
        if (binding.transactionRv.adapter == null) {
            binding.transactionRv.adapter = adapter
        }
    }

    private fun showRecyclerViewHideEmptyView() {
        binding.emptySv.visibility = View.GONE
        binding.noRecentTransactionView.visibility = View.GONE
        binding.filterTransactionLayout.visibility = View.VISIBLE
        binding.viewZeroState.visibility = View.GONE
    }

    /**
     * Only the no-transactions view, the empty view and the error view change. The filter bar,
     * loader and zero-results view keep their current visibility.
     */
    internal fun showEmptyView() {
        binding.noRecentTransactionView.visibility = View.VISIBLE
        binding.emptySv.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.GONE
    }

    /**
     * Hides everything except the error view, including the filter bar and loader, then sets the
     * message text.
     */
    internal fun showErrorMessage(errorMessage: String) {
        binding.pulsingLoader.visibility = View.GONE
        binding.emptySv.visibility = View.GONE
        binding.noRecentTransactionView.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.VISIBLE
        binding.filterTransactionLayout.visibility = View.GONE
        binding.viewApiError.errorMessageTv.text = errorMessage
    }

    /**
     * Builds the filter bar and stores it in the filterView property, then adds it to the
     * container. It also wires analytics to chip taps and starts filter-state collection for the
     * institution and account passed in the intent.
     */
    private fun createFilterView(containerView: ViewGroup) {
        val filterView = FilterView<TransactionViewModel>(this)

        val accountTitle = getString(R.string.trans_filter_all_accounts)
        val monthsTitle = getString(R.string.trans_filer_past_12_months)

        val chipPurchases = getString(R.string.trans_filter_purchases)
        val chipWithdrawals = getString(R.string.trans_filter_withdrawals)
        val chipDeposits = getString(R.string.trans_filter_deposits)
        val chipRecurring = getString(R.string.trans_filter_recurring)

        // The first two chips open bottom sheets for accounts and the time window; the other four
        // are single chips. This order is the order passed to createChips.
        val filters: Array<Pair<String, FilterView.FilterChipType>> = arrayOf(
            accountTitle to FilterView.FilterChipType.BottomSheet,
            monthsTitle to FilterView.FilterChipType.BottomSheet,
            chipPurchases to FilterView.FilterChipType.Single,
            chipWithdrawals to FilterView.FilterChipType.Single,
            chipDeposits to FilterView.FilterChipType.Single,
            chipRecurring to FilterView.FilterChipType.Single,
        )

        filterView.createChips(*filters)

        containerView.addView(filterView)
        this.filterView = filterView

        filterView.setFilterViewListener(object : FilterViewActionListener {
            /**
             * Triggered when a time window has been selected from the bottom sheet options.
             *
             * @param selection text of the selected time window
             */
            override fun onTimeSelected(selection: String) {
                AnalyticsTracker.trackEventGA(
                    this@AllTransactionsActivity,
                    "Transactions",
                    "TxMChipTapped",
                    timeAnalyticsLabel(selection)
                )
            }

            override fun onBottomSheetTapped(chipTitle: String) {
                // Add analytics for bottom sheet title
                AnalyticsTracker.trackEvent(filterAnalyticsLabel(chipTitle))
            }

            override fun onChipTapped(chipTitle: String) {
                // Add analytics for single selectable chip
                AnalyticsTracker.trackEvent(filterAnalyticsLabel(chipTitle))
            }
        })

        // The four category chips are passed to addChipGrouping as one set, apart from the two
        // bottom-sheet chips.
        val categories = setOf(chipPurchases, chipWithdrawals, chipDeposits, chipRecurring)
        filterView.addChipGrouping(categories)

        // collect inside a repeatOnLifecycle block while the screen is resumed
        val institution = intent.getStringExtra(TransactionsRecyclerAdapter.KEY_INSTITUTION)
        // A missing account extra becomes "-1", while a missing institution stays null.
        val accountId =
            intent.getStringExtra(TransactionsRecyclerAdapter.KEY_ACCOUNT_ID) ?: "-1"
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collection is cancelled when the activity pauses and starts again from the
                // beginning each time it resumes.
                filterView.collectFilterState(this@AllTransactionsActivity, institution, accountId)
            }
        }
    }

    /**
     * The filter view needs a lifecycle owner in order to track lifecycle state changes.
     */
    override fun onStart() {
        super.onStart()
        // Runs on every start, always after onCreate has assigned filterView.
        filterView.setLifecycleOwner(this)
    }

    /**
     * Reuses the zero-state view for a result with no matches: a magnifying-glass icon, fixed
     * padding, and a subtitle styled like a button using the theme values read in initiateViews.
     * Tapping the subtitle clears the filter through filterView.
     */
    internal fun showZeroFilterResults() {
        binding.viewZeroState.visibility = View.VISIBLE
        binding.viewZeroState.icon =
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_magnifying_glass
            )

        binding.viewZeroState.title = getString(R.string.trans_filter_zero_results)
        binding.viewZeroState.subTitle = getString(R.string.trans_filter_clear_filter)
        binding.viewZeroState.binding.llZeroStateTitle.setPadding(
            resources.getDimensionPixelSize(R.dimen.dim_30),
            0,
            resources.getDimensionPixelSize(R.dimen.dim_30),
            resources.getDimensionPixelSize(R.dimen.dim_16)
        )
        binding.viewZeroState.binding.llZeroStateSubTitle.setTextAppearance(textAppearanceButton)
        binding.viewZeroState.binding.llZeroStateSubTitle.setTextColor(colorAction)

        binding.viewZeroState.binding.llZeroStateSubTitle.setOnClickListener {
            // clear filter on filter view
            filterView.clearFilter()
        }
    }

    /**
     * Compares the tapped title with the same localized strings used to create the chips. A title
     * matching none of them, including the months chip, gives FM_FILTERS_UNKNOWN. Example: tapping
     * the Purchases chip passes its title and yields FM_FILTERS_CHIP_PURCHASES.
     */
    private fun filterAnalyticsLabel(chipTitle: String) = when(chipTitle) {
        getString(R.string.trans_filter_all_accounts) -> FM_FILTERS_ACCOUNTS
        getString(R.string.trans_filter_purchases) -> FM_FILTERS_CHIP_PURCHASES
        getString(R.string.trans_filter_withdrawals) -> FM_FILTERS_CHIP_WITHDRAWALS
        getString(R.string.trans_filter_deposits) -> FM_FILTERS_CHIP_DEPOSITS
        getString(R.string.trans_filter_recurring) -> FM_FILTERS_CHIP_RECURRING
        getString(R.string.trans_filter_clear_all_title) -> FM_FILTERS_RESET_FILTER
        else -> FM_FILTERS_UNKNOWN
    }

    private fun timeAnalyticsLabel(timeRange: String?) = when(timeRange) {
        else -> ""
    }
}
