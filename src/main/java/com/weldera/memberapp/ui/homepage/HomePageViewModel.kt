/*
 * Builds the home dashboard's state: a greeting, a rank-sorted list of widgets, and one pop-up
 * event at a time. loadWidgets rebuilds the widgets from the feature provider. It runs whenever
 * the product features emit a new distinct value or the user swipes to refresh, and each run
 * clears widgetList and restarts the collectors for Privacy Monitor availability and the
 * new-account activation prompt. evaluatePopUps clears popUpEventList and queues candidate events
 * from member, plan and stored flags. postEvent then publishes the event with the lowest rank
 * value. Most events carry an update callback that writes back the flag or counter that limits how
 * often they are queued.
 */
package com.weldera.memberapp.ui.homepage

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.itps.networking.api.models.SmmAccountStatus
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationCachedData
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationPromptManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.dashboard.DashboardRootFragmentDirections
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.weldera.memberapp.utility.marketing.getCreditBottomSheetDisplayCount
import com.weldera.memberapp.utility.marketing.getMarshModalShownInSession
import com.weldera.memberapp.utility.marketing.getNumOfMarshDismissed
import com.weldera.memberapp.utility.marketing.getNumOfMarshModalShown
import com.weldera.memberapp.utility.marketing.getSmmModalLoginCount
import com.weldera.memberapp.utility.marketing.getSmmModalShownCount
import com.weldera.memberapp.utility.marketing.getSmmShownInSession
import com.weldera.memberapp.utility.marketing.setMarshModalShownInSession
import com.weldera.memberapp.utility.marketing.setNumOfMarshDismissed
import com.weldera.memberapp.utility.marketing.setNumOfMarshModalShown
import com.weldera.memberapp.utility.marketing.setSmmModalShownCount
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.identity.data.CreditMonitoringAlertsPromptManager
import com.pritario.feature.identity.data.ISmmManager
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.google.gson.JsonParser
import com.pritario.feature.privacymonitor.PrivacyMonitorFeature
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Holds widget and pop-up state for the dashboard and exposes it as read-only StateFlows; all
 * coroutines run in viewModelScope, so they stop when the view model is cleared.
 */
