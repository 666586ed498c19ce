/*
 * Builds the member dashboard: an alerts header, a two-column grid of feature tiles, an
 * urgent-issues section and a list of feature cards, chosen from the product-feature snapshot and
 * the app config. On each resume, setUpDashboard subscribes to that snapshot. Every distinct
 * emission runs renderProductFeatures, which clears the views and grid counters through resetViews
 * and then re-adds tiles and cards in a fixed order. Each tile or card then updates itself from
 * its own RxJava stream, coroutine flow or LiveData. Injection happens in onViewCreated, before
 * any injected manager or lazy feature flag may be read.
 */
package com.weldera.memberapp.ui.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.torvovan.memxapi.shared.api.models.AppConfig
import com.torvovan.memxapi.shared.api.models.Country
import com.torvovan.memxapi.shared.api.models.SmmAccountStatus
import com.torvovan.memxapi.shared.api.models.SmmNetwork
import com.weldera.idppm.IDPPMHostActivity
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.model.IDPPMResponse
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.apimiddletier.memapi.model.FeatureStatus
import com.weldera.memberapp.apimiddletier.memapi.model.FulfillmentStatus
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScore
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.creditscores.isScoreRefreshLimited
import com.weldera.memberapp.businesslogic.domain.featuresIncluded.SupportFeature
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.domain.txm.isTxmFeatureActive
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.data.FinancialOfferProvider
import com.weldera.memberapp.data.SourceScreen
import com.weldera.memberapp.databinding.DashboardUpgradeCardBinding
import com.weldera.memberapp.databinding.FragmentIdentityDashboardBinding
import com.weldera.memberapp.shortcut.ShortcutId
import com.weldera.memberapp.ui.creditscores.withSwipeRefresh
import com.weldera.memberapp.ui.customview.FinancialBenefitsCardView
import com.weldera.memberapp.ui.customview.showAlertDialog
import com.weldera.memberapp.ui.extension.findIdByName
import com.evtevo.authenticator.styledAttrs
import com.weldera.memberapp.ui.support.CancelMembershipActivity
import com.weldera.memberapp.ui.support.FeatureDescriptionActivity
import com.weldera.memberapp.ui.util.ppeAnalyticsParams
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.AppLogger
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.getRateAppPromptCount
import com.weldera.memberapp.utility.marketing.getSmmPromptCount
import com.weldera.memberapp.utility.marketing.setRateAppPromptCount
import com.pritario.analytics.firebaseremoteconfig.FirebaseRemoteConfigFetcher
import com.pritario.feature.identity.data.IdentityDataSource
import com.pritario.feature.identity.data.alertListGreeting
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.viewmodel.AlertListViewModel
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import com.pritario.weldera.util.Result2
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import models.ProductsSnapshot
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import outcome.Outcome
import rx.BaseSubscriber
import com.weldera.memberapp.businesslogic.SchedulerProvider
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import com.pritario.feature.identity.R as IdentityR
import com.weldera.memberapp.R as DesignR

/**
 * The host must be a DashboardActivity. Scroll handling and the SMM indicator update cast the
 * activity to it directly, while the billing message uses a safe cast and is skipped for any other
 * host.
 */
class DashboardFragment : BaseFragment() {
    // Needed for dependency injection
    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var creditScoreManager: CreditScoresManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var txmManager: TxmManager

    @Inject
    lateinit var locksManager: LocksManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var securityManagerLocal: SecurityManager

    // Theme colors and color resources resolved from styled attributes
    @ColorInt
    var colorAccent = 0

    /**
     * Holds the resource id rather than the resolved color. It is needed where an API takes color
     * resources, such as setColorSchemeResources. It stays 0 when the attribute is not a
     * reference.
     */
    @ColorRes
    var colorAccentResId = 0

    @ColorInt
    var colorSecondary = 0

    @ColorRes
    var colorSecondaryResId = 0

    @ColorInt
    var colorSuccess = 0

    @ColorRes
    var colorSuccessResId = 0

    @ColorInt
    var colorError = 0

    @ColorRes
    var colorErrorResId = 0

    /**
     * Resolved from colorBackgroundSecondary and used as the alerts header background when alerts
     * fail to load.
     */
    @ColorInt
    var colorBackground = 0

    @StyleRes
    var styleResId = 0

    // Tile counter when adding cards to keep track of the tile index
    private var tileIndex = 0
    /**
     * Together with rowIndex, this is the grid cell the next tile will occupy. addTile and
     * addFullWidthTile advance it, and resetViews returns both to 0.
     */
    private var columnIndex = 0
    private var rowIndex = 0

    // Ids of the urgent issues; the urgent issue card is removed once none remain
    private val urgentIssueIds: MutableList<Int> = ArrayList()

    /**
     * Assigned in onViewCreated from an activity-scoped ViewModelProvider, so other fragments of
     * the same activity share this instance and its flags.
     */
    internal lateinit var dashboardViewModel: DashboardViewModel
    internal lateinit var billingMessagesViewModel: BillingMessagesViewModel

    /**
     * Resolved through Koin and scoped to this fragment, unlike the two activity-scoped view
     * models.
     */
    private val monitoredAccountsViewModel: MonitoredAccountsViewModel by viewModel()

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Supplies the onboarding state and SMM account data that drive the SMM tile, the SMM card and
     * the disconnected-account urgent issues.
     */
    internal val identityData: IdentityDataSource by inject()

    /**
     * Binds the fragment_identity_dashboard layout inflated in onCreateView, so it is only usable
     * while the fragment's view exists.
     */
    internal val binding by viewBinding(FragmentIdentityDashboardBinding::bind)
    private val alertListViewModel: AlertListViewModel by viewModel()

    /**
     * Lazy, so it is computed once on first read and later app-config changes are not reflected
     * for this fragment instance. It needs memberManager, so it must not be read before injection
     * in onViewCreated.
     */
    private val isTxmJp: Boolean by lazy {
        memberManager.appConfig_.value?.features?.isTxmJpEnabled == true &&
            productFeatureStatusProvider.isTransactionMonitoringJp()
    }

    private val isFinancialMonitoringUk: Boolean by lazy {
        memberManager.appConfig_.value?.features?.isFinancialMonitoringUkEnabled == true &&
            productFeatureStatusProvider.isFinancialMonitoringUk()
    }

    /**
     * The JP flag suppresses the general financial-monitoring flag but not the UK one. For
     * example, with isTxmJp true, financial monitoring enabled and UK monitoring off, the result
     * is false.
     */
    private val isFinancialMonitoring: Boolean by lazy {
        (!isTxmJp && memberManager.appConfig_.value?.features?.isFinancialMonitoringEnabled == true) ||
            isFinancialMonitoringUk
    }

