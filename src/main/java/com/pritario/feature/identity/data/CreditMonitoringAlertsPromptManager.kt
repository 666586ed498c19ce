package com.pritario.feature.identity.data

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.FmActivationFlagType
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Manager responsible for observing alerts and determining if data is available for
 * the Credit Monitoring Prompt. Uses AlertManager.newAlerts_ and AlertManager.archivedAlerts_.
 *
 * The caller should:
 * 1. Call [observeAlerts] to start observing
 * 2. Subscribe to [stateFlow] for state changes
 * 3. When [stateFlow] emits [CreditMonitoringAlertsPromptState.DataAvailable],
 *    the data is processed and cached
 * 4. Call [cachedData] to get the cached data when ready to show the prompt
 *
 */
internal class CreditMonitoringAlertsPromptManager {
    companion object {
        private const val TAG = "CreditMonitoringAlertsPromptManager"

        private const val MAX_PROVIDERS = 3
        private const val LOOKBACK_DAYS_FALLBACK_VALUE = 180
        }

    // Cached result, set once provider data becomes available
    var cachedData: CreditMonitoringPromptCachedData? = null
        private set

    // Lazy inject dependencies
    private val alertManager: AlertManager by ItpsSdkKoinContext.koin.inject()
    private val memberManager: MemberManager by ItpsSdkKoinContext.koin.inject()
    private val memXApi: MemXApi by lazy { NetworkingProvider.getInstance().provideMemXApi() }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later launches still
     * run. IO suits the blocking network calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val disposables = CompositeDisposable()

    private val _stateFlow = MutableStateFlow<CreditMonitoringAlertsPromptState>(
        CreditMonitoringAlertsPromptState.Idle
    )
    /**
     * This starts as Idle and returns to Idle only through clearCache.
     */
    val stateFlow: StateFlow<CreditMonitoringAlertsPromptState> = _stateFlow.asStateFlow()

    // Track if subscription has been processed (only the first emission is processed)
    private var hasProcessed = false

    /**
     * Returns true if the prompt data is ready to be shown.
     * Use this for quick synchronous checks.
     */
    fun hasData(): Boolean = _stateFlow.value is CreditMonitoringAlertsPromptState.DataAvailable

    /**
     * Clears the cached data and resets the state to idle.
     */
    fun clearCache() {
        AvastLog.app.d("$TAG Clearing cache")
        cachedData = null
        hasProcessed = false
        _stateFlow.value = CreditMonitoringAlertsPromptState.Idle
    }

    /**
     * Start observing alerts. This will:
     * 1. Subscribe to both new and archived alerts
     * 2. Filter for Credit Balance Change and Credit Limit Change alerts
     * 3. Extract alertSource from matching alerts
     * 4. Fetch service providers from MemX API
     * 5. Update [stateFlow] with the result
     */
    fun observeAlerts() {
        // Only an explicit false skips the work. A null member or a null flag still continues.
        if (memberManager.loggedInMember?.showFmCreditBalanceActivation == false) {
            return
        }
        val featureConfig = memberManager.productFeatures.value
        val fbaEnabled = featureConfig?.creditMonitoring1b.isFeatureStatusAvailable()
        val isFbaProPlus = fbaEnabled && featureConfig?.creditScoreEfx?.featureStatus == FeatureStatus.AVAILABLE
        // Processing continues only when creditMonitoring1b is available and creditScoreEfx is not
        // AVAILABLE.
        if (!fbaEnabled || isFbaProPlus) {
            AvastLog.app.d("$TAG Not processing Credit Monitoring Alerts because user is not a standard user")
            return
        }

        // Combine newAlerts_ and archivedAlerts_ to ensure we don't miss alerts
        val disposable = Observable.combineLatest(
            alertManager.newAlerts_,
            alertManager.archivedAlerts_,
            ::Pair
        ).subscribe(
            { (newAlertsEither, archivedAlertsEither) ->
                if (hasProcessed) {
                    AvastLog.app.d("$TAG Already processed, skipping")
                    return@subscribe
                }

                // A failed load (anything other than Either.Right) counts as an empty list, so one
                // failing source still lets the other source's alerts be processed.
                val newAlerts = (newAlertsEither as? Either.Right)?.value ?: emptyList()
                val archivedAlerts = (archivedAlertsEither as? Either.Right)?.value ?: emptyList()
                val allAlerts = newAlerts + archivedAlerts

                AvastLog.app.d("$TAG Received ${allAlerts.size} total alerts (inbox: ${newAlerts.size}, archived: ${archivedAlerts.size})")
                processAlerts(allAlerts)
                // Disposes the combined subscription after its first emission, so later alert
                // updates are not observed until clearCache and observeAlerts run again.
                // combineLatest emits only once both newAlerts_ and archivedAlerts_ have emitted
                // at least once.
                disposables.clear() // Only need the first emission
            },
            { error ->
                AvastLog.app.e("$TAG Error observing alerts: ${error.message}")
                // hasProcessed stays false on this path, so calling observeAlerts again retries
                // the subscription.
                _stateFlow.value = CreditMonitoringAlertsPromptState.Error(error.message ?: "Unknown error")
                disposables.clear()
            }
        )
        disposables.add(disposable)
    }

