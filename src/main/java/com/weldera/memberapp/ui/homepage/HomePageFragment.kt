/*
 * Builds the member home page as a fragment whose widget container holds both self-contained
 * widget views and placeholder frames that host feature fragments supplied as SDK entry points.
 * onCreateView adds hidden placeholders and an AI assistant view. onViewCreated injects
 * dependencies, obtains activity-scoped HomePageViewModel and DashboardViewModel, and starts
 * coroutines tied to the view's lifecycle. addWidget takes an ordered list of DashboardWidget
 * entries and does four things: it shows or hides the placeholders, mounts entry point fragments
 * into them by tag, drops unlisted Widget views and reorders the container. An external activity
 * is launched with an access token, and its result drives analytics, a dashboard refresh or the
 * cancel-membership screen.
 */
package com.weldera.memberapp.ui.homepage

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.kmp.core.Refreshable
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.idppm.IDPPMHostActivity
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.model.IDPPMResponse
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.Provider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationCachedData
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentHomePageBinding
import com.weldera.memberapp.ui.dashboard.DashboardViewModel
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember
import com.pritario.appsdk.collectInFragmentView
import com.weldera.memberapp.ui.extension.distinctUntilChangedWithDebounce
import com.weldera.memberapp.ui.fmactivation.NewAccountActivationBottomSheetFragment
import com.weldera.memberapp.ui.support.CancelMembershipActivity
import com.weldera.memberapp.ui.util.getFlowTypeParam
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.ui.widget.Widget
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWidget
import com.weldera.memberapp.ui.widget.alerts.AlertsWidget
import com.weldera.memberapp.ui.widget.credit.CreditWidget
import com.weldera.memberapp.ui.widget.financialmonitoring.FinancialMonitoringWidget
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidget
import com.weldera.memberapp.ui.widget.idvault.IDVaultWidget
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidget
import com.weldera.memberapp.ui.widget.opencases.OpenCasesWidget
import com.weldera.memberapp.ui.widget.optin.OptInWidget
import com.weldera.memberapp.ui.widget.privacyadvisor.PrivacyAdvisorWidget
import com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidget
import com.weldera.memberapp.ui.widget.scamverification.ScamVerificationWidget
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.getFlatEntryPointFlow
import com.pritario.appsdk.requireApp
import com.pritario.feature.identity.data.getAccessToken
import com.pritario.feature.identity.screens.creditmonitoringprompt.CreditMonitoringAlertsPromptBottomSheetFragment
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Fragment for the home page.
 * Connects the UI with the [HomePageViewModel] to display dynamic widgets.
 */
class HomePageFragment : BaseFragment() {