    /**
     * True for plain transaction monitoring, the JP variant or UK financial monitoring. It decides
     * whether renderProductFeatures adds the TxM tile and the disconnected-accounts card.
     */
    private val isTxMFeatureAvailable: Boolean by lazy {
        productFeatureStatusProvider.isTransactionMonitoring() ||
            isTxmJp ||
            isFinancialMonitoringUk
    }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires. Only RESULT_OK is handled, and any other result code is
     * ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                @Suppress("DEPRECATION")
                val response: IDPPMResponse? =
                    result.data?.let { intent ->
                        val key = IDPPMHostActivity.getResponseKey()
                        // On API 33 and later the typed getParcelableExtra overload is used, and
                        // older versions fall back to the deprecated untyped call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(key, IDPPMResponse::class.java)
                        } else {
                            intent.getParcelableExtra(key)
                        }
                    }
                // A missing intent or extra yields a null response, which handleIdppmResponse
                // ignores.
                handleIdppmResponse(response)
            }
        }

    /**
     * Needs transaction monitoring, an international member and an AU country. The NZ flag below
     * differs only in the country checked.
     */
    private val isFmauFeatureAvailable: Boolean by lazy {
        productFeatureStatusProvider.isTransactionMonitoring() &&
            memberManager.isInternational &&
            memberManager.country == Country.AU
    }

    private val isFmnzFeatureAvailable: Boolean by lazy {
        productFeatureStatusProvider.isTransactionMonitoring() &&
            memberManager.isInternational &&
            memberManager.country == Country.NZ
    }

    /**
     * Used only as the provider passed to isScoreRefreshLimited when deciding whether the credit
     * tile offers a refresh.
     */
    private val provider = Provider.EXP

    /**
     * Only inflates the layout. View setup waits for onViewCreated, where dependencies are
     * injected.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_identity_dashboard, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume after onViewCreated, so the dashboard is re-subscribed and rebuilt
        // each time the fragment returns to the foreground.
        setUpDashboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Field injection happens here rather than in onAttach. Every @Inject field and every lazy
        // flag that reads them must therefore be touched only from this point on.
        App.get(
            requireActivity().baseContext,
        ).appComponent.inject(this@DashboardFragment)
        // Both view models come from the activity's ViewModelStore through viewModelFactory, so
        // they outlive this fragment's view.
        billingMessagesViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[
            BillingMessagesViewModel::class.java
        ]

        dashboardViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DashboardViewModel::class.java]
        // Each collector is tied to the view lifecycle through repeatOnLifecycle. It stops when
        // the view is destroyed and restarts if the view reaches CREATED again.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every emission starts the IDPPM flow by fetching a token and launching the host
                // activity.
                dashboardViewModel.launchIdppmEvents.collect { launchIDPPM() }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A welcome event only leads to navigation while the view model still marks the
                // welcome as pending.
                dashboardViewModel.welcomeEvents.collect { refreshAlertsTile() }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                dashboardViewModel.isLoading.collect { isLoading ->
                    binding.progressBar.isVisible = isLoading
                }
            }
        }

        // Resolve theme colors
        requireContext().styledAttrs(
            intArrayOf(
                DesignR.attr.colorAccent,
                DesignR.attr.colorSecondary,
                DesignR.attr.colorSuccess,
                DesignR.attr.colorError,
                DesignR.attr.colorBackgroundSecondary,
                DesignR.attr.scoreTwlStyle,
            ),
        ) {
            // The index passed to getColor and getResourceId is the position in the attribute
            // array above. For example, 3 is colorError and 5 is scoreTwlStyle. A missing
            // attribute yields 0.
            colorAccent = getColor(0, 0)
            colorAccentResId = getResourceId(0, 0)
            colorSecondary = getColor(1, 0)
            colorSecondaryResId = getResourceId(1, 0)
            colorSuccess = getColor(2, 0)
            colorSuccessResId = getResourceId(2, 0)
            colorError = getColor(3, 0)
            colorErrorResId = getResourceId(3, 0)
            colorBackground = getColor(4, 0)
            styleResId = getResourceId(5, 0)
        }

        binding.swipeRefreshLayoutDashboard.apply {
            // This must come after the styled attributes are resolved, because it takes the
            // resource ids filled in just above.
            setColorSchemeResources(colorSuccessResId, colorAccentResId, colorSecondaryResId)
            setOnRefreshListener { refreshDashboard() }
        }
        // Each scroll event forwards to onDashboardScrolled, which collapses or expands the
        // activity toolbar.
        binding.dashboardScrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                onDashboardScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
            },
        )
        binding.alertsCard.setOnClickListener { v: View -> onAlertsTileClick(v) }
        // Shows the urgent-issues section as soon as any child is added, and hides it again once
        // the last child is removed. Clearing the container in resetViews therefore hides it too.
        binding.urgentIssuesContainer.setOnHierarchyChangeListener(
            object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(
                    parent: View?,
                    child: View?,
                ) {
                    binding.urgentIssuesCardContainer.isVisible = true
                    binding.urgentIssuesTv.isVisible = true
                }

                override fun onChildViewRemoved(
                    parent: View?,
                    child: View?,
                ) {
                    // childCount already excludes the removed child at this point, so removing the
                    // only card gives 0 and hides both views.
                    binding.urgentIssuesCardContainer.isVisible =
                        binding.urgentIssuesContainer.childCount > 0
                    binding.urgentIssuesTv.isVisible =
                        binding.urgentIssuesContainer.childCount > 0
                }
            },
        )

        // This starts a collector here, and renderProductFeatures starts another on each render.
        // Each collector forwards billing messages to the activity.
        showBillingMessage()
    }

    /**
     * The alerts section is wired first, then product features are subscribed. Rendering and the
     * rate-app check run on the UI scheduler for each snapshot.
     */
    private fun setUpDashboard() {
        setUpAlertsSection()
        // distinctUntilChanged skips a snapshot equal to the previous one, so an unchanged
        // snapshot does not trigger a full rebuild of the tiles.
        val productFeatures =
            memberManager.productFeatures
                .distinctUntilChanged()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

        // The error consumer is empty: a failing product-features stream renders nothing and
        // reports nothing.
        subscriptions.add(
            productFeatures
                .withSwipeRefresh(binding.swipeRefreshLayoutDashboard)
                .subscribe(
                    { productFeatures: ProductsSnapshot ->
                        renderProductFeatures(
                            productFeatures,
                        )
                        // The rate-app check runs after each render, once the tiles for that
                        // snapshot exist.
                        maybeShowRateMe()
                    },
                    { },
                ),
        )
    }

    /**
     * Observes the unread alert count with the view lifecycle owner. Each result updates the
     * alerts card, the greeting and the wave animation, and a failure switches to the
     * trouble-loading state.
     */
    private fun setUpAlertsSection() {
        val unreadInboxAlertsCount = alertListViewModel.unreadInboxAlertsCount
        unreadInboxAlertsCount.observe(viewLifecycleOwner) { result ->
            AppLogger.logger.i("${javaClass.simpleName}: unreadInboxAlertsCount fired")
            // Any result, whether success or failure, ends a pull-to-refresh spinner that is still
            // showing.
            binding.swipeRefreshLayoutDashboard.isRefreshing = false
            if (result is Result2.Success) {
                AppLogger.logger
                    .i("${javaClass.simpleName}: unreadInboxAlertsCount: ${result.data.totalCount}")
                val totalNewAlertsCount = result.data.totalCount
                // For example, a total of 3 gives the active icon, a plural title formatted with 3
                // (the count both picks the plural form and fills the placeholder) and the
                // secondary color. A total of 0 takes the else branch.
                if (totalNewAlertsCount > 0) {
                    val alertsCard = binding.alertsCard
                    alertsCard.leftIcon = R.drawable.ic_alert_active
                    alertsCard.binding.dashboardCardTitle.apply {
                        text =
                            requireContext().resources.getQuantityString(
                                IdentityR.plurals.ll_new_alert_count,
                                totalNewAlertsCount,
                                totalNewAlertsCount,
                            )
                        setTextColor(colorSecondary)
                    }
                    updateGreeting()
                    // The layout height is set in code and requestLayout applies it, so the
                    // animation occupies the dimension's height whatever the XML declares.
                    binding.llAnimationViewWaves.apply {
                        setAnimation(R.raw.alerts_waves)
                        layoutParams.height =
                            requireContext()
                                .resources
                                .getDimensionPixelSize(R.dimen.alerts_animation_height)
                        requestLayout()
                    }
                } else {
                    val alertsCard = binding.alertsCard
                    alertsCard.leftIcon = R.drawable.ic_alert_inactive
                    alertsCard.binding.dashboardCardTitle.apply {
                        text = getString(IdentityR.string.ll_no_new_alerts)
                        setTextColor(colorSuccess)
                    }
                    binding.llAnimationViewWaves.apply {
                        setAnimation(R.raw.alerts_waves)
                        layoutParams.height =
                            requireContext().resources.getDimensionPixelSize(
                                R.dimen.alerts_animation_height,
                            )
                        requestLayout()
                    }
                    updateGreeting()
                }
                // Both branches end here, so the waves loop indefinitely and become visible for
                // any successful count, including zero.
                binding.llAnimationViewWaves.apply {
                    playAnimation()
                    repeatCount = LottieDrawable.INFINITE
                    isVisible = true
                }
            } else if (result is Result2.Failure) {
                // Any other result type leaves the card unchanged.
                showTroubleLoadingAlertsView()
            }
        }
    }

    /**
     * Navigates to the welcome screen at most once per pending flag, passing the member's first
     * name or an empty string when no member is loaded yet.
     */
    private fun refreshAlertsTile() {
        if (dashboardViewModel.isWelcomePending) {
            val userId = memberManager.loggedInMember_.value?.firstName ?: ""
            scheduleNavigation(DashboardFragmentDirections.actionDashboardToWelcome(userId))
            // The flag is cleared even when scheduleNavigation declines to navigate because
            // shouldNavigate is false.
            dashboardViewModel.isWelcomePending = false
        }
    }

    /**
     * Sets the greeting text from the member's first name, with its first character title-cased in
     * the default locale (for example "anna" becomes "Anna"), along with the current date and
     * time.
     */
    private fun updateGreeting() {
        // With no member loaded yet, the greeting is filled from the member stream later, and each
        // emission rewrites it. Errors are only logged.
        if (memberManager.loggedInMember_.value == null) {
            subscriptions.add(
                memberManager.loggedInMember_.subscribe(
                    { memberInfo ->
                        binding.greetingTv.text =
                            alertListGreeting(
                                requireContext(),
                                GregorianCalendar(),
                                // Capitalize the first name
                                memberInfo.firstName.toString().replaceFirstChar {
                                    it.titlecase(Locale.getDefault())
                                },
                            )
                    },
                    {
                        AppLogger.logger.m("${javaClass.simpleName}: Error fetching user's first name")
                    },
                ),
            )
        } else {
            // When a member is already present, the name is read from memberInfo rather than
            // loggedInMember_.
            binding.greetingTv.text =
                alertListGreeting(
                    requireContext(),
                    GregorianCalendar(),
                    // Capitalize the first name
                    memberManager.memberInfo.firstName.toString().replaceFirstChar {
                        it.titlecase(Locale.getDefault())
                    },
                )
        }
    }

    /**
     * Replaces the alerts header with the error state: plain background, no animation, trouble
     * icon, and error text and color.
     */
    private fun showTroubleLoadingAlertsView() {
        binding.apply {
            alertsHeader.setBackgroundColor(colorBackground)
            llAnimationViewWaves.isVisible = false
            alertsCard.binding.apply {
                dashboardCardIcon.setImageResource(R.drawable.ic_alert_trouble_loading)
                dashboardCardTitle.setText(R.string.trouble_loading_alerts)
                dashboardCardTitle.setTextColor(colorError)
            }
        }
    }

    /**
     * The tile is inserted at the current tileIndex, which is not advanced. Its count follows the
     * monitored PII count LiveData for as long as the view exists.
     */
    private fun showMonitoringTile() {
        val tile = addTile(R.id.dashboard_monitoring_tile, tileIndex)
        tile.setTileTitle(getString(R.string.monitoring))
        tile.setOnClickListener { v: View -> onMonitoringTileClick(v) }
        val piiInfoCountForCSP =
            monitoredAccountsViewModel.piiInfoCountForCSP
        piiInfoCountForCSP.observe(viewLifecycleOwner) { count ->
            tile.setCount(count.toString())
            tile.updateSuccessStateForTile()
        }
    }

    /**
     * Rebuilds all tiles and cards from one product snapshot. The order matters: counters and
     * containers are reset first, and tiles are added credit, PPE, locks, TxM, monitoring, then
     * SMM or DWM, followed by the restoration, freeze and plan-details cards.
     */
    @SuppressLint("CheckResult")
    private fun renderProductFeatures(productFeatures: ProductsSnapshot) {
        // The view model is told the current PPE availability and activation before anything is
        // drawn.
        dashboardViewModel.updateFeatureStatus(
            productFeatureStatusProvider.isPpeActivationAvailable(),
            productFeatureStatusProvider.isPpeActivated(),
        )

        // Must run before any tile or card is added, so tileIndex, columnIndex and rowIndex start
        // from 0 and old views are not duplicated.
        resetViews()

        // These steps run on every render. The popup and the pending navigation guard themselves
        // through one-shot flags in memberManager.
        showRestorationCasesUrgentIssue()
        showBillingMessage()
        navigateIfPending()
        showAddPhonePopup()

        // The credit decisions below read the provider's stored snapshot, while the TxM check
        // reads the snapshot passed in.
        val currentProductFeatures = productFeatureStatusProvider.productFeatures

        // Calculate the feature tag statuses
        val statuses =
            listOf(
                currentProductFeatures?.reportFeature?.status,
                currentProductFeatures?.threeBureauScoreFeature?.status,
                currentProductFeatures?.threeBureauMonitoringFeature?.status,
                currentProductFeatures?.threeBureauReportFeature?.status,
                currentProductFeatures?.upgradeFeature?.status,
            )
        // True if any of the bank account, credit card or investment features counts as an active
        // TxM feature.
        val hasActiveTxmFeature =
            isTxmFeatureActive(productFeatures.bankAccountFeature) ||
                isTxmFeatureActive(productFeatures.creditCardFeature) ||
                isTxmFeatureActive(productFeatures.investmentFeature)
        // For example, with credit enabled in config and the report feature ACTIVATE, this is true
        // even if the other four statuses are null or UPGRADE.
        val isCreditFeatureAvailable =
            memberManager.appConfig_.value?.features?.isCreditEnabled == true &&
                statuses.any { listOf(FeatureStatus.AVAILABLE, FeatureStatus.ACTIVATE).contains(it) }

        // A null feature or status compares unequal to DEFERRED, so missing three-bureau data does
        // not block the credit tile. Only an explicit DEFERRED fulfilment on the score or report
        // feature does.
        if (currentProductFeatures?.threeBureauScoreFeature?.fulfillmentStatus != FulfillmentStatus.DEFERRED &&
            currentProductFeatures?.threeBureauReportFeature?.fulfillmentStatus != FulfillmentStatus.DEFERRED &&
            isCreditFeatureAvailable
        ) {
            setupCreditTileFromProducts(currentProductFeatures)
            ShortcutId.Credit.createShortcut(fragmentContext())
        } else if (currentProductFeatures?.reportFeature?.status != FeatureStatus.UPGRADE &&
            currentProductFeatures?.upgradeFeature?.status != FeatureStatus.UPGRADE
        ) {
            // resetViews does not clear financialBenefitsContainer, so the childCount check keeps
            // offers from being added again on later renders. Offers also need the remote-config
            // flag, the app-config flag, and not both three-bureau score and monitoring being
            // AVAILABLE.
            if (binding.financialBenefitsCardView.financialBenefitsContainer.childCount == 0 &&
                FirebaseRemoteConfigFetcher.getInstance().getBoolean("show_financial_offer") &&
                memberManager.appConfig_.value?.features?.isFinancialOfferEnabled == true &&
                !(
                    currentProductFeatures?.threeBureauScoreFeature?.status == FeatureStatus.AVAILABLE &&
                        currentProductFeatures?.threeBureauMonitoringFeature?.status == FeatureStatus.AVAILABLE
                )
            ) {
                binding.financialBenefitsTitle.isVisible = true
                val financialOffers = memberManager.appConfig_.value?.financialOffersConfig?.offers
                if (financialOffers != null) {
                    // FinancialOfferProvider turns the configured offers into display items for
                    // the dashboard source screen. Each item becomes a card with title, subtitle,
                    // optional link and icon.
                    for (offer in FinancialOfferProvider(
                        requireContext(),
                        financialOffers,
                        SourceScreen.Dashboard,
                    ).items) {
                        val offerView = FinancialBenefitsCardView(fragmentContext())
                        offerView.setFinancialBenefitsTitle(offer.title)
                        offerView.setFinancialBenefitsSubtitle(offer.subtitle)
                        offer.linkListener?.let { offerView.setLink(it) }
                        binding.financialBenefitsCardView.financialBenefitsContainer.addView(offerView)
                        offerView.setIcon(offer.icon)
                    }
                    // Tracked once per render that actually builds the offers.
                    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FO_VIEW_DASHBOARD)
                    binding.financialBenefitsCardView.root.isVisible = true
                    binding.financialOfferFooterTv.isVisible = true
                }
            } else if (binding.financialBenefitsCardView.financialBenefitsContainer.childCount == 0 &&
                (
                    currentProductFeatures?.threeBureauScoreFeature?.status == FeatureStatus.UPGRADE ||
                        currentProductFeatures?.threeBureauMonitoringFeature?.status == FeatureStatus.UPGRADE ||
                        currentProductFeatures?.threeBureauReportFeature?.status == FeatureStatus.UPGRADE
                )
            ) {
                // Reached when no offers were shown and any three-bureau feature is UPGRADE. The
                // upgrade button opens the credit screen through onTxmTileClick.
                binding.dashboardUpgradeCardContainer.isVisible = true
                binding.enhanceProtectionTv.isVisible = true
                DashboardUpgradeCardBinding.bind(binding.root).upgradeCardButton.setOnClickListener {
                    onTxmTileClick(it)
                }
            }
        } else {
            // Reached when the credit tile was not shown and the report or upgrade feature is
            // UPGRADE.
            binding.dashboardUpgradeCardContainer.isVisible = true
            binding.enhanceProtectionTv.isVisible = true
            DashboardUpgradeCardBinding.bind(binding.root).upgradeCardButton.setOnClickListener {
                onTxmTileClick(it)
            }
        }

        // The PPE activation tile spans both columns and takes the next tile index.
        if (productFeatureStatusProvider.isPpeActivationAvailable()) {
            addFullWidthTile(R.id.dashboard_ppe_tile, tileIndex++).also { tile ->
                setupPpeTile(tile)
            }
        }
        // For example, with an identity lock, no TU lock, an EFX lock and isEfxLockActive false,
        // this is false. Then the freeze card below may appear instead.
        val showLocks =
            productFeatureStatusProvider.hasIdentityLock() &&
                (
                    productFeatureStatusProvider.hasTuLock() ||
                        (
                            productFeatureStatusProvider.hasEfxLock() &&
                                locksManager.isEfxLockActive
                        )
                )

        if (showLocks) {
            showLocksTile()
            ShortcutId.Locks.createShortcut(fragmentContext())
        }

        // Show Transaction Monitoring
        if (isTxMFeatureAvailable) {
            // The TxM tile and the disconnected-accounts check share the same availability flag.
            showTxmTile(hasActiveTxmFeature)
            showDisconnectedTxmAccountsCard()
        }

        // Added on every render regardless of feature flags.
        showMonitoringTile()

        // Show the SMM or DWM tile while the tile grid has room
        var isSmmTileShown = false
        // The view model decides whether there is room from the number of tiles already in the
        // grid and whether PPE activation is available. Only when there is room does the SMM or
        // DWM tile appear.
        if (!dashboardViewModel.isTileGridFull(
                binding.dashboardTilesContainer.childCount,
                productFeatureStatusProvider.isPpeActivationAvailable(),
            )
        ) {
            if (memberManager.appConfig_.value?.features?.isSmmEnabled == true &&
                productFeatureStatusProvider.isSocialMediaMonitoring()
            ) {
                showSmmTile()
                isSmmTileShown = true
            } else {
                showDwmTile()
            }
        }

        // -1 means no SMM card was added in this render.
        var smmCardIndex = -1
        if (!isSmmTileShown) {
            // A fallback used only when no SMM tile fit: a card is shown instead, as long as SMM
            // is enabled and the member has social media monitoring.
            if ((memberManager.appConfig_.value as AppConfig).features.isSmmEnabled &&
                productFeatureStatusProvider.isSocialMediaMonitoring()
            ) {
                // The card appears only while onboarding state is unknown (null).
                if (identityData.onboarded.value == null) {
                    val smmCard =
                        createDashboardCard(
                            R.drawable.ic_smm,
                            R.string.social_media_monitoring,
                            R.id.dashboard_smm_tile,
                            false,
                        ) {
                            startActivity(
                                Intent(requireActivity(), ITPSFeatureActivity::class.java)
                                    .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM),
                            )
                            AnalyticsTracker.trackEvent(
                                WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
                                mapOf(
                                    WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                                        WeldeRaIdentityConstants.EventParametersValue.SMM.value,
                                ),
                            )
                        }
                    binding.dashboardCardsContainer.addView(smmCard)
                    // dashboardCardsContainer was emptied by resetViews and nothing else was added
                    // to it earlier in this render, so this index is 0 here. The restoration,
                    // freeze and plan cards are appended after it, leaving the index valid for the
                    // removal below.
                    smmCardIndex = binding.dashboardCardsContainer.indexOfChild(smmCard)
                }
                val smmJob =
                    lifecycleScope.launch {
                        // collectLatest sees the current value and every change. The first
                        // non-null onboarding value removes the card, and resetting the index
                        // keeps it from being removed twice.
                        identityData.onboarded.collectLatest { onboarded ->
                            if (onboarded != null && smmCardIndex != -1) {
                                binding.dashboardCardsContainer.removeViewAt(smmCardIndex)
                                smmCardIndex = -1
                            }
                        }
                    }
                jobs.add(smmJob)
                showDisconnectedSmmAccountsCard()
            }
        }

        // Any restoration product adds a card whose title depends on the restoration variant.
        if (productFeatureStatusProvider.hasIdRestoration()) {
            val titleResId =
                when {
                    // The when order picks the first match, so a member flagged for several
                    // variants gets the ID Navigator title.
                    productFeatureStatusProvider.isRestorationIdNavigator() -> R.string.id_restoration_navigator
                    productFeatureStatusProvider.isRestorationHT() -> R.string.id_restoration_ht
                    productFeatureStatusProvider.isRestorationIN() -> R.string.id_restoration_in
                    else -> R.string.id_restoration
                }

            createDashboardCard(
                R.drawable.ic_restoration,
                titleResId,
                R.id.dashboard_id_restoration_card,
            ) {
                // set the activity to show for restoration manager view
                var intent =
                    FeaturePlaceHolderActivity.newIntent(
                        requireContext(),
                        FeatureType.ID_RESTORATION,
                    )
                // Lite restoration with no cases opens a description screen with a call option.
                // Its phone number comes from the support config for the member's country and may
                // be null.
                if (productFeatureStatusProvider.isRestorationLiteNoCases()) {
                    intent =
                        FeatureDescriptionActivity.newIntent(
                            fragmentContext(),
                            SupportFeature.ID_RESTORATION,
                            getString(R.string.id_restoration),
                            Pair(R.drawable.ic_restoration, R.string.id_restoration_title),
                            getString(R.string.id_restoration_no_cases_feature_description),
                            R.color.restoration_accent,
                            getString(R.string.call_to_open_case),
                            R.string.id_restoration_call_hours,
                            memberManager.appConfig_.value?.supportConfig
                                ?.getRestorationPhoneNumber(memberManager.country),
                            R.string.call,
                        )
                }
                startActivity(intent)
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
                    mapOf(
                        WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                            WeldeRaIdentityConstants.EventParametersValue.RESTORATION.value,
                    ),
                )
            }.also {
                binding.dashboardCardsContainer.addView(it)
            }
        }

        // Freezes appear as a card only when the locks tile is not shown.
        if (!showLocks && productFeatureStatusProvider.hasFreezes()) {
            createDashboardCard(
                R.drawable.ic_freezes,
                R.string.freeze_your_information,
                R.id.dashboard_freeze_card,
            ) {
                startActivity(
                    FeaturePlaceHolderActivity.newIntent(
                        requireContext(),
                        FeatureType.FREEZES,
                    ),
                )
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
                    mapOf(
                        WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                            WeldeRaIdentityConstants.EventParametersValue.FREEZE.value,
                    ),
                )
            }.also {
                binding.dashboardCardsContainer.addView(it)
            }
        }

        // Show plan details card.
        if (productFeatureStatusProvider.hasPlanDetails()) {
            createDashboardCard(
                R.drawable.ic_plan_inactive,
                R.string.plan_details,
                R.id.dashboard_plan_details_card,
            ) {
                startActivity(
                    Intent(requireContext(), ITPSFeatureActivity::class.java).putExtra(
                        "KEY_SDK_FEATURE_TYPE",
                        ITPSFeatureType.PLAN_DETAILS,
                    ),
                )
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
                    mapOf(
                        WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                            WeldeRaIdentityConstants.EventParametersValue.PLAN_DETAILS.value,
                    ),
                )
            }.also {
                binding.dashboardCardsContainer.addView(it)
            }
        }

        // Re-checks disconnected TxM accounts on each feature update, but only for financial
        // monitoring, AU or NZ members. These lazy flags were fixed at their first read.
        lifecycleScope.launch {
            memberManager.featureUpdates.collectLatest {
                if (isFinancialMonitoring || isFmauFeatureAvailable || isFmnzFeatureAvailable) {
                    showDisconnectedTxmAccountsCard()
                }
            }
        }
    }

    /**
     * The tile title, success state and click target are reapplied on every onboarding emission.
     * The success state is set only when onboarded is true.
     */
    private fun showSmmTile() {
        val tile = addTile(R.id.dashboard_smm_tile, tileIndex++)
        val smmJob =
            lifecycleScope.launch {
                identityData.onboarded.collectLatest { onboarded ->
                    tile.setTileTitle(getString(R.string.social_media_monitoring))
                    if (onboarded == true) {
                        tile.updateSuccessStateForTile()
                    }
                    tile.setOnClickListener {
                        startActivity(
                            Intent(requireActivity(), ITPSFeatureActivity::class.java)
                                .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM),
                        )
                    }
                }
            }
        // The collector is tracked in jobs, and disconnected SMM accounts are checked right after
        // the tile is added.
        jobs.add(smmJob)
        showDisconnectedSmmAccountsCard()
    }

    /**
     * Shows the TxM tile with its alert count. The count stream switches to the alert counts of
     * each member emitted by memberInfoUpdates.
     */
    private fun showTxmTile(hasActiveTxmFeature: Boolean) {
        val tile = addTile(R.id.dashboard_txm_tile, tileIndex++)
        subscriptions.add(
            memberManager.memberInfoUpdates
                .flatMap { memberInfo -> txmManager.alertCounts[memberInfo.id]!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    // Loading is shown when the subscription starts. The TxM icon is set up front
                    // only if a TxM feature is active.
                    tile.showLoading()
                    if (hasActiveTxmFeature) {
                        tile.featureIcon(R.drawable.ic_txm)
                    }
                }
                .doFinally { tile.hideLoading() }
                .subscribe(
                    { result ->
                        if (result is Outcome.Success) {
                            // Success shows the count. Any other outcome marks the tile as an
                            // error without changing the icon.
                            tile.setCount(result.value.toString())
                            tile.updateSuccessStateForTile()
                        } else {
                            // doFinally above hides the loading state once the stream terminates
                            // or is disposed.
                            tile.updateErrorTile()
                        }
                    },
                    { error ->
                        AppLogger.logger.n(error, "${javaClass.simpleName}: Error updating txm tile")
                        // A stream error also sets the TxM icon, so the error tile has an icon
                        // even when no feature was active.
                        tile.featureIcon(R.drawable.ic_txm)
                        tile.updateErrorTile()
                    },
                ),
        )
    }

    /**
     * Shows loading on subscribe and marks the tile successful on every locks emission, without
     * inspecting the locks themselves.
     */
    private fun showLocksTile() {
        val tile = addTile(R.id.dashboard_locks_tile, tileIndex++)
        val disposable =
            locksManager.locks
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { tile.showLoading() }
                .subscribe { tile.updateSuccessStateForTile() }
        subscriptions.add(disposable)
    }

    /**
     * Marks the DWM tile successful on each inbox-alerts state emission. Tapping it opens the DWM
     * feature.
     */
    private fun showDwmTile() {
        val tile = addTile(R.id.dashboard_txm_tile, tileIndex++)
        tile.setTileTitle(getString(R.string.dark_web_monitoring))
        tile.setOnClickListener { v: View -> onDwmTileClick(v) }
        val dwmJob =
            lifecycleScope.launch {
                alertListViewModel.inboxAlertsStateFlow.collectLatest {
                    tile.updateSuccessStateForTile()
                }
            }
        jobs.add(dwmJob)
    }

    /**
     * For each member emitted, watches that member's TxM accounts. Any account needing a reconnect
     * (checked with the JP flag) or disabled raises the TxM urgent issue, and otherwise it is
     * removed.
     */
    private fun showDisconnectedTxmAccountsCard() {
        subscriptions.add(
            memberManager.memberInfoUpdates
                .flatMap { memberInfo -> txmManager.accounts[memberInfo.id]!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        if (result is Outcome.Success &&
                            result.value.count { it.requiresReconnect(isTxmJp) || !it.isEnabled } > 0
                        ) {
                            // Remove then add, so each emission re-applies the urgent issue
                            // instead of depending on its previous state.
                            removeUrgentIssueCard(R.id.urgent_issue_txm)
                            addUrgentIssueCard(R.id.urgent_issue_txm)
                        } else {
                            removeUrgentIssueCard(R.id.urgent_issue_txm)
                        }
                    },
                    {
                        AppLogger.logger.n(
                            it,
                            "${javaClass.simpleName}: Exception while fetching disconnected accounts for dashboard",
                        )
                    },
                ),
        )
    }

    /**
     * Only restoration members are checked. The urgent issue tracks whether any restoration case
     * is open.
     */
    private fun showRestorationCasesUrgentIssue() {
        if (productFeatureStatusProvider.isRestoration() ||
            productFeatureStatusProvider.isRestorationLite() ||
            productFeatureStatusProvider.isRestorationIdNavigator() ||
            productFeatureStatusProvider.isRestorationHT() ||
            productFeatureStatusProvider.isRestorationANZ() ||
            productFeatureStatusProvider.isRestorationIN() ||
            productFeatureStatusProvider.isRestorationINTL()
        ) {
            subscriptions.add(
                memberManager.restorationCases
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { result ->
                            if (result is Outcome.Success &&
                                result.value.caseList?.cases?.any { it.status?.isOpen() == true } == true
                            ) {
                                // Counted with the same open-status test as the any() check above.
                                val openCaseCount =
                                    result.value.caseList?.cases?.count { it.status?.isOpen() == true }
                                removeUrgentIssueCard(R.id.urgent_issue_restoration)
                                addUrgentIssueCard(R.id.urgent_issue_restoration)
                            } else {
                                removeUrgentIssueCard(R.id.urgent_issue_restoration)
                            }
                        },
                        {
                            AppLogger.logger.n(
                                it,
                                "${javaClass.simpleName}: Exception while fetching id restoration cases",
                            )
                        },
                    ),
            )
        }
    }

    /**
     * Collects SMM accounts in the view lifecycle scope, so collection ends with the view. Each
     * emission updates per-network urgent issues and, for eligible members, the activity's SMM
     * indicator.
     */
    private fun showDisconnectedSmmAccountsCard() {
        identityData.smmAccounts
            .onEach { result ->
                if (result is Result2.Success) {
                    result.data.memberAccounts.accounts.forEach { account ->
                        if (account.network != null) {
                            // The urgent-issue id is looked up by resource name, built from the
                            // lowercase network name together with the urgent_issue_smm_card text.
                            val urgentIssueId =
                                requireContext().findIdByName(
                                    account.network!!.name.lowercase(),
                                    "urgent_issue_smm_card",
                                )
                            // Disconnected here or on the same network in another account group
                            var isDisconnected = account.status == SmmAccountStatus.DISCONNECTED
                            // A connected member account still counts as disconnected when any
                            // family account group has a disconnected account on the same network.
                            // The scan stops setting the flag once one is found.
                            if (!isDisconnected) {
                                result.data.familyAccounts.forEach { group ->
                                    if (!isDisconnected) {
                                        isDisconnected =
                                            group.accounts.any {
                                                it.network == account.network &&
                                                    it.status == SmmAccountStatus.DISCONNECTED
                                            }
                                    }
                                }
                            }
                            if (isDisconnected) {
                                removeUrgentIssueCard(urgentIssueId)
                                addUrgentIssueCard(urgentIssueId)
                            } else {
                                removeUrgentIssueCard(urgentIssueId)
                            }
                        }
                    }
                    val memberProfile = memberManager.memberInfo.profile
                    // A null profile fails the isNewMember == false test, so such members reach
                    // this block only after at least three SMM prompts.
                    if (memberProfile?.isNewMember == false || fragmentContext().getSmmPromptCount() >= 3L) {
                        val accountGroups = mutableListOf(result.data.memberAccounts)
                        accountGroups.addAll(result.data.familyAccounts)
                        // True only when every account in the member group and every family group
                        // is NOT_ADDED. Groups with no accounts do not make it false.
                        val noAccountsAdded =
                            accountGroups.all { group ->
                                group.accounts.all { it.status == SmmAccountStatus.NOT_ADDED }
                            }
                        (activity as DashboardActivity).updateSmmIndicator(
                            noAccountsAdded,
                            identityData.onboarded.value ?: false,
                        )
                    }
                } else {
                    // A failed or non-success result removes the urgent issue for every known
                    // network.
                    SmmNetwork.values().forEach { network ->
                        removeUrgentIssueCard(
                            requireContext().findIdByName(network.name.lowercase(), "urgent_issue_smm_card"),
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Shows the add-phone dialog once per set flag. The flag is cleared before the dialog shows,
     * so repeated renders do not stack dialogs.
     */
    private fun showAddPhonePopup() {
        if (memberManager.shouldShowAddPhonePopup) {
            memberManager.shouldShowAddPhonePopup = false
            showAlertDialog(
                fragmentContext(),
                R.string.add_phone_title,
                R.string.add_phone_message,
                R.string.not_now,
                R.string.add_phone,
                { dialog: DialogInterface, which: Int -> },
                { dialog: DialogInterface, which: Int ->
                    startActivity(
                        Intent(requireActivity(), ITPSFeatureActivity::class.java)
                            .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.ADD_PRIMARY_PHONE),
                    )
                },
            )
        }
    }

    /**
     * Collects in the view lifecycle scope, so the collector stops when the view is destroyed.
     */
    private fun showBillingMessage() {
        viewLifecycleOwner.lifecycleScope.launch {
            billingMessagesViewModel.billingMessages.collect { message ->
                (activity as? DashboardActivity)?.showBillingMessage(message)
            }
        }
    }

    /**
     * On first launch, goes to onboarding once the welcome has been shown. Otherwise it goes to
     * the welcome screen after a 300 ms delay, using the member's first name or an empty string.
     */
    private fun navigateIfPending() {
        if (dashboardViewModel.isFirstLaunch) {
            if (dashboardViewModel.isWelcomeShown.value) {
                scheduleNavigation(DashboardFragmentDirections.actionDashboardToOnboarding())
            } else {
                val userId = memberManager.loggedInMember_.value?.firstName ?: ""
                scheduleNavigation(DashboardFragmentDirections.actionDashboardToWelcome(userId), 300L)
            }
        }
    }

    /**
     * All navigation here is gated by memberManager.shouldNavigate and posted to the main looper
     * after the delay, 250 ms by default.
     */
    private fun scheduleNavigation(
        destination: NavDirections,
        delayInMillis: Long = 250L,
    ) {
        if (!memberManager.shouldNavigate) {
            return
        }
        val uiHandler = Handler(Looper.getMainLooper())
        uiHandler.postDelayed(
            {
                navigateTo(destination)
            },
            delayInMillis,
        )
        // The flag is cleared at once, not when the post runs. A second call inside the delay is
        // therefore dropped, so only the first of navigateIfPending or refreshAlertsTile
        // navigates.
        memberManager.shouldNavigate = false
    }

    private fun navigateTo(destination: NavDirections) {
        findNavController().navigate(destination)
    }

    /**
     * Asks for a rating at most three times in total and only for eligible members. The prompt
     * count is stored through the context extensions.
     */
    private fun maybeShowRateMe() {
        if (creditScoreManager.shouldShowRateApp) {
            val promptLimit = 3
            if (fragmentContext().getRateAppPromptCount() < promptLimit) {
                // Combines the latest member and credit-score results. A member qualifies when not
                // on trial (a null trial flag counts as not trial), active, with a successful
                // score result and rate-app eligibility.
                subscriptions.add(
                    Observables.combineLatest(
                        memberManager.loggedInMember_,
                        creditScoreManager.creditScores,
                    ) { memberInfo, scoreResult ->
                        val isVIPMember =
                            memberInfo.isTrial != true && memberInfo.isActive == true
                        // distinctUntilChanged below compares this pair, so a repeated eligibility
                        // and name produce no second prompt.
                        Pair(
                            isVIPMember && scoreResult is Outcome.Success &&
                                productFeatureStatusProvider.isRateAppEligible(),
                            memberInfo.firstName,
                        )
                    }
                        .distinctUntilChanged()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe { shouldShowRateMe: Pair<Boolean, String?> ->
                            val userId = shouldShowRateMe.second ?: ""
                            if (shouldShowRateMe.first) {
                                val context = fragmentContext()
                                // For example, a stored count of 2 passes the check, becomes 3
                                // here, and the next check of 3 < 3 stops further prompts.
                                context.setRateAppPromptCount(
                                    context.getRateAppPromptCount() + 1,
                                )
                                // Clearing the flag stops later calls to maybeShowRateMe from
                                // subscribing again.
                                creditScoreManager.shouldShowRateApp = false

                                findNavController().navigate(
                                    DashboardFragmentDirections.actionDashboardToRateApp(userId),
                                )
                            }
                        },
                )
            }
        }
    }

    /**
     * Shows progress, fetches an access token through the view model and launches the IDPPM host
     * activity for a result that activityResultLauncher delivers.
     */
    private fun launchIDPPM() {
        // The catch only covers exceptions thrown while the try block runs. A callback invoked
        // later is outside it.
        try {
            binding.progressBar.isVisible = true
            dashboardViewModel.fetchAccessToken { token: String? ->
                token?.let {
                    // Launching in the view lifecycle scope runs the UI work on the main thread
                    // and drops it if the view is already gone.
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.progressBar.isVisible = false
                        activityResultLauncher.launch(IDPPMHostActivity.createIntent(requireContext(), it))
                    }
                } ?: run {
                    // A null token only hides progress and logs a warning.
                    binding.progressBar.isVisible = false
                    AppLogger.logger.w("${javaClass.simpleName}: launchIDPPM", "Token is null")
                }
            }
        } catch (e: Exception) {
            binding.progressBar.isVisible = false
            AppLogger.logger.n(
                e,
                "${DashboardFragment::class.java.simpleName}: Error fetching Norton Access Token",
            )
        }
    }

    /**
     * Handles the result returned from the IDPPM host activity. A null response is ignored.
     */
    private fun handleIdppmResponse(response: IDPPMResponse?) {
        if (response != null) {
            AppLogger.logger
                .i(
                    "${DashboardFragment::class.java.simpleName}: " +
                        "IDPPM ${response.status} call ${response.error} " +
                        response.errorMessage,
                )
            // Cancel logs analytics and opens cancellation, activation logs the status and reloads
            // product features, and an error logs code and message. Other statuses do nothing.
            when (response.status) {
                IDPPMStatus.CANCEL_SUBSCRIPTION -> {
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_CANCEL_SUBSCRIPTION,
                        ppeAnalyticsParams(productFeatureStatusProvider),
                    )
                    CancelMembershipActivity.start(requireActivity())
                }
                // Both activation statuses share one branch. The status name is added on top of
                // any PPE analytics parameters.
                IDPPMStatus.ACTIVATED_NON_CREDIT,
                IDPPMStatus.ACTIVATED_CREDIT,
                -> {
                    val valueMap =
                        mutableMapOf<String, String>().apply {
                            if (ppeAnalyticsParams(productFeatureStatusProvider).isNotEmpty()) {
                                putAll(ppeAnalyticsParams(productFeatureStatusProvider))
                            }
                            put("idppm_status", response.status.name)
                        }
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_STATUS,
                        valueMap,
                    )
                    binding.progressBar.isVisible = true
                    // Shows the progress bar and asks the view model to reload product features.
                    // The isLoading collector in onViewCreated also drives this progress bar.
                    dashboardViewModel.refreshProductFeatures()
                }
                IDPPMStatus.ERROR -> {
                    val map =
                        mutableMapOf<String, String>().apply {
                            if (ppeAnalyticsParams(productFeatureStatusProvider).isNotEmpty()) {
                                putAll(ppeAnalyticsParams(productFeatureStatusProvider))
                            }
                            // A missing error code is recorded as the text null, because toString
                            // is applied to a null name.
                            put("idppm_errorCode", response.error?.name.toString())
                            put("idppm_errorMessage", response.errorMessage.toString())
                        }
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_ERROR,
                        map,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Puts the tile in its activate state. Tapping activate logs analytics and asks the view model
     * to activate PPE.
     */
    private fun setupPpeTile(tile: DashboardTile) {
        with(tile) {
            showActivateState()
            setActivateTile(FeatureType.CREDIT, ::onPpeActivateClick)
        }
    }

    private fun onPpeActivateClick(view: View) {
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.EventName.PPE_ACTIVATE_TILE,
            ppeAnalyticsParams(productFeatureStatusProvider),
        )
        dashboardViewModel.activatePpe()
    }

    /**
     * UK members get the UK credit title and analytics value, and other members the standard ones.
     * The amount argument becomes the tile text, such as activate, view more or get score.
     */
    private fun setupCreditTile(
        tile: DashboardTile,
        amount: String,
    ) {
        val (analyticsTitle, parameterValue) =
            if (productFeatureStatusProvider.isUkMember()) {
                getString(R.string.credit_monitoring_uk) to
                    WeldeRaIdentityConstants.EventParametersValue.CREDIT_UK.value
            } else {
                getString(R.string.credit_monitoring) to
                    WeldeRaIdentityConstants.EventParametersValue.CREDIT.value
            }
        with(tile) {
            setFeature(FeatureType.CREDIT)
            setUpText(amount)
            updateSuccessStateForTile()
            setOnClickListener { onCreditTileClick(parameterValue, it) }
            featureIcon(R.drawable.ic_credit)
            setTileTitle(analyticsTitle)
        }
    }

    /**
     * Opens the credit feature screen and logs a tile tap with the value chosen in
     * setupCreditTile.
     */
    private fun onCreditTileClick(
        paramValue: String,
        it: View,
    ) {
        startActivity(
            FeaturePlaceHolderActivity.newIntent(
                requireContext(),
                FeatureType.CREDIT,
            ),
        )
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
            mapOf(
                WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                    paramValue,
            ),
        )
    }

    /**
     * Turns the credit tile into a get-score tile. The empty click listener replaces any earlier
     * tile click, so only the get-score control acts.
     */
    private fun setupTxmTile(tile: DashboardTile) {
        val analyticsTitle =
            if (productFeatureStatusProvider.isUkMember()) {
                getString(R.string.credit_monitoring_uk)
            } else {
                getString(R.string.credit_monitoring)
            }
        val onGetScoreClicked = View.OnClickListener { onGetScoreClicked(tile, it) }
        tile.apply {
            setOnClickListener {}
            setUpText(getString(R.string.get_score))
            setGetScoreTile(onGetScoreClicked)
            featureIcon(R.drawable.ic_credit)
            setTileTitle(analyticsTitle)
        }
    }

    private fun onGetScoreClicked(
        tile: DashboardTile,
        it: View,
    ) {
        // Requests EFX scores for the two product codes listed here, using the member's product
        // features, then shows loading text on the tile.
        creditScoreManager.requestScores(
            memberManager.productFeatures,
            listOf("CRDTSCR_ADHOC_1B", "CRDTRPT_ADHOC_1B"),
            Provider.EFX,
        )
        tile.setLoadingTile(getString(R.string.loading_with_dots))
    }

    /**
     * Adds the credit tile and picks its mode. A non-UK member with an ACTIVATE feature sees
     * activate, a UK member sees view more, and every other member gets a live score from
     * creditScores.
     */
    private fun setupCreditTileFromProducts(productFeatures: ProductsSnapshot?) {
        val tile = addTile(R.id.dashboard_credit_tile, tileIndex++)
        val statuses =
            listOf(
                productFeatures?.scoreFeature?.status,
                productFeatures?.reportFeature?.status,
                productFeatures?.monitoringFeature?.status,
            )

        // The UK check comes second, so a UK member with an ACTIVATE feature still gets view more.
        if (statuses.contains(FeatureStatus.ACTIVATE) && !productFeatureStatusProvider.isUkMember()) {
            setupCreditTile(tile, getString(R.string.activate))
        } else if (productFeatureStatusProvider.isUkMember()) {
            setupCreditTile(tile, getString(R.string.view_more))
        } else {
            tile.showLoading()

            creditScoreManager.creditScores
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    // The disposable is added to subscriptions when subscribing, so it is cleared
                    // with the other subscriptions.
                    subscriptions.add(it)
                    tile.setTileTitle(getString(R.string.credit_monitoring))
                }
                .doFinally { tile.hideLoading() }
                .subscribe(
                    object : BaseSubscriber<Outcome<String, List<CreditScore>>>() {
                        override fun onFailure(e: Throwable?) {
                            AppLogger.logger.n(e, "${javaClass.simpleName}: Error updating credit tile")
                            tile.updateErrorTile()
                        }

                        override fun onFormattedError(formattedErrorMessage: String) {
                            tile.updateErrorTile()
                        }

                        override fun onNext(creditScores: Outcome<String, List<CreditScore>>) {
                            if (creditScores is Outcome.Failure) {
                                // The providerViews_missing failure turns the tile into a
                                // get-score tile. Any other failure shows an error tile that still
                                // opens the credit screen.
                                if (creditScores.error == "providerViews_missing") {
                                    setupTxmTile(tile)
                                } else {
                                    tile.updateErrorTile()
                                    tile.setOnClickListener { onCreditClicked(it) }
                                }
                                return
                            }
                            // Only the first score in the list is shown.
                            val scores = (creditScores as Outcome.Success).value
                            val creditScore = scores[0]
                            // A score of 0 or below is treated as no score yet and shows a
                            // get-score label.
                            if (creditScore.score <= 0) {
                                setupCreditTile(tile, getString(R.string.get_score))
                                return
                            }
                            tile.showScore()
                            tile.setCount(creditScore.score.toString())
                            tile.setOnClickListener { onCreditClicked(it) }
                            tile.updateSuccessStateForTile()
                            // The logo follows the score's own provider. Both TU and CATU use the
                            // TU wordmark, and any other provider hides the logo.
                            when (creditScore.provider) {
                                Provider.EFX -> tile.setProviderLogo(R.drawable.ic_equi_wordmark)
                                Provider.TU, Provider.CATU -> tile.setProviderLogo(R.drawable.ic_tu_wordmark)
                                Provider.EXP -> tile.setProviderLogo(R.drawable.ic_expnewgr)
                                else -> tile.hideProviderLogo()
                            }
                            tile.setSecondaryText(
                                getString(R.string.credit_score_updated_date, (scores[0].updatedDate).toString()),
                            )
                            // For example, a score of 720 that is not recently refreshed, for a
                            // provider without a refresh limit, shows the refresh icon, dims the
                            // count to 0.5 alpha and shows refresh available. Otherwise the count
                            // stays at full opacity and the label is hidden.
                            tile.binding.refreshIcon.isVisible =
                                !isScoreRefreshLimited(provider, creditScoreManager) &&
                                !creditScore.isRecentlyRefreshed
                            tile.binding.countTv.alpha =
                                if (tile.binding.refreshIcon.isVisible) 0.5f else 1.0f
                            tile.binding.newItemTv.text = requireContext().getText(R.string.refresh_available)
                            tile.binding.newItemTv.isVisible = tile.binding.refreshIcon.isVisible
                        }
                    },
                )
        }
    }

    /**
     * Always logs the standard credit value, even for UK members.
     */
    private fun onCreditClicked(view: View) {
        startActivity(
            FeaturePlaceHolderActivity.newIntent(
                requireContext(),
                FeatureType.CREDIT,
            ),
        )
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
            mapOf(
                WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                    WeldeRaIdentityConstants.EventParametersValue.CREDIT.value,
            ),
        )
    }

    /**
     * Pull-to-refresh is handled by the view model, which receives the layout itself.
     */
    private fun refreshDashboard() {
        dashboardViewModel.refresh(binding.swipeRefreshLayoutDashboard)
    }

    private fun onDashboardScrolled(
        v: View,
        sx: Int,
        sy: Int,
        ox: Int,
        oy: Int,
    ) {
        // For example, with a toolbar 168 px tall, scrollY 200 collapses it and scrollY 100
        // expands it. Every scroll event calls one of the two.
        if (sy >= (activity as DashboardActivity).binding.toolbar.height) {
            (activity as DashboardActivity).collapseToolbar()
            return
        }

        (activity as DashboardActivity).expandToolbar(null)
    }

    /**
     * Logs the tap first, then opens the alerts feature.
     */
    private fun onAlertsTileClick(ignored: View) {
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
            mapOf(
                WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                    WeldeRaIdentityConstants.EventParametersValue.ALERT_LIST.value,
            ),
        )
        startActivity(
            Intent(requireContext(), ITPSFeatureActivity::class.java).putExtra(
                "KEY_SDK_FEATURE_TYPE",
                ITPSFeatureType.ALERTS,
            ),
        )
    }

    /**
     * The monitoring tile opens the monitoring feature and logs the PII value.
     */
    private fun onMonitoringTileClick(view: View) {
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
            mapOf(
                WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                    WeldeRaIdentityConstants.EventParametersValue.PII.value,
            ),
        )
        startActivity(
            Intent(requireContext(), ITPSFeatureActivity::class.java).putExtra(
                "KEY_SDK_FEATURE_TYPE",
                ITPSFeatureType.MONITORING,
            ),
        )
    }

    private fun onDwmTileClick(view: View) {
        startActivity(
            Intent(requireContext(), ITPSFeatureActivity::class.java).putExtra(
                "KEY_SDK_FEATURE_TYPE",
                ITPSFeatureType.DWM,
            ),
        )
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
            mapOf(
                WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                    WeldeRaIdentityConstants.EventParametersValue.DWM.value,
            ),
        )
    }

    // Places a half-width tile in the grid: two tiles per row
    private fun addTile(
        @IdRes viewId: Int,
        index: Int,
    ): DashboardTile {
        val tile = DashboardTile(binding.dashboardTilesContainer.context)
        tile.id = viewId
        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tile.minimumHeight = tile.resources.getDimensionPixelSize(R.dimen.dashboard_tile_min_height)
        // Width 0 with a column weight of 1.0 on both columns makes the two columns split the grid
        // width evenly.
        layoutParams.width = 0
        layoutParams.columnSpec = GridLayout.spec(columnIndex, 1.0f)
        layoutParams.rowSpec = GridLayout.spec(rowIndex, 1.0f)
        tile.layoutParams = layoutParams
        // Starting from row 0, column 0: the first tile takes column 0 and moves to column 1, and
        // the second takes column 1 and wraps to row 1, column 0. The third tile then starts row
        // 1.
        if (columnIndex == 0) {
            columnIndex++
        } else if (columnIndex == 1) {
            rowIndex++
            columnIndex = 0
        }
        // The index is the child position in the grid. The visible cell comes from the row and
        // column specs.
        binding.dashboardTilesContainer.addView(tile, index)
        return tile
    }

    // Places a tile spanning both grid columns
    private fun addFullWidthTile(
        @IdRes viewId: Int,
        index: Int,
    ): DashboardTile {
        val tile = DashboardTile(binding.dashboardTilesContainer.context)
        tile.id = viewId
        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        tile.minimumHeight = tile.resources.getDimensionPixelSize(R.dimen.dashboard_tile_min_height)
        // Spans two columns from the current columnIndex, then moves to column 0 of the next row,
        // so the following half-width tile starts a fresh row.
        layoutParams.columnSpec = GridLayout.spec(columnIndex, 2)
        layoutParams.rowSpec = GridLayout.spec(rowIndex, 1.0f)
        rowIndex++
        columnIndex = 0
        tile.layoutParams = layoutParams
        binding.dashboardTilesContainer.addView(tile, index)
        return tile
    }

    /**
     * Builds a card with icon, title and id. The click listener is null when none is given.
     */
    private fun createDashboardCard(
        @DrawableRes
        leftIconResId: Int,
        @StringRes
        titleResId: Int,
        @IdRes
        viewId: Int,
        isNew: Boolean? = false,
        viewClickListener: ((View) -> Unit)? = null,
    ): DashboardCard =
        DashboardCard(requireContext()).apply {
            id = viewId
            setOnClickListener(
                viewClickListener?.let { listener ->
                    View.OnClickListener { view ->
                        listener(view)
                    }
                },
            )
            leftIcon = leftIconResId
            setCardText(
                getString(titleResId),
                R.id.dashboard_card_text,
            )
            // A new card shows the new badge instead of the arrow and allows a two-line title.
            if (isNew == true) {
                binding.dashboardCardTitle.maxLines = 2
                binding.dashboardCardArrow.isVisible = false
                binding.dashboardNew.isVisible = true
            }
        }

    /**
     * Empties the tile, card and urgent-issue containers and resets all three grid counters. The
     * financial benefits container is left untouched.
     */
    private fun resetViews() {
        binding.dashboardTilesContainer.removeAllViews()
        binding.dashboardCardsContainer.removeAllViews()
        // Emptying this container fires the hierarchy listener, which hides the urgent-issues
        // section.
        binding.urgentIssuesContainer.removeAllViews()
        tileIndex = 0
        columnIndex = 0
        rowIndex = 0
    }

    /**
     * Kotlin's remove on a MutableList<Int> removes by value, so this drops the first occurrence
     * of the id. The shared urgent-issue card is removed only when no ids remain.
     */
    private fun removeUrgentIssueCard(@IdRes urgentIssueId: Int) {
        urgentIssueIds.remove(urgentIssueId)
        if (urgentIssueIds.size == 0) {
            val linearLayout: LinearLayout = binding.urgentIssuesContainer
            // Looks up the card by the single shared id R.id.urgent_issue rather than by the
            // issue's own id.
            linearLayout.findViewById<ConstraintLayout>(R.id.urgent_issue)?.let {
                linearLayout.removeView(it)
            }
        }
    }

    private fun addUrgentIssueCard(@IdRes urgentIssueId: Int) {
        DashboardCard(requireContext()).apply {
            setOnClickListener { view: View -> onUrgentIssueClick(view) }
            // Every urgent-issue card uses the shared R.id.urgent_issue, which is the id
            // removeUrgentIssueCard searches for. Its text uses the secondary color resource, and
            // tapping it opens urgent issues.
            id = R.id.urgent_issue
            leftIcon = R.drawable.ic_alert_active
            text(getString(R.string.urgent_issues), R.id.urgent_issue_text, colorSecondaryResId)
        }
    }

    /**
     * Opens the urgent-issues feature screen.
     */
    private fun onUrgentIssueClick(view: View) {
        startActivity(
            FeaturePlaceHolderActivity.newIntent(
                requireContext(),
                FeatureType.URGENT_ISSUES,
            ),
        )
    }

    /**
     * Used by the upgrade card button. It opens the credit feature screen.
     */
    private fun onTxmTileClick(view: View) {
        startActivity(
            FeaturePlaceHolderActivity.newIntent(
                requireContext(),
                FeatureType.CREDIT,
            ),
        )
    }
}