    private fun processAlerts(alerts: List<Alert>) {
        // The flag is set before the coroutine starts, so a second call cannot launch a second
        // MemX request while the first is still running. Only clearCache resets it.
        if (hasProcessed) return
        hasProcessed = true

        _stateFlow.value = CreditMonitoringAlertsPromptState.Loading

        scope.launch {
            try {
                // Filter to Credit Balance Change and Credit Limit Change alerts within the lookback window
                val matchingAlerts = filterCreditBalanceAndLimitAlerts(alerts)
                AvastLog.app.d("$TAG Filtered to ${matchingAlerts.size} credit balance/limit change alerts")

                if (matchingAlerts.isEmpty()) {
                    AvastLog.app.d("$TAG No matching alerts found")
                    _stateFlow.value = CreditMonitoringAlertsPromptState.NoData
                    return@launch
                }

                // Extract alertSource and get service providers
                val alertSources = matchingAlerts
                    .mapNotNull { it.alertSource }
                    .filter { it.isNotBlank() }
                    .distinct()

                AvastLog.app.d("$TAG Extracted ${alertSources.size} unique alert sources: $alertSources")

                if (alertSources.isEmpty()) {
                    AvastLog.app.d("$TAG No alert sources found in filtered alerts")
                    _stateFlow.value = CreditMonitoringAlertsPromptState.NoData
                    return@launch
                }

                // Call MemX API
                val accessToken = getAccessToken()
                // alertSources holds distinct, non-blank sources, so each source is sent only
                // once.
                val response = memXApi.transactionsSearchProviders(
                    sessionToken = accessToken,
                    cards = alertSources
                )

                // At most MAX_PROVIDERS (3) providers are kept in the order returned. If providers
                // is null, the result is NoData.
                val allProviders = response.providers?.take(MAX_PROVIDERS) ?: emptyList()
                AvastLog.app.d("$TAG Got ${allProviders.size} providers from API")

                if (allProviders.isEmpty()) {
                    AvastLog.app.d("$TAG No providers returned from API")
                    WeldeRaAnalytics.log("FmCreditBalanceActivationZeroInstitutions")
                    _stateFlow.value = CreditMonitoringAlertsPromptState.NoData
                    return@launch
                }

                // Cache the result
                cachedData = CreditMonitoringPromptCachedData(
                    providers = allProviders,
                    fastLinkUrl = response.fastLinkUrl ?: ""
                )
                AvastLog.app.i("$TAG Data available: ${allProviders.size} providers cached")

                _stateFlow.value = CreditMonitoringAlertsPromptState.DataAvailable(
                    providerCount = allProviders.size
                )

            } catch (e: Exception) {
                // Failures from the access token or the MemX call end here as an Error state.
                // cachedData keeps its previous value.
                AvastLog.app.e("$TAG Error processing alerts: ${e.message}")
                _stateFlow.value = CreditMonitoringAlertsPromptState.Error(
                    message = e.message ?: "Unknown error"
                )
            }
        }
    }

    private fun filterCreditBalanceAndLimitAlerts(alerts: List<Alert>): List<Alert> {
        // Get lookback date from config
        val lookBackDate = getLookBackDate()

        // Filter to Credit Balance Change and Credit Limit Change alerts within the lookback window
        // Also require alertSource to be non-blank (for fetching institutions)
        val filtered = alerts.filter { alert ->
            (alert.alertType == "Credit Balance Change" || alert.alertType == "Credit Limit Change") &&
            alert.postedDate?.after(lookBackDate) == true &&
            !alert.alertSource.isNullOrBlank()
        }
        AvastLog.app.d(
            """$TAG Filtered ${alerts.size} -> ${filtered.size} alerts (type: Credit Balance/Limit Change,
                    | within 180 days, has alertSource)""".trimMargin()
        )

        return filtered
    }

    private fun getLookBackDate(): Date {
        val days = memberManager.appConfig.value?.financialMonitoringActivationConfig?.financialMonitoringCreditBalanceLookBackDays
            ?:  LOOKBACK_DAYS_FALLBACK_VALUE
        return Calendar.getInstance().apply {
            // With the fallback of 180 days, an alert counts only if it was posted after the
            // moment exactly 180 days before now. The comparison uses after(), so an alert at that
            // exact instant is excluded.
            add(Calendar.DAY_OF_YEAR, -days)
        }.time
    }

    /**
     * Marks the prompt as shown by updating the FM Credit Balance Activation flag in MemX.
     */
    fun markPromptAsShown() {
        scope.launch {
            try {
                val accessToken = getAccessToken()
                memXApi.updateFmActivationFlag(
                    accessToken = accessToken,
                    type = FmActivationFlagType.FM_CREDIT_BALANCE_ACTIVATION_LAST_SHOWN
                )
                AvastLog.app.d("$TAG FM Credit Balance Activation flag updated successfully")
            } catch (e: Exception) {
                // A failed flag update is only logged and is not retried.
                AvastLog.app.e("$TAG Failed to update FM Credit Balance Activation flag: ${e.message}")
            }
        }
    }
}
