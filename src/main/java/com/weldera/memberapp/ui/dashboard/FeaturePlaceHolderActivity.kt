package com.weldera.memberapp.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeActivity
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditReportDownloadItemModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.creditscores.hasEfxApiCreditReports
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityFeaturePlaceholderBinding
import com.weldera.memberapp.shortcut.ShortcutId
import com.weldera.memberapp.ui.creditau.CreditMonitoringAUFragment
import com.weldera.memberapp.ui.creditscores.CreditScoreAccessFragment
import com.weldera.memberapp.ui.creditscores.CreditScoreCaTransUnionFragment
import com.weldera.memberapp.ui.creditscores.CreditScoreEquifaxFragment
import com.weldera.memberapp.ui.creditscores.CreditScoreExperianFragment
import com.weldera.memberapp.ui.creditscores.CreditScoreTransUnionFragment
import com.weldera.memberapp.ui.creditscores.DownloadReportFragment
import com.weldera.memberapp.ui.extension.isFeatureAvailable
import com.weldera.memberapp.ui.kba.KbaMessageFragment
import com.weldera.memberapp.ui.restoration.IDRestorationCasesListFragment
import com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.identity.screens.SegmentedControlFragment
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject

class FeaturePlaceHolderActivity : BaseActivity() {

    private val featureType: FeatureType? by lazy {
        // A missing extra gives null, which matches none of the branches in initiateViews, so no
        // content is set up.
        intent?.getSerializableExtra(FEATURE_NAME) as FeatureType?
    }

    private val isFeatureFreeze: Boolean by lazy {
        intent?.getBooleanExtra(KEY_FREEZES, false) ?: false
    }

    private val isTxmJp: Boolean by lazy {
        productFeatureStatusProvider.isTransactionMonitoringJp()
    }
    private val isFinancialMonitoringUK: Boolean by lazy {
        productFeatureStatusProvider.isFinancialMonitoringUk()
    }
    private val isFinancialMonitoring: Boolean by lazy {
        // This is false only when Japan transaction monitoring is on and UK financial monitoring
        // is off. For example, JP=true and UK=false gives false.
        !isTxmJp || isFinancialMonitoringUK
    }
    private val productFeatures: ProductFeatures? by lazy {
        productFeatureStatusProvider.getProductFeatures()
    }
    private val creditFeaturesListForUSorCanada: List<FeatureStatus?> by lazy {
        productFeatures?.let {
            listOf(
                it.creditScore1bCa?.featureStatus, it.creditScoreEfx?.featureStatus,
                it.creditScoreTu?.featureStatus, it.creditScoreExp?.featureStatus
            )
        }.orEmpty()

    }

    /**
     * A credit feature counts when its status is AVAILABLE or ACTIVATE. Missing product features
     * give an empty list, and so false.
     */
    private val isCreditFeatureAvailableForUsOrCanada: Boolean by lazy {
        creditFeaturesListForUSorCanada.any {
            it in listOf(FeatureStatus.AVAILABLE, FeatureStatus.ACTIVATE)
        }
    }

    private val isIDVRequired: Boolean by lazy {
        productFeatureStatusProvider.isPendingPIIEnrollment() || productFeatureStatusProvider.isPendingCreditEnrollment()
    }

    private val isCreditUdmEnabled: Boolean by lazy {
        // A missing app config or feature switch reads as disabled.
        memberManager.appConfig_.value?.featureSwitch?.creditUDM == true
    }

    @Inject
    lateinit var creditScoreManager: CreditScoresManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    private var refreshMemberSubscription: Disposable? = null

    private var disposable: Disposable? = null

    private lateinit var creditScoreTabSpec: SegmentControlFragment

    private lateinit var creditMonitoringAU: BottomBarTabSpec

    private lateinit var creditScoreStaticTabSpec: BottomBarTabSpec

    private val locksTabSelection = TabSelection(TabId.LOCKS, 0)

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    private lateinit var kbaTabSpec: BottomBarTabSpec

