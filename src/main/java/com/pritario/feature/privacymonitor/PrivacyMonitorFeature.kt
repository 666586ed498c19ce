/*
 * Publishes the Privacy Monitor feature's status to the app framework, driven by one shared stream
 * of privacy-monitor state from the repository. That stream is merged with the login state to
 * derive setup and alert level, and with a dashboard-visited preference to derive the first-use
 * tag. In onCreate, collectors start that post or cancel notifications and copy enrollment into
 * analytics defaults. All coroutines run in lifecycleScope, so they stop when the feature's
 * lifecycle ends.
 */
package com.pritario.feature.privacymonitor

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.appsdk.EntryPoints
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.visible
import com.pritario.feature.privacymonitor.model.PrivacyMonitorState
import com.pritario.nagclient.NagRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlin.math.abs

class PrivacyMonitorFeature(context: Context, metadata: FeatureMetadata) : Feature(context, metadata) {

    override val entitlement: LiveData<FeatureStatus.Entitlement> by FeatureStatus.ManagedEntitlement()

    /**
     * A replay of 1 gives late collectors the latest state at once, and WhileSubscribed keeps a
     * single upstream shared by every collector in this class while any is active.
     */
    internal val privacyMonitorStateFlow: SharedFlow<PrivacyMonitorState> by lazy {
        Provider.instance.getRepository(context).getPrivacyMonitorStateFlow(true, requestById = REQUEST_BY_ID_PMA_FEATURE)
            .shareIn(lifecycleScope, SharingStarted.WhileSubscribed(), 1)
    }
    internal val preferencesRepository by lazy { Provider.instance.getPreferencesRepository(context) }
    internal val privacyMonitorNotification by lazy { Provider.instance.getPrivacyMonitorNotification(context) }
    /**
     * Captured once at construction from the base class, so later changes to super.entryPoints are
     * not seen here.
     */
    internal val dynamicEntryPoints: EntryPoints = super.entryPoints

    override fun onCreate() {
        super.onCreate()
        // Runs before showIntro and the other collectors start.
        NagRepository.init(context)
        showIntro()

        collectOptOutRequestAvailableFlow()
        lifecycleScope.launch {
            // Each new state overwrites the pm_enrolled default parameter, as the string "true" or
            // "false".
            privacyMonitorStateFlow.collect { uiData ->
                AnalyticsDispatcher.instance.setDefaultEventParameters(
                    mapOf(
                        "pm_enrolled" to uiData.isUserEnrolled.let { it.toString() }
                    ))
            }
        }
    }

    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph? {
        return navInflater.inflate(R.navigation.nav_graph_privacymonitor)
    }

    val setupFlow: Flow<FeatureStatus.Setup>
        get() = setup.asFlow()

    val showNewTagFlow: Flow<FeatureStatus.Ftux>
        get() = ftux.asFlow()

    private val setupLiveData: MutableLiveData<FeatureStatus.Setup> by lazy {
        // REQUIRED is the starting value because combine emits nothing until both the login flow
        // and the state flow have each produced a value.
        MutableLiveData(FeatureStatus.Setup.REQUIRED).also { mutableLiveData ->
            lifecycleScope.launch {
                combine(
                    Provider.instance.accountManager.isUserLoggedInFlow(),
                    privacyMonitorStateFlow
                ) { isUserLoggedIn, privacyMonitorState ->
                    if (isUserLoggedIn && privacyMonitorState.isUserEnrolled)
                        FeatureStatus.Setup.DONE
                    else
                        FeatureStatus.Setup.REQUIRED
                }.collect {
                    // setValue needs the main thread; lifecycleScope dispatches on
                    // Dispatchers.Main.immediate, which meets that.
                    mutableLiveData.setValue(it)
                }
            }
        }
    }

    override val setup: LiveData<FeatureStatus.Setup>
        get() = setupLiveData

    /**
     * A getter, so each read builds a new combine and a new LiveData rather than returning a
     * shared instance.
     */
    override val alertLevel: LiveData<FeatureStatus.AlertLevel>
        get() = combine(
        Provider.instance.accountManager.isUserLoggedInFlow(), privacyMonitorStateFlow) { isUserLoggedIn, privacyMonitorState ->
        if (isUserLoggedIn && privacyMonitorState.isUserEnrolled) {
            // Example: logged in, enrolled, entitled, with removal available gives LOW; the same
            // without removal available gives NONE.
            when {
                // The outer condition already requires enrollment, so this branch is taken
                // whenever the PMA entitlement is missing.
                privacyMonitorState.isUserEnrolled && !privacyMonitorState.isPMAEntitled -> {
                    // User is enrolled but PMA FT is not purchased
                    FeatureStatus.AlertLevel.NEUTRAL(descriptionProvider = { context.getString(R.string.pm_your_results_are_ready) })

                }
                privacyMonitorState.isPMAEntitled && privacyMonitorState.isRemovalRequestAvailable -> {
                    // User has PMA FT and removal request is available
                    FeatureStatus.AlertLevel.LOW(descriptionProvider = { context.getString(R.string.pma_time_to_submit_new_request) })
                }
                else -> {
                    FeatureStatus.AlertLevel.NONE(descriptionProvider = { context.getString(R.string.pma_request_submitted) })
                }
            }
        } else {
            // Taken when the user is logged out or not enrolled, whatever the entitlement is.
            FeatureStatus.AlertLevel.NEUTRAL(descriptionProvider = { context.getString(R.string.setup_required) })
        }
    }.asLiveData()