    /**
     * Built from FragmentHomePageBinding.bind, so it reads the views inflated in onCreateView; use
     * it only between onViewCreated and onDestroyView.
     */
    internal val binding by viewBinding(FragmentHomePageBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    @Inject
    lateinit var reImagineDashboardPrefs: ReimagineDashboardPrefs

    /**
     * Both view models are fetched from the activity's ViewModelProvider, so other fragments of
     * the same activity share these instances and their state.
     */
    internal lateinit var homePageViewModel: HomePageViewModel
    internal lateinit var sharedDashboardViewModel: DashboardViewModel

    @Inject
    lateinit var rateMeTracker: RateMeTrackerMember

    /**
     * Holds 0 until onViewCreated resolves the theme attribute; 0 also remains if the theme does
     * not define it.
     */
    @ColorRes
    var colorAccentRes: Int = 0

    @ColorRes
    var colorSuccessRes: Int = 0
    /**
     * These references are set by fetchEntryPoint after each mount and cleared in onDestroyView so
     * no fragment from a destroyed view is kept.
     */
    private var fmEntryPointFragment: Fragment? = null
    private var creditEntryPointFragment: Fragment? = null
    private var scamSupportEntryPointFragment: Fragment? = null

    /**
     * Guards the HomeDialog bottom sheet so it is shown at most once per fragment instance. The
     * flag is not reset in onDestroyView, so a recreated view does not show the sheet again.
     */
    internal var fmActivationShown = false

    private var locksEntryPointFragment: Fragment? = null
    private var freezesEntryPointFragment: Fragment? = null
    private var creditStandardEntryPointFragment: Fragment? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val rootView = inflater.inflate(R.layout.fragment_home_page, container, false)
        val widgetContainer = rootView.findViewById<LinearLayout>(R.id.widget_container)

        // Pre-fill the container with placeholders for the dynamic fragments.
        if (widgetContainer.findViewById<View>(R.id.plaid_financial_monitoring_widget_id) == null) {
            // The placeholder is an empty FrameLayout whose id is the container id later passed to
            // the fragment transaction in fetchEntryPoint. The null check above avoids adding a
            // duplicate when the layout already defines this id.
            val placeholder = FrameLayout(requireContext()).apply {
                id = R.id.plaid_financial_monitoring_widget_id
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The placeholder starts hidden and becomes visible only when addWidget receives a
                // list containing this id.
                isVisible = false
            }

            // Placeholders are appended in the order of the blocks in this method; addWidget later
            // moves the listed ones to their list positions.
            widgetContainer.addView(placeholder)
        }

        // This is for UDM Credit widgets.
        if (widgetContainer.findViewById<View>(R.id.credit_udm_widget_id) == null) {
            // This frame hosts the fragment mounted by fetchCreditEntryPoint.
            val placeholder = FrameLayout(requireContext()).apply {
                id = R.id.credit_udm_widget_id
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                isVisible = false
            }
            widgetContainer.addView(placeholder)
        }

        if (widgetContainer.findViewById<View>(R.id.scam_support_widget_id) == null) {
            // This frame hosts the fragment mounted by fetchScamSupportEntryPoint.
            val placeholder = FrameLayout(requireContext()).apply {
                id = R.id.scam_support_widget_id
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                isVisible = false
            }
            widgetContainer.addView(placeholder)
        }

        if (widgetContainer.findViewById<View>(R.id.locks_widget_id) == null) {
            // This frame hosts the fragment mounted by fetchLocksEntryPoint.
            val placeholder = FrameLayout(requireContext()).apply {
                id = R.id.locks_widget_id
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                isVisible = false
            }
            widgetContainer.addView(placeholder)
        }

        if (widgetContainer.findViewById<View>(R.id.freezes_widget_id) == null) {
            // This frame hosts the fragment mounted by fetchFreezesEntryPoint.
            val placeholder = FrameLayout(requireContext()).apply {
                id = R.id.freezes_widget_id
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                isVisible = false
            }
            widgetContainer.addView(placeholder)
        }

        if (widgetContainer.findViewById<View>(R.id.credit_standard_widget_id) == null) {
            // This frame hosts the fragment mounted by fetchCreditStandardEntryPoint.
            val placeholder = FrameLayout(requireContext()).apply {
                id = R.id.credit_standard_widget_id
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                isVisible = false
            }
            widgetContainer.addView(placeholder)
        }

        if (widgetContainer.findViewById<View>(R.id.ai_assistant_widget_id) == null) {
            // Unlike the frames above, this is a real view created up front. createWidgetView only
            // looks it up, so removing this block makes that lookup throw IllegalStateException
            // whenever a list includes the AI assistant.
            widgetContainer.addView(
                AiAssistantWidget(requireContext()).apply {
                    id = R.id.ai_assistant_widget_id
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    isVisible = false
                }
            )
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the ViewModelProvider calls below, because they read
        // viewModelFactory.
        App.get(requireActivity().baseContext).memberComponent().inject(this)
        homePageViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[HomePageViewModel::class.java]

        sharedDashboardViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[DashboardViewModel::class.java]

        // Runs in the fragment's scope, but loadInitialState launches its collectors on the view
        // lifecycle scope, so they stop with the view.
        lifecycleScope.launch {
            loadInitialState()
        }

        binding.swipeRefreshLayoutDashboard.apply {

            // Resolves the two theme attributes into color resource ids. The index passed to
            // getResourceId follows the order of this array: 0 is the accent color and 1 is the
            // success color. The TypedArray is recycled right after reading.
            requireContext().obtainStyledAttributes(
                null, intArrayOf(
                    com.avast.android.ui.R.attr.colorAccent,
                    com.avast.android.ui.R.attr.colorSuccess
                ), 0, 0
            ).apply {
                colorAccentRes = getResourceId(0, 0)
                colorSuccessRes = getResourceId(1, 0)
            }.recycle()

            // The refresh spinner cycles through the success color first, then the accent color.
            setColorSchemeResources(colorSuccessRes, colorAccentRes)

            // On pull-to-refresh, each container child is refreshed in one of two ways. A Widget
            // view updates itself. Any other view is treated as a placeholder, and the fragment
            // mounted in it is refreshed only if it implements Refreshable.
            setOnRefreshListener {
                (0 until binding.widgetContainer.childCount).forEach { index ->
                    val child = binding.widgetContainer[index]
                    if (child is Widget) {
                        child.update()
                    } else {
                        // findFragmentById with the placeholder's id finds the entry point
                        // fragment that fetchEntryPoint mounted with replace on that same id.
                        val fragment = childFragmentManager.findFragmentById(child.id)
                        if (fragment is Refreshable) {
                            fragment.onRefreshTriggered()
                        }
                    }
                }
                // The SwipeRefreshLayout is handed to the view model's refreshWidgets call after
                // the per-child refreshes have been triggered.
                viewLifecycleOwner.lifecycleScope.launch {
                    homePageViewModel.refreshWidgets(binding.swipeRefreshLayoutDashboard)
                }
            }
        }

        // The compose chip is filled only when the dashboard opt-in has been presented; otherwise
        // the ComposeView, if present, stays empty.
        if (reImagineDashboardPrefs.isDashboardOptInPresented) {
            view.findViewById<ComposeView>(R.id.reimagine_switch_chip_legacy)?.setContent {
                UiTheme {
                    HomePageComposeContent(this@HomePageFragment)
                }
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle on the view lifecycle restarts collection each time the view
            // reaches CREATED and returns once the view is destroyed, so the outer coroutine does
            // not outlive the view's collection.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectWidgets()
            }
        }

        // The credit monitoring alerts prompt, the new account activation sheet, the welcome,
        // dormant, credit and rate-me sheets come through the view model's pop-up queue.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectPopUpEvents()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This coroutine lives in the view's scope but follows the fragment's own lifecycle,
            // so it is cancelled when the view is destroyed even though the fragment lives on.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectShouldLaunchIdppm()
            }
        }