class HomePageViewModel @Inject constructor(
    val app: Application,
    val memberManager: MemberManager,
    val productFeatureStatusProvider: ProductFeatureStatusProvider,
    val creditScoreManager: CreditScoresManager,
    var rateMeTracker: RateMeTrackerMember,
    var reImagineDashboardPrefs: ReimagineDashboardPrefs,
    val newAccountActivationPromptManager: NewAccountActivationPromptManager,
) :
    AndroidViewModel(app) {
    /**
     * Resolved from the SDK's own Koin container on first access rather than through constructor
     * injection.
     */
    private val sdkSmmManager: ISmmManager by ItpsSdkKoinContext.koin.inject()
    private val creditMonitoringAlertsPromptManager: CreditMonitoringAlertsPromptManager by ItpsSdkKoinContext.koin.inject()

    // Tracks if the observer has been initialized for showing the Credit Monitoring Alerts Prompt
    // Prevents duplicate initializations of that observer
    private var isCreditMonitoringAlertsPromptObserverInitialized = false

    // Current collectors, replaced on each reload so only one of each stays active
    private var pmAvailableJob: Job? = null
    /**
     * Cancelled and replaced on each loadWidgets call so that a reload never leaves two collectors
     * feeding the same prompt.
     */
    private var newAccountActivationJob: Job? = null
    /**
     * Cancelled and replaced on each loadSMMModal call, so repeated evaluatePopUps calls keep a
     * single subscription to the SMM account stream.
     */
    private var smmModalJob: Job? = null

    // Indicates if we just finished IDV flow
    private var showIDVDoneWelcome = false

    /**
     * Stays empty until a non-empty first name is known; setGreeting writes it.
     */
    private val _greeting = MutableStateFlow("")
    val greeting = _greeting.asStateFlow()

    // Contains the current list of dashboard widgets
    internal val widgetList = mutableListOf<DashboardWidget>()

    // Returns the current view state with all the widgets to display
    private val _widgets = MutableStateFlow(HomePageViewState())
    val widgets = _widgets.asStateFlow()

    // Returns the current event with highest priority to display
    private val _popUpEvent = MutableStateFlow<PopUpEvent>(PopUpEvent.None)
    val popUpEvent = _popUpEvent.asStateFlow()

    // Contains the current list of bottomSheet modals
    internal val popUpEventList = mutableListOf<PopUpEvent>()

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads;
     * the cast fails with an exception if no feature with this id is registered.
     */
    internal val privacyMonitorFeature: PrivacyMonitorFeature by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId<PrivacyMonitorFeature>("privacy_monitor") as PrivacyMonitorFeature
    }

    /**
     * Like the two flags below it, evaluated on first access and cached for the life of the view
     * model, so later provider changes do not alter it on reload.
     */
    private val isTxmJp: Boolean by lazy {
        productFeatureStatusProvider.isTransactionMonitoringJp
    }

    private val isFinancialMonitoringUK: Boolean by lazy {
        productFeatureStatusProvider.isFinancialMonitoringUk
    }

    /**
     * True if any of the three transaction or financial monitoring variants is on; any one adds
     * the financial monitoring widget.
     */
    private val isTxMFeatureAvailable: Boolean by lazy {
        productFeatureStatusProvider.isTransactionMonitoringAvailable || isTxmJp || isFinancialMonitoringUK
    }

    /**
     * The greeting and the license fetch run once per view model, while widgets are rebuilt on
     * every distinct product-feature emission.
     */
    init {
        displayGreetings()
        memberManager.fetchPrivacyMonitorLicense()

        // Reload the widgets whenever the product features change
        viewModelScope.launch {
            // distinctUntilChanged sits on the Rx stream before the conversion, so an emission
            // equal to the previous one does not trigger a rebuild.
            memberManager.productFeatures_
                .distinctUntilChanged()
                .asFlow()
                .collect {
                    loadWidgets()
                }
        }
    }

    /**
     * The default value (Initial state, no widgets) is the reset state that loadWidgets publishes
     * before it rebuilds.
     */
    data class HomePageViewState(
        val viewState: ViewState = ViewState.Initial,
        val widgets: List<DashboardWidget> = emptyList(),
    )

    /**
     * id is the view resource id of the widget; rank is the sort key, with lower values placed
     * higher on the dashboard.
     */
    data class DashboardWidget(val id: Int, val rank: Int)

    /**
     * Resource ids and button handlers for a generic discovery modal; modalLogoResId is only set
     * by the reimbursement modal.
     */
    data class DiscoveryModalData(
        val titleResId: Int,
        val messageResId: Int,
        val imageResId: Int,
        val positiveButtonTextResId: Int,
        val positiveButtonClickListener: (Any, Any) -> Unit,
        val negativeButtonTextResId: Int,
        val negativeButtonClickListener: (Any, Any) -> Unit,
        val accessibilityString: String,
        val modalLogoResId: Int? = null,
    )

    /**
     * rank decides which queued event postEvent publishes: the lowest value wins, so
     * AddPhonePopEvent (1) beats WelcomePopEvent (3), and RateMeEvent (9) appears only when
     * nothing else is queued. None (0) is never added to the queue; it only marks "no pop-up".
     */
    sealed class PopUpEvent(val rank: Int) {
        object None : PopUpEvent(0)
        data class QuebecReimbursementModalEvent(val discoveryModalData: DiscoveryModalData, val update: () -> Unit) : PopUpEvent(2)
        data class AddPhonePopEvent(val update: () -> Unit) : PopUpEvent(1)
        data class WelcomePopEvent(val navDirections: NavDirections, val delayInMillis: Long, val update: () -> Unit) : PopUpEvent(3)
        data class DormantPopEvent(val navDirections: NavDirections, val update: () -> Unit = {}) : PopUpEvent(4)
        data class CreditPopEvent(val navDirections: NavDirections, val update: () -> Unit) : PopUpEvent(5)
        data class NewAccountActivationPopEvent(val cachedData: NewAccountActivationCachedData) : PopUpEvent(6)
        data class CreditMonitoringAlertsPromptPopEvent(val providerCount: Int) : PopUpEvent(7)
        data class SMMModal(val discoveryModalData: DiscoveryModalData) : PopUpEvent(8)
        data class RateMeEvent(
            val qualtrics: Boolean,
            val url: String,
            val brand: String,
            val source: String,
            val nortonGuid: String,
            val sku: String,
            val planName: String
        ) : PopUpEvent(9)
    }

    /**
     * Read fresh on each access, unlike the lazy flags above.
     */
    private val productFeatures: ProductFeatures?
        get() = productFeatureStatusProvider.productFeatures

    /**
     * The four US/Canada credit score statuses, with null entries for missing features; empty when
     * no product features are loaded.
     */
    private val creditFeaturesListForUSorCanada: List<FeatureStatus?>
        get() {
            return productFeatures?.run {
                listOf(
                    creditScore1bCa?.featureStatus,
                    creditScoreEfx?.featureStatus,
                    creditScoreTu?.featureStatus,
                    creditScoreExp?.featureStatus,
                )
            } ?: emptyList()
        }

    /**
     * Locks count only when they are not deferred. Credit locks alone are enough, while payday
     * locks also need the appConfig feature switch to be exactly true, so a missing config or
     * switch gives false.
     */
    private val isLocksAvailable: Boolean
        get() {
            if (productFeatureStatusProvider.areLocksNotDeferred) {
                return when {
                    productFeatureStatusProvider.isCreditLocksAvailable -> true
                    productFeatureStatusProvider.isPaydayLocksAvailable -> {
                        memberManager.appConfig_.value?.featureSwitch?.paydayLoanLocks == true
                    }

                    else -> false
                }
            }

            return false
        }

    /**
     * True as soon as any of the four statuses is AVAILABLE or ACTIVATE. Example: [null, ACTIVATE,
     * null, null] returns true at the second entry, and an all-null list returns false.
     */
    private val isCreditFeatureAvailableForUsOrCanada: Boolean
        get() {
            val creditFeatureStatusList = creditFeaturesListForUSorCanada
            if (creditFeatureStatusList.isEmpty()) return false
            creditFeatureStatusList.run {
                forEach { status ->
                    if (listOf(FeatureStatus.AVAILABLE, FeatureStatus.ACTIVATE).contains(status)) return true
                }
            }

            return false
        }

    /**
     * Pending PII or pending credit enrollment means identity verification is still needed; this
     * drives both the credit widget and the IDV onboarding sheet.
     */
    private val isIDVRequired: Boolean
        get() {
            return productFeatureStatusProvider.isPendingPIIEnrollment || productFeatureStatusProvider.isPendingCreditEnrollment
        }

    /**
     * Returns the creditUDM switch when both appConfig and its featureSwitch are present; either
     * being null yields false.
     */
    private fun isCreditUdmEnabled(): Boolean {
        memberManager.appConfig_.value?.let {
            it.featureSwitch?.run {
                return creditUDM
            }
        }
        return false
    }

    /**
     * Sets the flag before evaluating, so showOnboardingWelcomeBottomSheet picks the post-IDV
     * welcome ahead of the persistent onboarding check.
     */
    fun showIDVDoneWelcome() {
        showIDVDoneWelcome = true
        evaluatePopUps()
    }

    /**
     * Stops the spinner at once; loadWidgets republishes the list synchronously, while the async
     * pieces (Privacy Monitor, prompts) update it later.
     */
    fun refreshWidgets(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.isRefreshing = false

        loadWidgets()
    }

    /**
     * The widget order comes from rank, not from the order of the add calls, but equal ranks keep
     * insertion order because sortedBy is stable. For example, alerts and open cases both have
     * rank 1, so alerts stays first.
     */
    internal fun loadWidgets() {
        widgetList.clear()

        // Reset to an empty state
        _widgets.value = HomePageViewState()

        // Runs in a coroutine, so the opt-in widget may be added to widgetList after this method
        // has already published the list.
        displayOtpIn()
        // Re-initialised on every reload, while the credit monitoring prompt below is set up only
        // once per view model.
        initializeNewAccountActivationPrompt()
        initializeCreditMonitoringAlertsPrompt()

        // Normal scenario, we always display this widget
        widgetList.add(DashboardWidget(R.id.alerts_widget_id, 1))

        // Restoration and Scam Protect both add open cases; Restoration also adds its own widget
        // further down.
        if (productFeatureStatusProvider.isRestorationAvailable || productFeatureStatusProvider.isScamProtectAvailable) {
            widgetList.add(DashboardWidget(R.id.open_cases_widget_id, 1))
        }

        if (productFeatureStatusProvider.hasCreditStandardFeature) {
            widgetList.add(DashboardWidget(R.id.credit_standard_widget_id, 2))
        }

        // Mirrors the conditions inside addCreditWidget, which then chooses between the standard
        // credit widget and the UDM credit widget.
        if ((isCreditFeatureAvailableForUsOrCanada && productFeatureStatusProvider.isCreditFulfillmentNotDeferred) || isIDVRequired ||
            productFeatureStatusProvider.isCreditViewForUkAvailable || productFeatureStatusProvider.isCreditAUAvailable || productFeatureStatusProvider.isCreditFor1BUkAvailable
        ) {
            addCreditWidget()
        }

        if (isLocksAvailable) {
            widgetList.add(DashboardWidget(R.id.locks_widget_id, 4))
        }

        if (productFeatureStatusProvider.isIdVaultAvailable) {
            widgetList.add(DashboardWidget(R.id.id_vault_widget_id, 5))
        }

        if (productFeatureStatusProvider.isPlaidFinancialMonitoringAvailable) {
            widgetList.add(DashboardWidget(R.id.plaid_financial_monitoring_widget_id, 6))
        }

        // Shares rank 6 with the financial monitoring widget added just above; if both are
        // present, that one stays ahead.
        if (isTxMFeatureAvailable) {
            widgetList.add(
                DashboardWidget(
                    R.id.financial_monitoring_widget_id,
                    6
                )
            )
        }

        // Freezes and locks are exclusive: freezes appear only when locks are not available.
        if (productFeatureStatusProvider.isCreditFreezeAvailable && !isLocksAvailable) {
            widgetList.add(DashboardWidget(R.id.freezes_widget_id, 8))
        }

        // Always displayed as well
        widgetList.add(DashboardWidget(R.id.monitored_information_widget_id, 9))

        if (productFeatureStatusProvider.isScamProtectAvailable) {
            widgetList.add(DashboardWidget(R.id.scam_verification_widget_id, 10))
        }
        if (productFeatureStatusProvider.isPrivacyAdvisorAvailable) {
            widgetList.add(DashboardWidget(R.id.privacy_advisor_widget_id, 11))
        }
        // Scam support takes precedence; the AI assistant widget appears only when scam support is
        // unavailable.
        if (productFeatureStatusProvider.isScamSupportAvailable) {
            widgetList.add(DashboardWidget(R.id.scam_support_widget_id, 12))
        } else if (productFeatureStatusProvider.isAiAssistantAvailable) {
            widgetList.add(DashboardWidget(R.id.ai_assistant_widget_id, 13))
        }
        if (productFeatureStatusProvider.isRestorationAvailable) {
            widgetList.add(DashboardWidget(R.id.id_restoration_widget_id, 14))
        }

        // Publishes the synchronous part of the list as Content before the Privacy Monitor
        // collector below adds its widget.
        updateWidgetsList()

        pmAvailableJob?.cancel()
        // collectLatest restarts on each availability change. Removing any previous Privacy
        // Monitor entry first keeps a single widget, and a null value counts as unavailable.
        pmAvailableJob = viewModelScope.launch {
            memberManager.isPmAvailable.collectLatest { available ->
                // The Privacy Monitor widget follows the availability of the feature
                widgetList.removeIf { it.id == R.id.privacy_monitor_widget_id }
                if (available == true) {
                    // the feature is switched on through its managed settings first (as
                    // PrivacyMonitorWidgetLoader does): its state waits for the entitlement
                    privacyMonitorFeature.managedSettings.value =
                        JsonParser.parseString("{\"config\": \"enabled\"}").asJsonObject
                    // Rank 15 places the Privacy Monitor widget last.
                    widgetList.add(DashboardWidget(R.id.privacy_monitor_widget_id, 15))
                }
                updateWidgetsList()
            }
        }
    }

    /**
     * Every branch adds exactly one widget at rank 3. Only the widget id varies.
     */
    private fun addCreditWidget() {
        // With the UDM switch off, the standard credit widget is used no matter which regional
        // credit feature triggered it.
        if (!isCreditUdmEnabled()) {
            widgetList.add(DashboardWidget(R.id.credit_widget_id, 3))
            return
        }
        // AU, UK credit view, or a 1B UK credit view that is AVAILABLE or ACTIVATE keeps the
        // standard widget even when UDM is on.
        if (productFeatureStatusProvider.isCreditAUAvailable ||
            productFeatureStatusProvider.isCreditViewForUkAvailable ||
            listOf(FeatureStatus.AVAILABLE, FeatureStatus.ACTIVATE).contains(productFeatures?.creditView1bUk?.featureStatus)
        ) {
            widgetList.add(DashboardWidget(R.id.credit_widget_id, 3))
            return
        }

        // The UDM widget is used for US/Canada credit that is available and fulfilled, while IDV
        // is pending, or while credit monitoring is not fulfilled; otherwise the standard widget
        // is used.
        if ((isCreditFeatureAvailableForUsOrCanada && productFeatureStatusProvider.isCreditFulfillmentNotDeferred) || isIDVRequired ||
            productFeatureStatusProvider.isCreditMonitoringNotFulfilled
        ) {
            widgetList.add(DashboardWidget(R.id.credit_udm_widget_id, 3))
        } else {
            widgetList.add(DashboardWidget(R.id.credit_widget_id, 3))
        }
    }

    /**
     * Publishes a sorted copy, so later changes to widgetList do not reach observers until this
     * method runs again.
     */
    internal fun updateWidgetsList() {
        val currentList = widgetList.sortedBy { it.rank }
        _widgets.value = HomePageViewState(viewState = ViewState.Content, widgets = currentList)
    }

    /**
     * Adds the opt-in widget at rank 0, ahead of every other widget. This happens only if the
     * opt-in has not been presented and the member's showReimaginedExperience is exactly true.
     */
    private fun displayOtpIn() {
        viewModelScope.launch {
            // With no member yet, waits on the member stream; each emission re-checks the flags,
            // and a log line records any stream error.
            if (memberManager.loggedInMember_.value == null) {
                memberManager.loggedInMember_
                    .asFlow()
                    .catch {
                        AvastLog.app.d("${HomePageViewModel::class.java.simpleName}: ${it.message}")
                    }
                    .collect {
                        if (!reImagineDashboardPrefs.isDashboardOptInPresented) {
                            // Reads the member from the manager rather than from the emitted
                            // value.
                            if (memberManager.loggedInMember.showReimaginedExperience == true) {
                                widgetList.add(DashboardWidget(R.id.opt_in_widget_id, 0))
                            }
                        }
                    }
            } else {
                if (!reImagineDashboardPrefs.isDashboardOptInPresented) {
                    if (memberManager.loggedInMember.showReimaginedExperience == true) {
                        widgetList.add(DashboardWidget(R.id.opt_in_widget_id, 0))
                    }
                }
            }
        }
    }

    /**
     * Uses the current member's first name if one is loaded; otherwise sets the greeting on each
     * member emission, including null, which clears it.
     */
    private fun displayGreetings() {
        viewModelScope.launch {
            if (memberManager.loggedInMember_.value == null) {
                memberManager.loggedInMember_
                    .asFlow()
                    .catch {
                        AvastLog.app.d("${HomePageViewModel::class.java.simpleName}: ${it.message}")
                    }
                    .collect {
                        setGreeting(it?.firstName)
                    }
            } else {
                setGreeting(memberManager.loggedInMember.firstName)
            }
        }
    }

    /**
     * Sequentially show the most relevant pop ups, depending on priority
     */
    fun evaluatePopUps() {
        // Does nothing until a member is loaded, so callers must retry after login data arrives.
        if (memberManager.loggedInMember_.value != null) {
            // Order matters: clearing first drops stale events. The welcome step posts
            // immediately, the phone and SMM steps only queue, and loadMemberData suspends while
            // it collects member emissions, posting through the credit step.
            viewModelScope.launch {
                popUpEventList.clear()
                showOnboardingWelcomeBottomSheet()
                showAddPhonePopup()
                loadSMMModal()
                loadMemberData()
            }
        }
    }

    /**
     * Initialize the New Account Activation Prompt manager and observe the state flow.
     */
    private fun initializeNewAccountActivationPrompt() {
        // Called on every widget reload, before the previous collector is cancelled and replaced.
        newAccountActivationPromptManager.initialize()

        // Observe state flow while dashboard is up
        newAccountActivationJob?.cancel()
        newAccountActivationJob = viewModelScope.launch {
            // A ready state queues the activation sheet (NewAccountActivationCollector).
            newAccountActivationPromptManager.stateFlow.collect(NewAccountActivationCollector(this, this@HomePageViewModel))
        }
    }

    /**
     * Initialize the Credit Monitoring Alerts Prompt manager and observe the state flow.
     */
    private fun initializeCreditMonitoringAlertsPrompt() {
        // The flag makes this collector start once per view model, and it is never cancelled on
        // reload.
        if (isCreditMonitoringAlertsPromptObserverInitialized) {
            // already initialized
            AvastLog.app.d("${HomePageViewModel::class.java.simpleName}: Credit Monitoring Alerts Prompt already initialized, skipping")
            return
        } else {
            isCreditMonitoringAlertsPromptObserverInitialized = true
        }

        viewModelScope.launch {
            // Available data queues the prompt once, with the number of affected providers
            // (CreditMonitoringAlertsCollector).
            creditMonitoringAlertsPromptManager.stateFlow.collect(CreditMonitoringAlertsCollector(this, this@HomePageViewModel))
        }
    }

    /**
     * Only the published event is reset; queued entries in popUpEventList remain until the next
     * evaluatePopUps clears them.
     */
    fun clearPopUp() {
        _popUpEvent.value = PopUpEvent.None
    }

    /**
     * Mark the Credit Monitoring Alerts Prompt as shown.
     */
    fun markCreditMonitoringAlertsPromptShown() {
        creditMonitoringAlertsPromptManager.markPromptAsShown()
    }

    /**
     * Mark the New Account Activation Prompt as shown.
     */
    fun markNewAccountActivationPromptShown() {
        newAccountActivationPromptManager.markPromptAsShown()
    }

    /**
     * The post-IDV welcome takes precedence and returns early. Otherwise the welcome sheet needs
     * both the member's showLLOnboarding flag and the manager's persistent flag to be true.
     */
    private fun showOnboardingWelcomeBottomSheet() {
        val member = memberManager.loggedInMember_.value
        val shouldShowWelcomeModal = member?.showLLOnboarding == true

        // Check immediate flag first
        if (showIDVDoneWelcome) {
            addWelcomePopupEventToQueue(
                DashboardRootFragmentDirections.showWelcomeBottomSheet()
            ) {
                // Resets the one-shot flag when the view runs the event's update, so the post-IDV
                // welcome is queued only once.
                showIDVDoneWelcome = false
            }
            return
        }

        // Now check persistent flag for normal flow
        if (!shouldShowWelcomeModal || !memberManager.showLLOnboardingWelcomeModal) return

        // Clearing the persistent flag through the event's update keeps the onboarding welcome
        // from being queued on later evaluations.
        val clearFlag: () -> Unit = { memberManager.showLLOnboardingWelcomeModal = false }
        // While IDV is still required, the IDV sheet replaces the welcome sheet.
        if (isIDVRequired) {
            addWelcomePopupEventToQueue(DashboardRootFragmentDirections.showIDVBottomSheet(), clearFlag)
        } else {
            addWelcomePopupEventToQueue(
                DashboardRootFragmentDirections.showWelcomeBottomSheet(
                    memberManager.loggedInMember_.value?.firstName ?: ""
                ),
                clearFlag,
            )
        }
    }

    /**
     * Every welcome event uses a 250 ms delay and is posted right away. Because the queue was just
     * cleared, it is published before the other events are added.
     */
    private fun addWelcomePopupEventToQueue(directions: NavDirections, clearFlag: () -> Unit = { }) {
        popUpEventList.add(
            PopUpEvent.WelcomePopEvent(
                directions,
                250L,
                update = clearFlag,
            )
        )
        this.postEvent()
    }

    internal fun setGreeting(firstName: String?) {
        // Null or empty names give an empty greeting; otherwise the name is inserted into the
        // hi_name string resource.
        _greeting.value = firstName?.let { if (it.isNotEmpty()) app.getString(R.string.hi_name, it) else "" } ?: ""
    }

    /**
     * Queues the dormant sheet only if both dormant-onboarding and onboarding-credit flags are
     * true and it has not been shown yet. Otherwise, once the dormant flow is completed, queues a
     * welcome sheet with the default no-op update.
     */
    private fun showDormantBottomSheet(memberInfo: MemberInfo) {
        if (memberInfo.showLLDormantOnboarding == true
            && memberInfo.showLLOnboardingCredit == true
            && !memberManager.hasDormantShown
        ) {
            popUpEventList.add(
                PopUpEvent.DormantPopEvent(
                    DashboardRootFragmentDirections.showDormantBottomSheet(),
                    update = {
                        memberManager.hasDormantShown = true
                    }
                )
            )
        } else if (memberManager.dormantFlowCompleted) {
            popUpEventList.add(
                PopUpEvent.DormantPopEvent(
                    DashboardRootFragmentDirections.showWelcomeBottomSheet(
                        memberInfo.firstName ?: ""
                    )
                )
            )
        }
    }

    /**
     * Skips the sheet when the credit onboarding flag is off or the stored display count has
     * reached 3 (for example, count 3 gives 3 >= 3), but still posts so that already queued events
     * appear.
     */
    private suspend fun showCreditBottomSheet(userData: MemberInfo) {
        if (!creditScoreManager.showLLOnboardingCredit || app.baseContext.getCreditBottomSheetDisplayCount() >= 3) {
            this.postEvent()
            return
        }

        // An error in the stream posts whatever is queued. distinctUntilChanged then ignores
        // repeated identical results.
        creditScoreManager.creditScores_
            .asFlow()
            .catch { postEvent() }
            .distinctUntilChanged()
            .collect { result ->
                if (result is Either.Right && result.value.isNotEmpty()) {
                    // only show credit score screen when scores are received
                    popUpEventList.add(
                        PopUpEvent.CreditPopEvent(
                            DashboardRootFragmentDirections.showCreditBottomSheet(),
                            update = {
                                creditScoreManager.showLLOnboardingCredit = false
                            }
                        )
                    )
                }
                // Posts after every emission, so an empty or error result still publishes the
                // other queued events.
                postEvent()
            }
    }

    /**
     * Orders the event list by priority and posts the one with the highest to the View.
     */
    internal fun postEvent() {
        // Sorting by rank puts the lowest value first. Example: queue [RateMe(9), AddPhone(1),
        // Dormant(4)] becomes [AddPhone, Dormant, RateMe] and AddPhone is published.
        if (popUpEventList.size > 1) {
            popUpEventList.sortBy { it.rank }
        }
        AvastLog.app.d("${HomePageViewModel::class.java.simpleName}: PopUpEventList: $popUpEventList")
        // The first element is published but not removed; the queue stays intact until the next
        // clear.
        if (popUpEventList.isNotEmpty()) {
            _popUpEvent.value = popUpEventList.first()
        } else {
            _popUpEvent.value = PopUpEvent.None
        }
    }

    /**
     * Only queues the event; it becomes visible on the next postEvent call.
     */
    private fun showAddPhonePopup() {
        if (memberManager.showAddPhonePopup) {
            popUpEventList
                .add(
                    PopUpEvent.AddPhonePopEvent(
                        update = {
                            memberManager.showAddPhonePopup = false
                        }
                    )
                )
        }
    }

    private fun loadSMMModal() {
        smmModalJob?.cancel()
        // Error results are ignored. Each successful emission re-evaluates the modal.
        smmModalJob = sdkSmmManager.smmAccounts.onEach { result ->
            when (result) {
                is Either.Right -> {
                    // A missing plan, or a plan with the reimbursement opt-in, skips the SMM modal
                    // while fewer than 3 reimbursement dismissals are stored. Example: 2 stored
                    // dismissals skip it, and 3 let it through.
                    val plan = memberManager.loggedInMember.plan
                    // Skip the SMM modal until the reimbursement modal has been dismissed 3 times
                    if (plan == null || plan.showQuebecReimbursementOptIn) {
                        if (app.baseContext.getNumOfMarshDismissed() < 3L) {
                            return@onEach
                        }
                    }

                    val accounts = result.value
                    // The primary member and all junior members are checked together.
                    val members = mutableListOf(accounts.primaryMember)
                    members.addAll(accounts.juniorMembers)

                    // True only if every member has no social accounts or only NOT_ADDED ones; a
                    // single added account anywhere makes it false.
                    val allAccountsNotAdded =
                        members.isEmpty() || members.all { member -> member.socialMediaAccounts.isEmpty() || member.socialMediaAccounts.all { it.status == SmmAccountStatus.NOT_ADDED } }

                    // A null onboarding state counts as not onboarded.
                    val onboarded = sdkSmmManager.onboarded.value ?: false

                    showSmmModal(allAccountsNotAdded, onboarded)
                }
                is Either.Left -> { /* do nothing  */ }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * For each member emission, the dormant, rate-me and reimbursement events are only queued;
     * showCreditBottomSheet then posts the queue and may suspend while it collects credit scores.
     */
    private suspend fun loadMemberData() {
        memberManager.loggedInMember_
            .asFlow()
            .collect {
                val memberInfo = it!!
                showDormantBottomSheet(memberInfo)
                showRateMeEvent(memberInfo)
                showQuebecReimbursementModal(memberInfo)
                showCreditBottomSheet(memberInfo)
            }
    }

    /**
     * Queued on every member emission. With rank 9 it is published only when no other event is
     * queued.
     */
    private fun showRateMeEvent(userData: MemberInfo) {
        popUpEventList.add(
            PopUpEvent.RateMeEvent(
                true,
                memberManager.appConfig_.value?.endPoints?.qualtrics ?: "",
                if (memberManager.subscriptionCountry == Country.UNITED_STATES) "WeldeRa" else "Norton",
                "AndroidRateTheApp",
                userData.nortonGuid,
                userData.plan?.sku ?: "LL_DEFAULT",
                userData.plan?.name ?: "",
            )
        )
    }

    /**
     * Queued only if the plan asks for the opt-in, the modal has not been shown this session, and
     * fewer than 3 dismissals are stored; each dismissal adds one to that count.
     */
    private fun showQuebecReimbursementModal(userData: MemberInfo) {
        if (userData.plan?.showQuebecReimbursementOptIn == true &&
            !app.baseContext.getMarshModalShownInSession() &&
            app.baseContext.getNumOfMarshDismissed() < 3L
        ) {
            val discoveryModalData = DiscoveryModalData(
                titleResId = R.string.marsh_reimbursement_title,
                messageResId = R.string.marsh_reimbursement_message,
                imageResId = R.drawable.img_reimbursement_modal,
                positiveButtonTextResId = R.string.sign_in,
                positiveButtonClickListener = { _, _ -> /* do nothing */ },
                negativeButtonTextResId = R.string.cap_dismiss,
                negativeButtonClickListener = { _, _ ->
                    app.baseContext.setNumOfMarshDismissed(app.baseContext.getNumOfMarshDismissed() + 1L)
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.DASHBOARD_MODAL_MARSH_DISMISS,
                        mapOf(WeldeRaIdentityConstants.EventParametersName.NUMBER_OF_MARSH_MODAL_SHOWN.value to app.baseContext.getNumOfMarshDismissed().toString())
                    )
                },
                accessibilityString = app.getString(R.string.accessibility_marsh_reimbursement_image),
                modalLogoResId = R.drawable.ic_marsh_logo
            )
            popUpEventList.add(
                PopUpEvent.QuebecReimbursementModalEvent(
                    discoveryModalData,
                    update = {
                        AnalyticsTracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.DASHBOARD_MODAL_MARSH_VIEWED,
                            mapOf(WeldeRaIdentityConstants.EventParametersName.NUMBER_OF_MARSH_MODAL_SHOWN.value to app.baseContext.getNumOfMarshModalShown().toString())
                        )
                        app.baseContext.setMarshModalShownInSession(true)
                        app.baseContext.setNumOfMarshModalShown(app.baseContext.getNumOfMarshModalShown() + 1L)
                    }
                )
            )
        }
    }

    /**
     * Queues the SMM modal, which tells users that they can add their social media accounts.
     *
     * It is shown at most 3 times, only after at least 3 logins, once per session and while
     * the rate-me tracking is activated. "Link Accounts" opens the SMM feature.
     *
     * @param allAccountsNotAdded Indicates whether all accounts are in the "NOT_ADDED" status.
     *   If not, the modal is marked as fully shown and no longer displayed.
     * @param onboarded Indicates if the user has been onboarded for SMM.
     */
    private fun showSmmModal(allAccountsNotAdded: Boolean = true, onboarded: Boolean = false) {
        // Accounts were already added, so the modal is not needed anymore
        if (!allAccountsNotAdded) {
            // Setting the count to 3 makes the count check below fail from now on, so the modal is
            // never queued again.
            app.setSmmModalShownCount(3)
            return
        }
        // All four conditions are required. Example: shown count 2, login count 3, not shown this
        // session, and tracking on queues the modal; a shown count of 3 blocks it.
        if (app.getSmmModalShownCount() < 3 &&
            app.getSmmModalLoginCount() >= 3 &&
            !app.getSmmShownInSession() &&
            rateMeTracker.isTrackingActivated()
        ) {
            val discoveryModalData = DiscoveryModalData(
                titleResId = R.string.smm_popup_title,
                messageResId = R.string.smm_popup_message,
                imageResId = R.drawable.img_smm_modal,
                positiveButtonTextResId = R.string.smm_link_account,
                positiveButtonClickListener = { _, _ ->
                    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.DASHBOARD_MODAL_SMM_LINK)
                    app.setSmmModalShownCount(app.getSmmModalShownCount() + 1)
                    val intent = Intent(app.baseContext, ITPSFeatureActivity::class.java)
                    intent.putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
                    intent.putExtra(
                        "KEY_FEATURE_DETAILS",
                        Json.encodeToString(FeatureDetails.serializer().nullable, null)
                    )
                    intent.putExtra("KEY_SCROLL_TO_POSITION", -1)
                    app.baseContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                },
                negativeButtonTextResId = R.string.cap_dismiss,
                negativeButtonClickListener = { _, _ ->
                    AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.DASHBOARD_MODAL_SMM_CANCEL)
                    app.setSmmModalShownCount(app.getSmmModalShownCount() + 1)
                },
                accessibilityString = app.getString(R.string.accessibility_smm_popup_image)
            )
            // Only queued here; it becomes visible on the next postEvent call, and its rank of 8
            // puts it behind every other event except rate-me.
            popUpEventList.add(PopUpEvent.SMMModal(discoveryModalData))
        }
    }
}