    /**
     * Built without locking. It is read from UI callbacks and from subscribers observing on the UI
     * scheduler.
     */
    val binding: ActivityFeaturePlaceholderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeaturePlaceholderBinding.inflate(layoutInflater)

    }

    private lateinit var navHostFragment: NavHostFragment

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() does not leave onCreate, so the layout and views below are still set up while
        // the activity closes. When no product features are loaded yet, the check is skipped.
        memberManager.productFeatures_.value?.let {
            // Close the screen when the requested feature is not part of the current product features
            if (!it.isFeatureAvailable(featureType)) {
                finish()
            }
        }
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setBackArrow()
        initiateViews()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent means the extras handed to tabs in initiateViews come from the
        // newest intent.
        setIntent(intent)
        initiateViews()
    }

    override fun initiateViews() {
        binding.downloadReportFab.setOnClickListener {
            AvastLog.app.d(javaClass.simpleName + ": Download report tapped")
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_DOWNLOAD_INITIATED)
            val df = DownloadReportFragment()
            df.show(supportFragmentManager, df.tag)
        }
        binding.downloadReportFab.contentDescription =
            getString(R.string.accessibility_credit_score_download_report_button)
        if (featureType == FeatureType.TRANSACTIONS) {
            val title = if (isFinancialMonitoring)
                getString(R.string.financial_monitoring) else getString(R.string.transactions)
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_HOME)
            if (productFeatureStatusProvider.isPlaidFinancialMonitoringAvailable()) {
                val intent = Intent(this, FinancialMonitoringHomeActivity::class.java)
                // All extras are forwarded to the financial monitoring screen. The return skips
                // tab setup, and this activity is not finished.
                this.intent.extras?.let { bundle ->
                    intent.putExtras(bundle)
                }
                startActivity(intent)
                return
            }
            switchTab(
                BottomBarTabSpec(
                    title,
                    arrayOf(TransactionsRecyclerFragment::class.java.name),
                    null,
                    TabId.TRANSACTIONS, this, bundle = intent.extras
                )
            )
        } else if (featureType == FeatureType.CREDIT) {
            // Branch order matters. AU credit wins first. The nav-graph flow needs the credit UDM
            // switch plus one of its three conditions. Every other case falls through to the
            // tab-based flow.
            if (productFeatureStatusProvider.isCreditAUAvailable()) {
                initCreditAuFragment()
            } else if (((isCreditFeatureAvailableForUsOrCanada
                        && productFeatureStatusProvider.isCreditFulfillmentNotDeferred()) || isIDVRequired || productFeatureStatusProvider.isCreditMonitoringNotFulfilled())
                && isCreditUdmEnabled
            ) {
                binding.navHost.visibility = View.VISIBLE
                supportActionBar?.let {
                    it.title = getString(R.string.title_ca_tu)
                }
                navHostFragment = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
                navController = navHostFragment.navController
                // If no feature has the id "credit_monitoring", or it builds no graph, the nav
                // host is shown with no graph set.
                this.requireApp().features.findWithId("credit_monitoring")?.onCreateNavGraph(
                    navHostFragment.navController.navInflater
                )?.let {
                    navController.setGraph(
                        it, null
                    )
                }
            } else {
                // distinctUntilChanged rebuilds the credit tabs only when the product features
                // value actually changes.
                compositeSubscription.add(memberManager.productFeatures_.distinctUntilChanged().subscribeOn(
                    schedulerProvider.io()
                ).observeOn(schedulerProvider.ui())
                    .subscribe { productFeatures ->
                        initCreditFragments(productFeatures)
                    })

                // combineLatest emits only after both sources have emitted once. Only true results
                // pass the filter, so this stream shows the button and never hides it. The empty
                // error handler keeps an error from reaching RxJava's global error handler.
                compositeSubscription.add(
                    Observable.combineLatest(
                        memberManager.productFeatures_,
                        creditScoreManager.creditReportList_,
                        BiFunction<ProductFeatures?, Either<String, List<CreditReportDownloadItemModel>>, Boolean> { productFeatures, creditReportList ->
                            hasEfxApiCreditReports(productFeatures) && creditReportList is Either.Right && creditReportList.value.isNotEmpty()
                        })
                        .subscribeOn(schedulerProvider.io())
                        .filter { it }
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ showDownloadCreditFAB(it) },  {  })
                )
            }
        } else {
            when (featureType) {
                FeatureType.LOCKS_AND_FREEZES -> {
                    this.requireApp().features.findWithId("locks_freezes")?.let {
                        binding.navHost.visibility = View.VISIBLE
                        // The freezes flag comes from the extras with a default of false.
                        // makeIntent does not set it.
                        val supportFreezes = intent.extras?.getBoolean(KEY_FREEZES, false) ?: false
                        navHostFragment =
                            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
                        navController = navHostFragment.navController
                        supportActionBar?.title = if (supportFreezes)
                            getString(com.rendavia.feature.locksfreezes.R.string.lf_freeze)
                        else
                            getString(com.rendavia.feature.locksfreezes.R.string.lf_identity_locks_title)
                        val bundle = Bundle().apply {
                            // The locks and freezes graph receives this flag as its start
                            // argument. FREEZES below always passes true.
                            putBoolean("arg_freezes_only", supportFreezes)
                        }
                        it.onCreateNavGraph(navHostFragment.navController.navInflater)?.let {
                            navController.setGraph(
                                it, bundle
                            )
                        }
                    }
                }
                FeatureType.FREEZES -> {
                    this.requireApp().features.findWithId("locks_freezes")?.let {
                        binding.navHost.visibility = View.VISIBLE
                        navHostFragment =
                            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
                        navController = navHostFragment.navController
                        val bundle = Bundle().apply {
                            putBoolean("arg_freezes_only", true)
                        }
                        supportActionBar?.title =
                                getString(com.rendavia.feature.locksfreezes.R.string.lf_freeze)
                        it.onCreateNavGraph(navHostFragment.navController.navInflater)?.let {
                            navController.setGraph(
                                it, bundle
                            )
                        }
                    }
                }
                FeatureType.ID_RESTORATION -> {
                    val title: String = getString(
                        when {
                            productFeatureStatusProvider.isRestorationIdNavigator() ->
                                R.string.id_restoration_assist
                            productFeatureStatusProvider.isRestorationHT() ->
                                R.string.restoration_ht
                            productFeatureStatusProvider.isRestorationIN() ->
                                R.string.restoration_support
                            else ->
                                R.string.id_restoration
                        }
                    )
                    switchTab(
                        BottomBarTabSpec(
                            title,
                            arrayOf(IDRestorationCasesListFragment::class.java.name),
                            null, TabId.ID_RESTORATION, this, bundle = intent.extras
                        )
                    )
                }
                else -> {
                }
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is delegated to the nav host's controller.
        return findNavController(R.id.nav_host).navigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val isShowShortcut = super.onCreateOptionsMenu(menu)
        var shortcutId: ShortcutId? = null
        if (featureType == FeatureType.CREDIT) {
            memberManager.productFeatures_.value?.let { productFeatures ->
                val list = listOf(
                    productFeatures.creditMonitoring1b?.featureStatus,
                    productFeatures.creditScore1bCa?.featureStatus,
                    productFeatures.creditScore3b?.featureStatus
                )
                // The shortcut is offered only for US subscriptions where at least one of these
                // three credit statuses is AVAILABLE.
                if (list.contains(FeatureStatus.AVAILABLE) && memberManager.subscriptionCountry == Country.UNITED_STATES) shortcutId =
                    ShortcutId.Credit
            }
        }
        // Copied into a val so the click lambda below can use it as non-null, which a captured var
        // would not allow.
        val pinnedShortcutId = shortcutId
        // AU credit never gets the pin-shortcut menu item.
        if (pinnedShortcutId != null && !productFeatureStatusProvider.isCreditAUAvailable()) {
            menuInflater.inflate(R.menu.shortcut_menu, menu)
            menu.findItem(R.id.add_bookmark)?.setOnMenuItemClickListener {
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.SHORTCUT_PINNED,
                    mapOf(WeldeRaIdentityConstants.EventParametersName.PINNED_ACTION.value to pinnedShortcutId.intent.action.toString())
                )
                pinnedShortcutId.createShortcut(this, true)
                true
            }
        }

        // The result of super is returned whether or not the shortcut menu was inflated.
        return isShowShortcut
    }

    override fun onResume() {
        super.onResume()
        trackDeepLink()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showTabs(tabNavigator: SegmentedControlFragment) {
        binding.fragmentContainer.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, tabNavigator)
            .commitNow()
    }

    fun switchTab(tabSpec: BottomBarTabSpec) {
        title = tabSpec.alternativeToolbarTitle ?: tabSpec.sectionTitle
        binding.container.visibility = View.VISIBLE
        binding.container.adapter = tabSpec.sectionPagerAdapter
        binding.container.setPagingEnabled(tabSpec.enableSwipe)
        // The saved selection is used only when the new adapter has that many pages. Otherwise the
        // first page is shown, and an empty adapter also gives 0.
        binding.container.currentItem =
            if (locksTabSelection.selection < (binding.container.adapter?.count
                    ?: 0)
            )
                locksTabSelection.selection
            else 0
    }

    class BottomBarTabSpec(
        val sectionTitle: String,
        fragmentsFQCN: Array<String>,
        titles: Array<String>?,
        val id: TabId,
        context: BaseActivity,
        val alternativeToolbarTitle: String? = null,
        val enableSwipe: Boolean = true,
        val bundle: Bundle? = null
    ) {

        /**
         * The adapter is built once, when the spec is created, on the passed activity's
         * supportFragmentManager.
         */
        val sectionPagerAdapter = SectionsPagerAdapter(
            context.supportFragmentManager,
            context, fragmentsFQCN, titles, id.hashCode().toLong(), bundle
        )
    }

    enum class TabId {
        KBA,
        CREDIT,
        TRANSACTIONS,
        LOCKS,
        FREEZES,
        CREDIT_STATIC,
        ID_RESTORATION
    }

    class SectionsPagerAdapter(
        private val fm: FragmentManager, private val context: Context, private val fragmentsFQCN: Array<String>,
        private val titles: Array<String>?, private val id: Long, private val bundle: Bundle?,
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            // Positions past the class-name array are rejected rather than wrapped.
            if (position >= fragmentsFQCN.size) throw IllegalArgumentException("No more tab")

            val fragment = fm.fragmentFactory.instantiate(
                context.classLoader, fragmentsFQCN[position]
            )
            if (bundle != null) {
                // Every page of this adapter receives the same bundle.
                fragment.arguments = bundle
            }
            return fragment
        }

        override fun getCount() = fragmentsFQCN.size

        override fun getPageTitle(position: Int): CharSequence {
            val size = titles?.size ?: 0
            // Without titles every page title is empty. With fewer titles than pages, the later
            // positions throw.
            if (size == 0) return ""

            if (position >= size) throw IllegalArgumentException("No more tab")
            else return titles!![position]
        }

        /**
         * FragmentPagerAdapter tags each page fragment with this id and reuses a fragment it
         * already holds under the same tag. Mixing in the TabId hash keeps pages of different
         * specs apart. For example, id 7 gives 91 and 92 for positions 0 and 1.
         */
        override fun getItemId(position: Int) = (id * 13) + position
    }

    private fun initCreditAuFragment() {
        val title = getString(R.string.credit_monitoring_title)
        creditMonitoringAU = BottomBarTabSpec(
            title, arrayOf(
                CreditMonitoringAUFragment::class.java.name
            ), null, TabId.CREDIT, this
        )
        switchTab(creditMonitoringAU)
    }

    private fun initCreditFragments(productFeatures: ProductFeatures?) {
        val list = listOf<FeatureStatus?>(
            productFeatures?.creditScore1bCa?.featureStatus,
            productFeatures?.creditScoreEfx?.featureStatus,
            productFeatures?.creditScoreTu?.featureStatus,
            productFeatures?.creditScoreExp?.featureStatus
        )
        val fragmentsFQCNList = listOf(
            CreditScoreCaTransUnionFragment::class.java.name,
            CreditScoreEquifaxFragment::class.java.name,
            CreditScoreTransUnionFragment::class.java.name,
            CreditScoreExperianFragment::class.java.name
        )
        val titleList =
            listOf(R.string.title_ca_tu, R.string.title_equifax, R.string.title_transunion, R.string.title_experian)
        val tabList: MutableList<Pair<Int, String>> = mutableListOf()
        val fmFragmentsFQCNList: MutableList<String> = mutableListOf()
        // The status list, fragment list and title list share indices. Null and NOT_AVAILABLE
        // entries get no tab. For example, statuses [null, AVAILABLE, NOT_AVAILABLE, ACTIVATE]
        // give Equifax and Experian tabs.
        for (i in list.indices) {
            if (!listOf<FeatureStatus?>(null, FeatureStatus.NOT_AVAILABLE).contains(list[i])) {
                tabList.add(Pair(titleList[i], fragmentsFQCNList[i]))
                fmFragmentsFQCNList.add(fragmentsFQCNList[i])
                // The Canadian TransUnion tab is shown on its own
                if (i == 0) break
            }
        }
        // The segmented control opens on its first tab.
        creditScoreTabSpec = SegmentControlFragment.newInstance(tabList.toTypedArray(), 0)

        kbaTabSpec = BottomBarTabSpec(
            getString(R.string.bottom_navigation_bar_title_credit), arrayOf(
                KbaMessageFragment::class.java.name
            ), null, TabId.KBA, this
        )
        creditScoreStaticTabSpec = BottomBarTabSpec(
            getString(R.string.bottom_navigation_bar_title_credit_access),
            arrayOf(CreditScoreAccessFragment::class.java.name), null,
            TabId.CREDIT_STATIC, this
        )
        handleCreditScoreTabSelection()
    }

    private fun handleCreditScoreTabSelection() {
        val currentMemberPlan = memberManager.productFeatures_.value
        val isCreditForUkAvailable = productFeatureStatusProvider.isCreditViewForUkAvailable()
        if (isCreditForUkAvailable) {
            switchTab(
                creditScoreStaticTabSpec
            )
            return
        }
        val efx = currentMemberPlan?.creditScoreEfx?.featureStatus
        val ca = currentMemberPlan?.creditScore1bCa?.featureStatus

        // When Equifax or Canadian credit is waiting for activation, fresh member data decides
        // between the KBA tab and the score tabs. Otherwise the cached features are used directly.
        if (listOf(efx, ca).contains(FeatureStatus.ACTIVATE)) {
            refreshMemberData()
        } else {
            title = getString(R.string.bottom_navigation_bar_title_credit)
            showTabs(
                creditScoreTabSpec
            )
        }
    }

    private fun refreshMemberData() {
        binding.container.visibility = View.GONE
        binding.toolbar.title = getString(R.string.bottom_navigation_bar_title_credit)
        binding.viewApiError.errorLl.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        memberManager.loadMemberData().subscribeOn(schedulerProvider.io()).observeOn(
            schedulerProvider.ui()
        ).subscribe(object : CustomApiObserver<MemberInfo>() {
            // The handle is kept so both result paths can dispose it. It is also added to the
            // activity's subscriptions.
            override fun onSubscribe(d: Disposable) {
                refreshMemberSubscription = d
                compositeSubscription.add(d)
            }

            override fun onException(e: Throwable?) {
                AvastLog.app.e(javaClass.simpleName + ": Exception while refreshing member data")
                // Exceptions reuse the HTTP error view, showing the message extracted from the
                // throwable.
                onHttpError(Errors.extractErrorMessage(e))
            }

            override fun onHttpError(formattedErrorMessage: String) {
                binding.progressBar.visibility = View.GONE
                binding.viewApiError.errorLl.visibility = View.VISIBLE
                binding.viewApiError.errorMessageTv.text = formattedErrorMessage
                refreshMemberSubscription?.dispose()
            }

            override fun onNext(memberInfo: MemberInfo) {
                binding.progressBar.visibility = View.GONE
                val listOfCreditStatus = listOf(
                    memberInfo.plan?.productFeatures?.creditScore1b?.featureStatus,
                    memberInfo.plan?.productFeatures?.creditScore1bCa?.featureStatus,
                    memberInfo.plan?.productFeatures?.creditScore3b?.featureStatus
                )
                // This checks the 1b, 1b Canada and 3b statuses from the refreshed plan, which is
                // a different set from the Equifax and Canada pair that triggered the refresh.
                if (listOfCreditStatus.contains(FeatureStatus.ACTIVATE)) {
                    switchTab(
                        kbaTabSpec
                    )
                } else if (productFeatureStatusProvider.isCreditViewForUkAvailable()) {
                    switchTab(
                        creditScoreStaticTabSpec
                    )
                } else {
                    title = getString(R.string.bottom_navigation_bar_title_credit)
                    showTabs(
                        creditScoreTabSpec
                    )
                }
                // The container was hidden at the start of the refresh and is shown again
                // whichever view was chosen.
                binding.container.visibility = View.VISIBLE
                // Disposing after the first result means later emissions from loadMemberData are
                // ignored.
                refreshMemberSubscription?.dispose()
            }
        })
    }

    private fun showDownloadCreditFAB(doShow: Boolean) {
        binding.downloadReportFab.apply {
            if (doShow) show() else hide()
        }
    }

    companion object {
        const val FEATURE_NAME = "FEATURE_NAME"
        const val KEY_FREEZES = "KEY_FREEZES"
        const val DISPLAY_BOTTOM_OF_LIST = "DISPLAY_BOTTOM_OF_LIST"
        const val SCROLL_TO_CREDIT_OFFERS = "SCROLL_TO_CREDIT_OFFERS"
        const val REFRESH_LIST = "REFRESH_LIST"
        const val appbarScrollFlags = 5
        /**
         * Only the feature type and the bottom-of-list flag are set here. Any other extras, such
         * as KEY_FREEZES, must be added to the returned intent.
         */
        fun makeIntent(context: Context, feature: FeatureType, displayBottomOfList: Boolean = false): Intent =
            Intent(
                context,
                FeaturePlaceHolderActivity::class.java
            ).putExtra(FEATURE_NAME, feature).putExtra(DISPLAY_BOTTOM_OF_LIST, displayBottomOfList)
    }

}