        lifecycleScope.launch {
            // With RESUMED, refreshDashboardWidgets restarts on every resume and is cancelled on
            // each pause.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                refreshDashboardWidgets()
            }
        }

        // Starts the HomeDialog collection once per view creation, after sharedDashboardViewModel
        // has been assigned, which the combine inside it needs.
        observeFMActivationHomeDialog()
    }

    /**
     * Shows, hides and orders widgets in the layout based on the provided list of
     * [HomePageViewModel.DashboardWidget], creating the widget views that are not attached yet.
     *
     * @param widgets The list of dashboard widgets to display.
     */
    /**
     * Starts the page's own jobs for the view's lifetime: the member API token for analytics, the
     * greeting, the welcome sheet after a purchase, the UDM credit tile refresh, the PPE activation
     * requests, the reimagined dashboard's launch events and the ID vault services' log.
     */
    private suspend fun loadInitialState() {
        // Each job below is launched on the view lifecycle scope and runs on its own, so none of
        // them waits for updateMemApiToken, which runs in the caller's coroutine.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { collectGreeting() }
        scope.launch { collectShouldShowWelcomeDialog() }
        scope.launch { observeRefreshUdmCreditTile() }
        scope.launch { collectPpeActivation() }
        scope.launch { LaunchReimagineCollector(this@HomePageFragment).invoke(this) }
        scope.launch { logIdVaultServiceStatus() }
        updateMemApiToken()
    }

    /**
     * For example, if the container holds [A, placeholder P, B], where A and B are Widget views,
     * and the list is [B, C], then A is removed, C is created, B moves to index 0 and C to index
     * 1. P remains after the listed views and keeps the visibility set below.
     */
    internal fun addWidget(widgets: List<HomePageViewModel.DashboardWidget>) {
        val widgetContainer = binding.widgetContainer

        // Determine which special widgets we expect to be present
        val shouldAddPlaidWidget = widgets.any { it.id == R.id.plaid_financial_monitoring_widget_id }
        val shouldAddScamSupportWidget = widgets.any { it.id == R.id.scam_support_widget_id }
        val shouldAddAiAssistantWidget = widgets.any { it.id == R.id.ai_assistant_widget_id }
        val shouldAddLocksWidget = widgets.any { it.id == R.id.locks_widget_id }
        val shouldAddFreezesWidget = widgets.any { it.id == R.id.freezes_widget_id }
        val shouldAddCreditUdmWidget = widgets.any { it.id == R.id.credit_udm_widget_id }
        val shouldAddCreditStandardWidget = widgets.any { it.id == R.id.credit_standard_widget_id }

        // Ensure visibility based on widget presence
        binding.widgetContainer.findViewById<View>(R.id.plaid_financial_monitoring_widget_id)?.isVisible = shouldAddPlaidWidget
        // Visibility of each placeholder, and of the AI assistant view, follows membership in the
        // list, so an id that drops out of a later list hides its view without detaching it.
        binding.widgetContainer.findViewById<View>(R.id.scam_support_widget_id)?.isVisible = shouldAddScamSupportWidget
        binding.widgetContainer.findViewById<View>(R.id.ai_assistant_widget_id)?.isVisible = shouldAddAiAssistantWidget
        binding.widgetContainer.findViewById<View>(R.id.locks_widget_id)?.isVisible = shouldAddLocksWidget
        binding.widgetContainer.findViewById<View>(R.id.freezes_widget_id)?.isVisible = shouldAddFreezesWidget

        // The fetch is called on every list that contains the id; the tag check in fetchEntryPoint
        // keeps this from mounting a second fragment.
        if (shouldAddPlaidWidget) fetchFMEntryPoint()

        // The two credit frames are toggled independently, so a list may show either one, both or
        // neither.
        binding.widgetContainer.findViewById<View>(R.id.credit_udm_widget_id)?.isVisible = shouldAddCreditUdmWidget
        binding.widgetContainer.findViewById<View>(R.id.credit_standard_widget_id)?.isVisible = shouldAddCreditStandardWidget
        if (shouldAddCreditUdmWidget) fetchCreditEntryPoint()

        // Locks and freezes have separate frames and separate entry point tags, each fetched only
        // when its own id is listed.
        if (shouldAddLocksWidget) {
            AvastLog.app.d("has locks widget: fetching locks entry point")
            fetchLocksEntryPoint()
        }

        if (shouldAddScamSupportWidget) fetchScamSupportEntryPoint()

        if (shouldAddFreezesWidget) {
            AvastLog.app.d("has freezes widget: fetching freezes entry point")
            fetchFreezesEntryPoint()
        }

        if (shouldAddCreditStandardWidget) {
            fetchCreditStandardEntryPoint()
        }

        // Constructed widgets that are no longer listed are detached. They are created again if a
        // later list includes them.
        val listedIds = widgets.map { it.id }.toSet()
        // The loop walks from the last child to the first so that removing a view does not shift
        // the indices still to be visited.
        for (childIndex in widgetContainer.childCount - 1 downTo 0) {
            val child = widgetContainer[childIndex]
            // Only Widget views are removed, so placeholder frames and their mounted fragments
            // stay attached. The AI assistant is also kept because of its id check, whatever its
            // type.
            if (child is Widget && child.id != R.id.ai_assistant_widget_id && child.id !in listedIds) {
                widgetContainer.removeView(child)
            }
        }

        // Widgets are placed in list order: after iteration i, the view for list entry i sits at
        // child index i.
        widgets.forEachIndexed { index, widget ->
            var widgetView = widgetContainer.findViewById<View>(widget.id)

            // A missing view is built by createWidgetView, and its id is then set to the list
            // entry's id so later findViewById calls find it.
            if (widgetView == null) {
                widgetView = createWidgetView(widget).apply {
                    id = widget.id
                }
            }

            // A newly created view has index -1, so it is always added here. An attached view is
            // moved only when its position differs from its list index.
            if (widgetContainer.indexOfChild(widgetView) != index) {
                widgetContainer.removeView(widgetView)
                widgetContainer.addView(widgetView, index)
            }
        }
    }

    /**
     * A factory function to create the appropriate widget view based on its ID.
     *
     * @param widget The widget data containing the ID to create.
     * @return A [View] instance of the requested widget.
     */
    private fun createWidgetView(widget: HomePageViewModel.DashboardWidget): View {
        // Self-contained widgets are built fresh. Placeholder-backed ids are instead looked up in
        // the current view and throw IllegalStateException when absent. An id with no branch here
        // throws IllegalArgumentException, so every new DashboardWidget id needs a case.
        return when (widget.id) {
            R.id.alerts_widget_id -> AlertsWidget(requireContext())
            // For the locks id, the view found under locks_freezes_id is returned, and addWidget
            // then assigns it the locks id.
            R.id.locks_widget_id -> requireView().findViewById<View>(R.id.locks_freezes_id)
                ?: throw IllegalStateException("Expected locks container not found in layout")
            R.id.credit_standard_widget_id -> requireView().findViewById<View>(R.id.credit_standard_widget_id)
                ?: throw IllegalStateException("Expected Credit Standard container not found in layout")
            R.id.freezes_widget_id -> requireView().findViewById<View>(R.id.freezes_widget_id)
                ?: throw IllegalStateException("Expected freezes container not found in layout")
            R.id.privacy_monitor_widget_id -> PrivacyMonitorWidget(requireContext())
            R.id.monitored_information_widget_id -> MonitoredInformationWidget(requireContext())
            R.id.id_restoration_widget_id -> IDRestorationWidget(requireContext())
            R.id.scam_verification_widget_id ->  ScamVerificationWidget(requireContext())
            R.id.open_cases_widget_id -> OpenCasesWidget(requireContext())
            R.id.id_vault_widget_id -> IDVaultWidget(requireContext())
            R.id.credit_widget_id -> CreditWidget(requireContext())
            R.id.credit_udm_widget_id -> requireView().findViewById<View>(R.id.credit_udm_widget_id)
                ?: throw IllegalStateException("Expected credit UDM container not found in layout")
            R.id.financial_monitoring_widget_id -> FinancialMonitoringWidget(requireContext())
            R.id.plaid_financial_monitoring_widget_id ->
                requireView().findViewById<View>(R.id.plaid_financial_monitoring_widget_id)
                    ?: throw IllegalStateException("Expected TXM container not found in layout")
            R.id.scam_support_widget_id -> requireView().findViewById<View>(R.id.scam_support_widget_id)
                ?: throw IllegalStateException("Expected ScamSupport container not found in layout")
            R.id.privacy_advisor_widget_id -> PrivacyAdvisorWidget(requireContext())
            R.id.ai_assistant_widget_id -> requireView().findViewById<View>(R.id.ai_assistant_widget_id)
                ?: throw IllegalStateException("Expected AI Assistant widget not found in layout")
            R.id.opt_in_widget_id -> OptInWidget(requireContext())
            else -> throw IllegalArgumentException("Unknown widget id: ${widget.id}")
        }
    }

    /**
     * Collects the feature-status entry point list while the fragment's view exists and waits for
     * an emission that contains entryPointName. Once found, it mounts that entry's fragment into
     * the placeholder containerId. For example, an emission with tags credit_feature_entry_point
     * and txm_feature_entry_point lets fetchFMEntryPoint mount the second into the financial
     * monitoring frame.
     */
    private fun fetchEntryPoint(
        entryPointName: String,
        containerId: Int,
        assign: (Fragment) -> Unit
    ) {
        // A new flow is built per call, so each entry point fetch runs its own collection.
        val flow = setupEntryFlow()
        flow.collectInFragmentView(this) { entryPoints ->
            val entryPoint = entryPoints.firstOrNull { it.fragmentTag == entryPointName }
                ?: return@collectInFragmentView
            // Mount the entry point fragment into its placeholder only once
            if (childFragmentManager.findFragmentByTag(entryPoint.fragmentTag) == null) {
                // The fragment class is instantiated through its no-argument constructor; a class
                // without an accessible one makes this call throw.
                val fragment = entryPoint.fragmentClass.getDeclaredConstructor().newInstance()
                // replace puts the fragment into the placeholder frame under its entry point tag,
                // which is the tag the check above looks for. commit runs asynchronously.
                childFragmentManager.beginTransaction()
                    .replace(containerId, fragment, entryPoint.fragmentTag)
                    .commit()
                assign(fragment)
            }
        }
    }

    /**
     * Fetch credit standard entry point
     */
    private fun fetchCreditStandardEntryPoint() {
        // Mounts the credit standard entry point into its own frame and keeps a reference to the
        // fragment.
        fetchEntryPoint(
            "marketplace_credit_standard_entry_point",
            R.id.credit_standard_widget_id
        ) { creditStandardEntryPointFragment = it }
    }

    /**
     * Fetch scam support entry point
     */
    private fun fetchScamSupportEntryPoint() {
        fetchEntryPoint(
            "scam_support_feature_entry_point",
            R.id.scam_support_widget_id
        ) { scamSupportEntryPointFragment = it }
    }

    /**
     * Fetch Financial monitoring entry point
     */
    private fun fetchFMEntryPoint() {
        fetchEntryPoint(
            "txm_feature_entry_point",
            R.id.plaid_financial_monitoring_widget_id
        ) { fmEntryPointFragment = it }
    }

    /**
     * Fetch locks and freezes entry point
     */
    private fun fetchLocksEntryPoint() {
        fetchEntryPoint(
            "locks_and_freezes_feature_entry_point",
            R.id.locks_widget_id
        ) { locksEntryPointFragment = it }
    }

    /**
     * Fetch Freezes Only entry point
     */
    private fun fetchFreezesEntryPoint() {
        fetchEntryPoint(
            "freezes_only_feature_entry_point",
            R.id.freezes_widget_id
        ) { freezesEntryPointFragment = it }
    }

    /**
     * Fetch credit entry point
     */
    private fun fetchCreditEntryPoint() {
        fetchEntryPoint(
            "credit_feature_entry_point",
            R.id.credit_udm_widget_id
        ) { creditEntryPointFragment = it }
    }

    /**
     * Observe the FM Activation home dialog entry point.
     */
    private fun observeFMActivationHomeDialog() {
        // The HomeDialog entry point is requested with no parameters, unlike the Card parameter
        // used for feature-status.
        val entryPointName = "HomeDialog"

        // combine emits only after both flows have emitted once. It passes the first HomeDialog
        // entry only while hasZeroConnectedAccounts is true; null or false yields null. For
        // example, entries [X] with null gives null, and a later true gives X.
        val flow = requireApp(this)
            .getFlatEntryPointFlow(entryPointName, emptySet())
            .combine(sharedDashboardViewModel.hasZeroConnectedAccounts) { entries, hasZeroAccounts ->
                if (hasZeroAccounts == true) entries.firstOrNull() else null
            }

        // The first non-null entry sets fmActivationShown before showing the sheet, so later
        // emissions with the same entry are ignored.
        flow.collectInFragmentView(this) { entryPoint ->
            if (entryPoint != null && !fmActivationShown) {
                fmActivationShown = true
                showFMActivationBottomSheet(entryPoint)
            }
        }
    }

    /**
     * Show the FM Activation bottom sheet of the given entry point.
     */
    internal fun showFMActivationBottomSheet(entryPoint: EntryPoint) {

        try {
            // Failures in reflection, in the cast to BottomSheetDialogFragment, or in show after
            // the state has been saved all land in the catch below and are only logged.
            val newInstance = entryPoint.fragmentClass.getDeclaredConstructor().newInstance()
            (newInstance as BottomSheetDialogFragment).show(childFragmentManager, entryPoint.fragmentTag)
            AvastLog.app.d("${HomePageFragment::class.java.simpleName}: Showing FM Activation bottom sheet")
        } catch (e: Exception) {
            AvastLog.app.e(
                e,
                "${HomePageFragment::class.java.simpleName}: Failed to show FM Activation bottom sheet"
            )
        }
    }

    /**
     * Wraps getEntryPointFlow with the SDK app obtained from this fragment.
     */
    private fun setupEntryFlow(): Flow<List<EntryPoint>> =
        getEntryPointFlow(requireApp(this))

    /**
     * Clears the refresh spinner on stop so it does not remain visible when the page is shown
     * again.
     */
    override fun onStop() {
        super.onStop()
        binding.swipeRefreshLayoutDashboard.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fmEntryPointFragment = null
        creditEntryPointFragment = null
        scamSupportEntryPointFragment = null
        locksEntryPointFragment = null
        freezesEntryPointFragment = null
        creditStandardEntryPointFragment = null
    }

    /**
     * Creates and returns a feature-status entry point flow with standardized parameters and configuration.
     *
     *
     * The returned flow:
     *  - Provides the dynamic SDK entry points of the feature-status entry point with the "Card" parameter.
     *  - Is configured with the default debounce handling and distinct filtering.
     */
    private fun getEntryPointFlow(
        app: com.pritario.appsdk.App
    ): Flow<List<EntryPoint>> {
        // Requests the feature-status entry points with the Card parameter; every placeholder
        // fetch filters this one list by tag.
        return app.getFlatEntryPointFlow(
            "feature-status",
            setOf("Card")
        ).distinctUntilChangedWithDebounce()
    }

    /**
     * Shows the progress bar while the access token is fetched. A null or blank token, or an
     * exception, hides the bar again and only logs. With a usable token, prepareAndLaunchIDPPM
     * takes over and hides the bar itself.
     */
    internal suspend fun launchIDPPM() {
        try {
            binding.progressBar.isVisible = true
            val accessToken = getAccessToken()
            if (!accessToken.isNullOrBlank()) {
                prepareAndLaunchIDPPM(accessToken)
            } else {
                binding.progressBar.isVisible = false
                AvastLog.app.i("${HomePageFragment::class.java.simpleName}: launchIDPPM", "Token is null")
            }
        } catch (e: Exception) {
            binding.progressBar.isVisible = false
            val tag = this::class.java.simpleName
            AvastLog.app.e(e, "$tag: Error fetching Norton Access Token")
        }
    }

    /**
     * The launch runs in the fragment's lifecycle scope so it can reach requireActivity and the
     * result launcher.
     */
    private fun prepareAndLaunchIDPPM(accessToken: String) {
        lifecycleScope.launch {
            try {
                binding.progressBar.isVisible = false
                // The country comes from the region locator and falls back to the default locale's
                // country when empty. For example, an empty locator value on a device in en_GB
                // sends GB.
                val requestData = sharedDashboardViewModel.idppmRequestDataForGeneral(
                    accessToken,
                    Provider
                        .getRegionLocator(requireActivity())
                        .getCountry()
                        .ifEmpty { Locale.getDefault().country }
                )
                IDPPMHostActivity.launch(
                    requestData,
                    iDPPMResultLauncher,
                    requireActivity()
                )
            } catch (e: Exception) {
                binding.progressBar.isVisible = false
                AvastLog.app.e(e, "${this::class.java.simpleName}: Error launching IDPPMHostActivity")
            }
        }
    }

    /**
     * Registered as a property initializer, which runs when the fragment is constructed and so
     * satisfies the rule that result launchers be registered before the fragment is created. Only
     * RESULT_OK is handled; any other result code is ignored.
     */
    private val iDPPMResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val response: IDPPMResponse? = if (data != null) {
                // From API 33 the typed getParcelableExtra is used; older releases fall back to
                // the deprecated untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(IDPPMHostActivity.INTENT_RESULT, IDPPMResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra(IDPPMHostActivity.INTENT_RESULT)
                }
            } else {
                null
            }
            // A missing result or missing intent data reaches handleResult as null, which does
            // nothing.
            handleResult(response)
        }
    }

    private fun handleResult(intentResult: IDPPMResponse?) {
        intentResult?.let {
            AvastLog.app.d("${HomePageFragment::class.java.simpleName}: IDPPM ${it.status} call ${it.errorCode} ${it.errorMessage}")
            // Statuses other than the four named here are logged above and otherwise ignored.
            when (it.status) {
                IDPPMStatus.ACTIVATED_CREDIT, IDPPMStatus.ACTIVATED_NON_CREDIT -> {
                    // Send analytics
                    val parameters = mutableMapOf<String, String>()
                    // The flow type parameters, when present, are merged first so idppm_status is
                    // added alongside them.
                    if (getFlowTypeParam(productFeatureStatusProvider).isNotEmpty()) {
                        parameters.putAll(getFlowTypeParam(productFeatureStatusProvider))
                    }
                    parameters["idppm_status"] =
                        it.status.name
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_STATUS,
                        parameters
                    )
                    // The progress bar is shown while the post-purchase refresh runs on the shared
                    // dashboard view model.
                    binding.progressBar.isVisible = true
                    sharedDashboardViewModel.refreshDashboardForPostPurchaseFlow()
                }

                IDPPMStatus.CANCEL_SUBSCRIPTION -> {
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_CANCEL_SUBSCRIPTION,
                        getFlowTypeParam(productFeatureStatusProvider)
                    )
                    // On CANCEL_SUBSCRIPTION, the event is tracked and the cancel membership
                    // screen is opened over the current activity.
                    CancelMembershipActivity.launch(
                        requireActivity()
                    )
                }

                IDPPMStatus.ERROR -> {

                    // Send analytics
                    val parameters = mutableMapOf<String, String>()
                    if (getFlowTypeParam(productFeatureStatusProvider).isNotEmpty()) {
                        parameters.putAll(getFlowTypeParam(productFeatureStatusProvider))
                    }
                    // A null error code or message is sent as the literal text null, because
                    // toString is called on the nullable value.
                    parameters["idppm_errorCode"] =
                        it.errorCode?.name.toString()
                    parameters["idppm_errorMessage"] =
                        it.errorMessage.toString()
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_ERROR,
                        parameters
                    )

                }

                else -> Unit
            }
        }
    }

    /**
     * Show the New Account Activation bottom sheet fragment.
     */
    internal fun showNewAccountActivationBottomSheet(data: NewAccountActivationCachedData) {
        // Check if we can still commit fragment transactions
        if (!childFragmentManager.isStateSaved &&
            childFragmentManager.findFragmentByTag("NewAccountActivationBottomSheet") == null
        ) {
            // The isStateSaved check avoids show committing a transaction after the state has been
            // saved. The tag check stops a second sheet from stacking on one that is already
            // shown.
            NewAccountActivationBottomSheetFragment.newInstance(data)
                .show(childFragmentManager, "NewAccountActivationBottomSheet")
        } else {
            AvastLog.app.d(
                "${HomePageFragment::class.java.simpleName}: Skipping New Account Activation bottom sheet (stateSaved=${childFragmentManager.isStateSaved})"
            )
        }
    }

    /**
     * Show the Credit Monitoring Alerts Prompt bottom sheet fragment.
     */
    internal fun showCreditMonitoringAlertsPromptBottomSheet() {
        // Check if we can still commit fragment transactions
        if (!childFragmentManager.isStateSaved &&
            childFragmentManager.findFragmentByTag("CreditMonitoringPromptBottomSheet") == null
        ) {
            // Uses the same state-saved and tag guards as the new account sheet, under a separate
            // tag, so both sheets can be open at once.
            CreditMonitoringAlertsPromptBottomSheetFragment.newInstance()
                .show(childFragmentManager, "CreditMonitoringPromptBottomSheet")

            AvastLog.app.d("${HomePageFragment::class.java.simpleName}: Showing Credit Monitoring Alerts Prompt bottom sheet")
        } else {
            AvastLog.app.d("${HomePageFragment::class.java.simpleName}: Skipping Credit Monitoring Alerts Prompt bottom sheet (stateSaved=${childFragmentManager.isStateSaved})")
        }
    }
}
