/*
 * Runs the transactions tab: it injects its dependencies, gets a TransactionMonitoringViewModel
 * and renders each Response that the view model emits. The view model's transactionState flow
 * drives the screen. Loading shows the pulsing loader, Done fills the list or the empty view,
 * Error and Pending show the error panel, and UpSell shows an upgrade prompt. Adding an account
 * goes through MoneyTreeObserver when viewModel.isTxmJp is true; otherwise it shows a disclaimer
 * dialog and then a token web view. The adapter is created in onResume and kept on the fragment,
 * and it calls back through ScrollToPosition so the last scroll index survives data updates.
 */
package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.getButtonAction
import com.rendavia.weldera.util.LinkType
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.getLinkType
import com.google.android.material.appbar.AppBarLayout
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.callMemberService
import com.weldera.memberapp.databinding.FragmentTransactionRecyclerBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.customview.confirmAlertWithLink
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.extension.configWebviewParams
import com.weldera.memberapp.ui.extension.setTextWithColorIntLink
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel.Response
import com.weldera.memberapp.ui.util.ScrollToPosition
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.setTxmDisclaimerDisplayed
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Acts as the ScrollToPosition callback for its own adapter, so scrolls the adapter asks for are
 * stored in currentIndex and replayed after later data updates.
 */
class TransactionsRecyclerFragment : BaseFragment(), ScrollToPosition {

    private val binding by viewBinding(FragmentTransactionRecyclerBinding::bind)
    private var adapter: TransactionsRecyclerAdapter? = null
    /**
     * Colour resource ids read from theme attributes in onViewCreated. They stay 0 until then, so
     * nothing that uses them should run earlier.
     */
    @ColorRes
    var colorSuccessRes: Int = 0
    @ColorRes
    var colorDangerRes: Int = 0
    @ColorRes
    var colorActionRes: Int = 0
    /**
     * Resolved colour value of the accent attribute, used as the link colour in
     * showPendingMessage.
     */
    @ColorInt
    var colorAction: Int = 0
    @Inject
    internal lateinit var memberManager: MemberManager
    @Inject
    internal lateinit var txmManager: TxmManager
    @Inject
    internal lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider
    /**
     * Last scroll position. Pull to refresh resets it to 0, and the layout listener in
     * updateDataSet scrolls back to it after each update.
     */
    private var currentIndex: Int = 0
    private lateinit var viewModel: TransactionMonitoringViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the provider is first read on first access, which must come after injection in
     * onViewCreated.
     */
    private val isFinancialMonitoringUK by lazy { productFeatureStatusProvider.isFinancialMonitoringUk() }
    /**
     * True when isTxmJp is false, or when the UK feature flag is on. It reads viewModel, so its
     * first access must follow the assignment in onViewCreated, and the result is then fixed for
     * the fragment's lifetime.
     */
    private val isFinancialMonitoring by lazy { !viewModel.isTxmJp || isFinancialMonitoringUK }
    /**
     * Only assigned when viewModel.isTxmJp is true, and each use of it below sits behind that same
     * check.
     */
    lateinit var observer: MoneyTreeObserver

    /**
     * Fixed screen name that this fragment reports to BaseFragment.
     */
    override val gaScreenName: String
        get() = "Transactions - Tab"