    override val ftux: LiveData<FeatureStatus.Ftux>
        get() = combine(
        preferencesRepository.hasUserVisitedMainDashboard, privacyMonitorStateFlow) { hasVisited, privacyMonitorState ->
        if (privacyMonitorState.isUserEnrolled && hasVisited) {
            // User already visited the main dashboard
            FeatureStatus.Ftux.Noticed
        } else {
            FeatureStatus.Ftux.Unnoticed
        }
    }.asLiveData()

    private fun showIntro() {
        lifecycleScope.launch {
            // flowWithLifecycle uses STARTED as its default minimum state, so collection pauses
            // while the feature's lifecycle is below STARTED and restarts when it returns.
            entitlement.asFlow().flowWithLifecycle(lifecycle).collect { entitlement ->
                if (entitlement.visible && context.isUpgradeUser()) {
                    // show an entry point notification on upgrade to new app version when app is not running
                    // do not show intro notification when app is running, or a notification has been shown before
                    val shouldShowIntroNotification = if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        false
                    } else {
                        // first() suspends until the preference emits, then shows the intro only
                        // if it has never been shown.
                        !preferencesRepository.isIntroNotificationShownFlow.first()
                    }
                    if (shouldShowIntroNotification) {
                        postNotification(PrivacyMonitorIntroNotify())
                        // Recorded after posting, so the next entitlement emission finds the flag
                        // set and cancels instead.
                        preferencesRepository.setIntroNotificationShown(true)
                    } else {
                        privacyMonitorNotification.cancel(1601)
                    }
                }
            }
        }
    }

    private fun collectOptOutRequestAvailableFlow() {
        // observing if we should show opt-out request available notification
        lifecycleScope.launch {

            val flow = combine(
                setupFlow,
                privacyMonitorStateFlow
            ) { setup, privacyMonitorState ->
                setup == FeatureStatus.Setup.DONE && privacyMonitorState.isPMAEntitled && privacyMonitorState.isRemovalRequestAvailable
            }
            flow.collect { isOptOutRequestAvailable ->
                if (!isOptOutRequestAvailable || entitlement.value != FeatureStatus.Entitlement.ENABLED) {
                     privacyMonitorNotification.cancel(1602)
                    return@collect
                }
                // Stays silent inside the 90-day window even while a request is still available.
                if (!shouldShowOptOutReqAvailableNotificationFlow.first()) return@collect
                // The time is stored before posting, so the throttle applies even if posting
                // fails.
                preferencesRepository.updateLastOptOutReqAvailableNotifyTime(System.currentTimeMillis())
                postNotification(PrivacyMonitorOptOutRequestAvailableNotify())
            }
        }
    }

    /**
     * Initialized in the constructor, which also resolves the lazy preferencesRepository then. It
     * is therefore ready before onCreate runs. Example: 0 gives true; 30 days ago gives false; 91
     * days ago gives true. abs also yields true when the stored time is more than 90 days in the
     * future.
     */
    internal val shouldShowOptOutReqAvailableNotificationFlow: Flow<Boolean> =
        preferencesRepository.lastOptOutReqAvailableNotifyTime.map { lastRunTime ->
            // last notification time zero: first notification
            // if there is no notifications for 90 days, show it again
            lastRunTime == 0L || abs(System.currentTimeMillis() - lastRunTime) > NINETY_DAYS_MILLIS
        }

    internal fun postNotification(postNotify: PrivacyMonitorNotify) {
        // Clears every earlier notification posted through privacyMonitorNotification before the
        // new one.
        privacyMonitorNotification.cancelAll()
        privacyMonitorNotification.notify(postNotify)
    }

    companion object {
        /**
         * 90 × 86,400,000 = 7,776,000,000 ms. That is above Int.MAX_VALUE, so the leading 90L
         * keeps the math in Long.
         */
        const val NINETY_DAYS_MILLIS = 90L * 24 * 60 * 60 * 1000 // 90 days in milliseconds
        /**
         * Passed to the repository as requestById when the shared state flow is created.
         */
        private const val REQUEST_BY_ID_PMA_FEATURE = "pma_ft"
        const val TAG = "PrivacyMonitorFeature"
    }
}