    /**
     * Logs the screen view each time a view is created, then inflates the layout without attaching
     * it. The binding delegate binds to this view later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AnalyticsTracker.trackScreenName(
            WeldeRaIdentityConstants.SubSection.FINANCIAL_MONITORING,
            WeldeRaIdentityConstants.ScreenName.MAIN
        )
        return inflater.inflate(R.layout.fragment_transaction_recycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        // Injection has to happen before the ViewModelProvider call, because that call needs the
        // injected viewModelFactory.
        App.get(requireActivity().baseContext).memberComponent().inject(this)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[TransactionMonitoringViewModel::class.java]

        if (viewModel.isTxmJp) {
            // The observer gets the activity's result registry and is tied to the view lifecycle,
            // so it follows the view's creation and destruction rather than the fragment's.
            observer = MoneyTreeObserver(requireActivity().activityResultRegistry, context)

            viewLifecycleOwner.lifecycle.addObserver(observer)
        }
        binding.transactionRv.layoutManager = layoutManager

        // A freshly inflated RecyclerView has no adapter. If an adapter from an earlier view of
        // this fragment still exists, it is reattached here. On first creation the field is still
        // null, and initAdapter sets it in onResume.
        if (binding.transactionRv.adapter == null) {
            binding.transactionRv.adapter = adapter
        } else {
            // if adapter is already initialized, show loading initially while new data is retrieved in onResume
            binding.pulsingLoader.visibility = View.VISIBLE
        }

        // The attribute order fixes the indices read below: 0 is the accent colour, 1 is the
        // critical colour and 2 is the success colour.
        val a = context.obtainStyledAttributes(null, intArrayOf(
            com.avast.android.ui.R.attr.colorAccent,
            com.avast.android.ui.R.attr.colorCritical,
            com.avast.android.ui.R.attr.colorSuccess), 0, 0)
        with(a) {
            colorAction = getColor(0, 0)
            colorActionRes = getResourceId(0, 0)
            colorDangerRes = getResourceId(1, 0)
            colorSuccessRes = getResourceId(2, 0)
            // The TypedArray must be recycled after reading, and no value may be read from it
            // afterwards.
            recycle()
        }
        binding.appbar.visibility = View.GONE

        // The refresh spinner cycles through the success, accent and critical colours in that
        // order.
        binding.swipeRefreshLayout.setColorSchemeResources(
            colorSuccessRes,
            colorActionRes,
            colorDangerRes
        )

        // Resetting currentIndex to 0 makes the layout listener scroll the refreshed list back to
        // the top.
        binding.swipeRefreshLayout.setOnRefreshListener { //Pull to refresh
            currentIndex = 0
            viewModel.refreshData()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least RESUMED. It stops on pause and
            // starts again on the next resume, so state is never rendered into a paused view.
            viewModel.transactionState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { response ->
                    when (response) {
                        is Response.Loading -> {
                            // Pull to refresh already shows its own spinner, so the pulsing loader
                            // is shown only for loads that the user did not start by pulling.
                            if (!binding.swipeRefreshLayout.isRefreshing) {
                                binding.pulsingLoader.visibility = View.VISIBLE
                            }
                        }
                        is Response.Done -> {
                            updateDataSet(response.list)
                        }
                        is Response.Error -> {
                            // Pull to refresh is turned off while the error panel is shown.
                            binding.swipeRefreshLayout.isEnabled = false
                            showErrorMessage(response.errorString)
                        }
                        is Response.UpSell -> {
                            binding.pulsingLoader.visibility = View.GONE
                            binding.transactionRv.visibility = View.GONE
                            showUpsell()
                        }
                        is Response.Pending -> {
                            showPendingMessage(
                                response.pendingTitle,
                                response.pendingMessage,
                                response.phone
                            )
                        }
                    }
                }
        }
        // A REFRESH_LIST argument of true forces a reload as soon as the view is created. A
        // missing argument counts as false.
        val reloadFromList = arguments?.getBoolean("REFRESH_LIST") ?: false
        if (reloadFromList)
            viewModel.refreshData()
    }

    override fun onResume() {
        super.onResume()
        // When offline, the error is shown and initAdapter is skipped. The adapter then stays null
        // until a later resume with a connection, and updateDataSet leaves the list alone
        // meanwhile.
        if (!OsUtil.isConnected(requireContext())) {
            showErrorMessage(Errors.wifiMessage())
            return
        }
        initAdapter()
    }

    /**
     * The provider is bound to the view lifecycle at RESUMED, so its items appear only while the
     * view is resumed and are dropped when the view is destroyed.
     */
    private fun setupMenu() {
        //setup menu
        (requireActivity() as MenuHost).addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * When this tab becomes visible it expands the activity's app bar. The safe call covers
     * layouts that have no view with that id.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val appbar = requireActivity().findViewById<AppBarLayout>(R.id.appbar)
            appbar?.setExpanded(true)
        }
    }

    /**
     * Data class pairing any payload with a divider flag. Equality and copy come from the data
     * class.
     */
    data class Item(
        val data: Any?,
        val showDivider: Boolean
    )

    data class ItemHeader(
        val label: String,
        val addable: Boolean,
        val viewAll: Boolean,
        val count: Int,
        val data: Any?
    )

    /**
     * Entry point for Response.Done. It stops both loaders and rebuilds the menu, then picks the
     * empty view, the error panel or the list.
     */
    internal fun updateDataSet(list: List<MultiTypeListItem>) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.pulsingLoader.visibility = View.GONE

        //remove the menu; it is added again below when the account is not available and pending
        (requireActivity() as MenuHost).removeMenuProvider(menuProvider)

        /**
         * An empty list shows the empty view, and the menu stays removed.
         */
        if (list.isEmpty()) {
            showEmptyView()
        } else {
            // The menu provider is added back only in this state, so it is never registered twice.
            if (viewModel.isNotAvailableAndPending) {
                setupMenu()
            }
            showRecyclerViewHideEmptyView()
            // items of type -1 carry an error message as data
            val errorList =
                list.filter { it.type == TYPE_ERROR }
            // More than one error item shows the error panel instead of the list. Zero or one
            // error item falls through to the adapter with the rest of the list.
            if (errorList.size > 1) {
                //there are more than one error
                val errorItem =
                    errorList.toMutableList().firstOrNull { (it.data as String).isNotEmpty() }
                val errorMsg = errorItem?.data as? String
                //double check
                if (!OsUtil.isConnected(requireContext())) {
                    showErrorMessage(Errors.wifiMessage())
                    return
                }
                showErrorMessage(errorString = errorMsg ?: "")
            } else {
                // Does nothing while the adapter is still null, for example after an offline
                // resume.
                adapter?.also {
                    it.updateDataSet(list)
                    // The listener removes itself before doing anything, so it runs once per
                    // update. It waits until the new rows have been laid out before creating tabs
                    // and restoring currentIndex.
                    binding.transactionRv.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.transactionRv.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                            adapter?.createTabs()
                            scrollToPosition(currentIndex)
                        }
                    })
                    // A one-shot flag. It is cleared in the arguments before scrolling so that
                    // later updates do not jump again. With 10 items it scrolls to position 9.
                    val reloadFromList =
                        arguments?.getBoolean("DISPLAY_BOTTOM_OF_LIST") ?: false
                    if (reloadFromList) {
                        arguments?.putBoolean("DISPLAY_BOTTOM_OF_LIST", false)
                        binding.transactionRv.layoutManager?.scrollToPosition(list.size - 1)
                    }
                }
            }
        }
    }

    private fun showRecyclerViewHideEmptyView() {
        // The title follows isFinancialMonitoring and is set each time the list is shown.
        if (isFinancialMonitoring) {
            (activity as FeaturePlaceHolderActivity).setTitle(getString(R.string.financial_monitoring))
        } else (activity as FeaturePlaceHolderActivity).setTitle(getString(R.string.transactions))
        binding.emptySv.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.GONE
        binding.transactionRv.visibility = View.VISIBLE
        // Passing null returns pull to refresh to its default check on the list, undoing the empty
        // view's scroll callback.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback(null)
    }

    /**
     * Hides the error panel and disables refresh first. If the app config or its upsell model is
     * null, nothing more is shown.
     */
    internal fun showUpsell() {
        binding.viewApiError.errorLl.visibility = View.GONE
        binding.swipeRefreshLayout.isEnabled = false
        memberManager.appConfig_.value?.content?.upsellTransactionMonitoring?.also { upSellModel ->
            binding.emptySv.visibility = View.VISIBLE
            // Null or blank config text becomes an empty string, so no stale text remains in the
            // views.
            binding.messageTv.text = if (!upSellModel.message.isNullOrBlank()) upSellModel.message else ""
            binding.messageTitleTv.text = if (!upSellModel.title.isNullOrBlank()) upSellModel.title else ""
            // The button action depends on the subscription country and the toll-free numbers. If
            // it resolves to null, the button is left untouched.
            upSellModel.getButtonAction(
                memberManager.subscriptionCountry,
                memberManager.appConfig_.value?.tollFreeNumbers
            )?.also { upSellLink ->
                if (upSellLink.isBlank() || upSellModel.buttonTitle.isNullOrBlank()) {
                    // This return leaves showUpsell itself, not only the lambda, so a blank link
                    // or button title leaves the button without a listener.
                    return
                }
                binding.loginBtn.text = upSellModel.buttonTitle
                binding.loginBtn.setOnClickListener {
                    // LL_DEFAULT is the label logged when no plan sku is known.
                    val sku = memberManager.loggedInMember_.value?.plan?.sku ?: "LL_DEFAULT"
                    AnalyticsTracker.trackEventGA(
                        requireContext(),
                        "Transaction Monitoring",
                        "Upgrade",
                        sku
                    )
                    // URL links open in the in-app web view with navigation hidden, and TEL links
                    // start a call to member service. Any other link type does nothing after the
                    // event is logged.
                    when (upSellLink.getLinkType()) {
                        LinkType.URL -> {
                            startActivity(Intent(context, WebViewActivity::class.java)
                                .putExtra("extra_title",
                                    context.getString(R.string.label_transaction_monitoring))
                                .putExtra("hide_nav", true)
                                .putExtra("url", upSellLink))
                        }
                        LinkType.TEL -> {
                            context.callMemberService(upSellLink)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Registered in setupMenu and removed at the start of each updateDataSet call, so it is
     * present only while isNotAvailableAndPending is true and the list is not empty.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Add menu items here
            menuInflater.inflate(R.menu.txm_menu, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // manage consent is only shown when there are open institutions
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_HOME_OVERFLOW_MENU)
            // This only ever makes manage consent visible. Without an open bank the item keeps the
            // visibility it was inflated with.
            if (txmManager.anyOpenBank()) {
                menu.findItem(R.id.manage_consent).also {
                    it.isVisible = true
                }
            }
            super.onPrepareMenu(menu)
        }

        // Returns true for the three items handled here. Returning false lets other menu providers
        // handle anything else.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Validate and handle the selected menu item

            return when (menuItem.itemId) {
                R.id.add_menu -> {
                    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_OVERFLOW_ADD_ACCOUNT)
                    // Adding an account launches the observer when isTxmJp is true. Otherwise it
                    // shows the disclaimer dialog, and only Continue opens the token web view.
                    if (viewModel.isTxmJp) {
                        observer.launch("add")
                    } else {
                        context.confirmAlertWithLink(
                            context.resources.getString(R.string.yodlee_txm_disclaimer_title),
                            context.resources.getString(R.string.yodlee_txm_disclaimer),
                            R.string.cap_continue,
                            R.string.cap_cancel,
                            context.resources.getDimension(R.dimen.dim_24).toInt(),
                            context.resources.getDimension(R.dimen.dim_14).toInt(),
                            context.resources.getDimension(R.dimen.dim_24).toInt(),
                            0,
                            { _, _ ->
                                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_ACCOUNT_CANCEL)
                            },
                            {
                                // Continue records that the disclaimer was displayed before the
                                // web view starts.
                                _, _ ->
                                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_ACCOUNT_CONTINUE)
                                //showYodleeTokenWebView
                                context.setTxmDisclaimerDisplayed(true)
                                // Started from the context rather than the fragment, so this
                                // launch does not wait for a result.
                                context.startActivity(Intent(context, YodleeTokenWebViewActivity::class.java)
                                    .configWebviewParams(
                                        "",
                                        "",
                                        true,
                                        "Add Institution WebView",
                                        false
                                    ))
                            },
                            isFinancialMonitoringUK,
                            listOfTrackers
                        )
                    }
                    true
                }
                R.id.alert_preferences_menu -> {
                    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_OVERFLOW_ALERT_PREFERENCES)
                    // Opens alert preferences in its own activity. Nothing is returned to this
                    // fragment.
                    startActivity(
                        Intent(
                            activity,
                            ContactPreferencesActivity::class.java
                        )
                    )

                    true
                }
                // Launched with request code 1 through the host activity. The result therefore
                // goes to that activity, not to this fragment.
                R.id.manage_consent -> {
                    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_HOME_MANAGE_CONSENTS)
                    (context as Activity).startActivityForResult(
                        Intent(context, YodleeTokenWebViewActivity::class.java)
                            .putExtra("yodlee_manage_consent", true)
                            .configWebviewParams(
                                "",
                                "",
                                true,
                                "Manage Consent WebView",
                                false
                            ), 1
                    )
                true
                }
                else -> false
            }
        }
    }

    /**
     * Passed with the disclaimer dialog in both add-account paths. Each lambda logs a tap on one
     * of the two consent documents named in its label.
     */
    private val listOfTrackers = listOf<() -> Unit>(
        { AnalyticsTracker.trackEventGA(context, "Financial Monitoring", "Tap", "Add Account Consent - Yodlee Terms of Use") },
        { AnalyticsTracker.trackEventGA(context, "Financial Monitoring", "Tap", "Add Account Consent - Yodlee Privacy Statement") }
    )

    /**
     * Replaces the list with the get-started view. The title view is hidden, and the Get Started
     * event is logged every time this runs.
     */
    private fun showEmptyView() {
        binding.transactionRv.visibility = View.GONE
        binding.emptySv.visibility = View.VISIBLE
        binding.viewApiError.errorLl.visibility = View.GONE
        binding.messageTitleTv.visibility = View.GONE
        AnalyticsTracker.trackEventGA(context, "Financial Monitoring", "Tap", "Get Started")
        // The template depends on isTxmJp. The restoration text is passed as its format argument,
        // with a leading space when restoration is available and as an empty string otherwise.
        val emptyTextRes =  if (viewModel.isTxmJp) R.string.moneytree_empty_tx_text else R.string.empty_tx_text
        val restorationText =
            if (productFeatureStatusProvider.isRestorationAvailable()) {
                " ${getString(R.string.id_restoration_empty_tx_text)}"
            } else {
                ""
            }

        binding.messageTv.text =
            getString(
                emptyTextRes,
                restorationText
            )

        binding.loginBtn.setText(R.string.get_started)
        (activity as FeaturePlaceHolderActivity).setTitle("")
        // While the empty view is shown, pull to refresh starts only when that scroll view is
        // already at its top.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
            binding.emptySv.canScrollVertically(-1)
        }
        // Same add-account flow as the menu's add item. On the dialog path, an extra event is
        // logged before the dialog opens.
        binding.loginBtn.setOnClickListener {
            if (viewModel.isTxmJp) {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_HOME_ADD_ACCOUNT)
                observer.launch("add")
            } else {
                AnalyticsTracker.trackEventGA(context, "Financial Monitoring", "Tap", "Add Account Consent - Yodlee Consent Modal Displayed")
                requireContext().confirmAlertWithLink(
                    resources.getString(R.string.yodlee_txm_disclaimer_title),
                    resources.getString(R.string.yodlee_txm_disclaimer),
                    R.string.cap_continue,
                    R.string.cap_cancel,
                    resources.getDimension(R.dimen.dim_24).toInt(),
                    resources.getDimension(R.dimen.dim_14).toInt(),
                    resources.getDimension(R.dimen.dim_24).toInt(),
                    0,
                    { _, _ ->
                        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_ACCOUNT_CANCEL)
                    },
                    {
                        _, _ ->
                        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ADD_ACCOUNT_CONTINUE)
                        //showYodleeTokenWebView
                        context.setTxmDisclaimerDisplayed(true)
                        context.startActivity(Intent(context, YodleeTokenWebViewActivity::class.java)
                            .configWebviewParams(
                                "",
                                "",
                                true,
                                "Add Institution WebView",
                                false
                            ))
                    },
                    isFinancialMonitoringUK,
                    listOfTrackers
                )
            }
        }
    }

    /**
     * Shows the pending state in the error panel with a title. The phone string is passed to
     * setTextWithColorIntLink together with the accent colour read in onViewCreated.
     */
    internal fun showPendingMessage(title: String, message: CharSequence, phone: String) {
        (activity as FeaturePlaceHolderActivity).setTitle("")
        binding.pulsingLoader.visibility = View.GONE
        binding.emptySv.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.VISIBLE
        binding.transactionRv.visibility = View.GONE
        binding.viewApiError.errorTitleTv.text = title
        binding.viewApiError.errorMessageTv.setTextWithColorIntLink(message, null, colorAction, phone)
    }

    /**
     * Shows the message in the error panel and hides the loader, the empty view and the list. An
     * empty string leaves the panel with no message text.
     */
    internal fun showErrorMessage(errorString: String) {
        binding.pulsingLoader.visibility = View.GONE
        binding.emptySv.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.VISIBLE
        binding.transactionRv.visibility = View.GONE
        binding.viewApiError.errorMessageTv.text = errorString
    }

    /**
     * Runs on every resume, but the null check means an adapter is built only once per fragment
     * instance.
     */
    private fun initAdapter() {
        if (adapter != null) {
            return  // already initialized
        }

        adapter = TransactionsRecyclerAdapter().apply {
            // Stable ids are set before the adapter is attached to the RecyclerView, which
            // requires them to be set at that point.
            this.setHasStableIds(true)
        }
        // Registers this fragment as the adapter's scroll callback.
        adapter?.setScrollToPosition(this)
        binding.transactionRv.adapter = adapter
        // The loader stays visible until the next Response.Done, Error, UpSell or Pending hides
        // it.
        binding.pulsingLoader.visibility = View.VISIBLE
    }

    /**
     * Called by the adapter and by the layout listener. It stores the index so the next data
     * update restores the same position, then scrolls the list there.
     */
    override fun scrollToPosition(currentIndex: Int) {
        this.currentIndex = currentIndex
        binding.transactionRv.layoutManager?.scrollToPosition(currentIndex)
    }
}
