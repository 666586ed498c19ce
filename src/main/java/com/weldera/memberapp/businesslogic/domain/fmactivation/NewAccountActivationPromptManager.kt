/*
 * Decides whether to offer a financial monitoring activation prompt after a "New Account" credit
 * alert, and publishes each outcome through a state flow. After initialize checks the member's
 * feature flag, one snapshot of inbox alerts and one of archived alerts are merged, and
 * processAlerts walks a pipeline: pick the newest eligible alert, map its partner code to a
 * provider, read the creditor name through the credit SDK, search transaction providers by that
 * name, drop institutions already connected, and emit Ready. The hasProcessedAlerts flag lets the
 * pipeline run once until reset. markPromptAsShown records the display locally and on the backend.
 */
package com.weldera.memberapp.businesslogic.domain.fmactivation

import androidx.annotation.VisibleForTesting
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.alerts.viewmodel.CreditAlertDetailsViewModel
import com.rendavia.credit.template.engine.model.AlertProvider
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.FmActivationFlagType
import com.rendavia.itps.networking.api.models.TransactionProvider
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.data.Alert
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/**
 * Only the three constructor dependencies are injected; the alert manager, MemX API and credit
 * view model come from SDK singletons on first use.
 */
class NewAccountActivationPromptManager @Inject constructor(
    private val memberManager: MemberManager,
    private val coroutineContextProvider: ICoroutineContextProvider,
    private val connectedInstitutionProvider: ConnectedInstitutionProvider
) {
    /**
     * Set to true just before processAlerts runs and read both by initialize and by the flow
     * filter in observeAlerts; only reset clears it.
     */
    @VisibleForTesting
    var hasProcessedAlerts = false

    /**
     * The SupervisorJob keeps a failed child coroutine from cancelling the scope, so
     * markPromptAsShown can still launch after an observation run has failed.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContextProvider.io)

    /**
     * Resolved lazily from the Koin root scope, so the lookup happens only once observeAlerts
     * first needs it, after initialize's guards have passed.
     */
    private val alertManager: AlertManager by lazy {
        ItpsSdkKoinContext.koin.scopeRegistry.rootScope.get<AlertManager>()
    }

    private val memXApi: MemXApi by lazy {
        NetworkingProvider.getInstance().provideMemXApi()
    }

    /**
     * Credit SDK's CreditAlertDetailsViewModel for getting creditor name from alert details.
     */
    private val creditAlertDetailsViewModel: CreditAlertDetailsViewModel by lazy {
        // One shared instance: fetchCreditorName starts a request on it and then reads the result
        // from its state flow.
        CreditProvider.getInstance().getCreditAlertDetailsViewModel()
    }

    /**
     * Starts Idle and moves through NotEnabled, Loading, NoEligibleAlerts, Error, Ready or Shown;
     * reset returns it to Idle.
     */
    private val _stateFlow = MutableStateFlow<NewAccountActivationPromptState>(NewAccountActivationPromptState.Idle)
    /**
     * Read-only view for observers; only this class writes the state.
     */
    val stateFlow = _stateFlow.asStateFlow()

    /**
     * Initialize and start observing alerts for "New Account" type alerts.
     */
    fun initialize() {
        AvastLog.app.d("${LOG_TAG}initialize of NewAccountActivationPromptManager")
        if (hasProcessedAlerts) {
            AvastLog.app.d("$LOG_TAG Already processed alerts, skipping initialization")
            return
        }

        // Check if feature is enabled
        val loggedInMember = memberManager.loggedInMember_.value
        // Comparing with true treats both null and false as disabled.
        if (loggedInMember?.showFmNewAccountActivation != true) {
            AvastLog.app.d("$LOG_TAG", "showFmNewAccountActivation is false or null, feature not enabled")
            _stateFlow.value = NewAccountActivationPromptState.NotEnabled
            return
        }

        AvastLog.app.d("$LOG_TAG Feature enabled, starting to observe alerts")
        observeAlerts()
    }

    /**
     * Observe inbox and archived alerts separately, then combine when both have data.
     */
    private fun observeAlerts() {
        // Runs on the IO context; initialize returns at once and results arrive only through
        // stateFlow.
        scope.launch {
            try {
                // Combine both alert streams - wait for both to have data
                val alertsObservable = Observable.combineLatest(
                    alertManager.newAlerts_.take(1),
                    alertManager.archivedAlerts_.take(1),
                ) { newAlertsResult, archivedAlertsResult ->
                    Pair(newAlertsResult, archivedAlertsResult)
                }

                // The filter drops the emission when an earlier pass has already processed alerts.
                alertsObservable
                    .asFlow()
                    .filter { !hasProcessedAlerts }
                    .collect { (newAlertsResult, archivedAlertsResult) ->
                        // Extract alerts from either, or empty list on error
                        val inboxAlerts = when (newAlertsResult) {
                            is Either.Right -> newAlertsResult.value
                            is Either.Left -> {
                                AvastLog.app.w("$LOG_TAG Error fetching inbox alerts: ${newAlertsResult.value}")
                                emptyList()
                            }
                        }
                        val archivedAlerts = when (archivedAlertsResult) {
                            is Either.Right -> archivedAlertsResult.value
                            is Either.Left -> {
                                AvastLog.app.w("$LOG_TAG Error fetching archived alerts: ${archivedAlertsResult.value}")
                                emptyList()
                            }
                        }

                        // Combine inbox and archived alerts
                        val allAlerts = inboxAlerts + archivedAlerts
                        AvastLog.app.d("$LOG_TAG Combined alerts: ${inboxAlerts.size} inbox + ${archivedAlerts.size} archived = ${allAlerts.size} total")

                        // Set before processing, so a run that ends in Error or NoEligibleAlerts
                        // also counts as done; only reset allows another run.
                        hasProcessedAlerts = true
                        processAlerts(allAlerts)
                    }
            } catch (e: Exception) {
                AvastLog.app.e("$LOG_TAG Exception observing alerts: ${e.message}")
                _stateFlow.value = NewAccountActivationPromptState.Error(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Process the fetched alerts and determine if we should show the prompt.
     */
    private suspend fun processAlerts(alerts: List<Alert>) {
        AvastLog.app.d("$LOG_TAG Processing ${alerts.size} alerts")
        // Loading is published before any network call, so observers can show progress during the
        // steps below.
        _stateFlow.value = NewAccountActivationPromptState.Loading

        try {
            // Filter for eligible "New Account" alerts
            val eligibleAlerts = filterEligibleAlerts(alerts)

            if (eligibleAlerts.isEmpty()) {
                AvastLog.app.d("$LOG_TAG No eligible alerts found")
                _stateFlow.value = NewAccountActivationPromptState.NoEligibleAlerts
                return
            }

            // Get only the most recent eligible alert
            val latestAlert = eligibleAlerts.first()
            AvastLog.app.d("$LOG_TAG Latest eligible alert: extAlertId=${latestAlert.extAlertId}, type=${latestAlert.alertType}")

            // An UNKNOWN provider is treated as an error, since the credit SDK is queried with
            // this provider.
            val alertProvider = AlertProviderMapper.mapToAlertProvider(latestAlert.partnerCode)

            if (alertProvider == AlertProvider.UNKNOWN) {
                AvastLog.app.e("$LOG_TAG Unknown alert provider for alert: ${latestAlert.extAlertId}")
                _stateFlow.value = NewAccountActivationPromptState.Error("Unknown alert provider")
                return
            }

            val extAlertId = latestAlert.extAlertId
            // The SDK lookup uses the external alert ID; the internal id is used only in this log
            // line and in the cached data.
            if (extAlertId.isNullOrBlank()) {
                AvastLog.app.e("$LOG_TAG extAlertId is null or blank for alert: ${latestAlert.id}")
                _stateFlow.value = NewAccountActivationPromptState.Error("Missing external alert ID")
                return
            }

            // Fetch creditor name using SDK's CreditAlertDetailsViewModel
            val creditorName = fetchCreditorName(extAlertId, alertProvider)

            if (creditorName.isNullOrBlank()) {
                AvastLog.app.e("$LOG_TAG Could not get creditor name for alert: $extAlertId")
                _stateFlow.value = NewAccountActivationPromptState.Error("Could not get creditor name")
                return
            }

            AvastLog.app.d("$LOG_TAG Creditor name: $creditorName")

            // Fetch transaction providers for this creditor
            val providers = fetchTransactionProviders(creditorName)

            // Zero providers is not treated as a failure: an analytics event is logged and the
            // state is NoEligibleAlerts.
            if (providers.isEmpty()) {
                AvastLog.app.d("$LOG_TAG No transaction providers found for creditor: $creditorName")
                WeldeRaAnalytics.log("FmNewAccountActivationZeroInstitutions")
                _stateFlow.value = NewAccountActivationPromptState.NoEligibleAlerts
                return
            }

            AvastLog.app.d("$LOG_TAG Found ${providers.size} transaction providers")

            // Filter out already connected institutions
            val unconnectedProviders = filterOutConnectedProviders(providers)

            if (unconnectedProviders.isEmpty()) {
                AvastLog.app.d("$LOG_TAG All transaction providers are already connected, skipping prompt")
                _stateFlow.value = NewAccountActivationPromptState.NoEligibleAlerts
                return
            }

            AvastLog.app.d("$LOG_TAG After filtering connected institutions: ${unconnectedProviders.size} unconnected providers")

            // Cache the institutions response
            val cachedData = NewAccountActivationCachedData(
                alertId = latestAlert.id,
                creditorName = creditorName,
                transactionProviders = unconnectedProviders,
                providerCount = unconnectedProviders.size
            )

            // Ready ends this run; once the prompt has been displayed, markPromptAsShown moves the
            // state to Shown.
            _stateFlow.value = NewAccountActivationPromptState.Ready(cachedData)

        } catch (e: Exception) {
            AvastLog.app.e("$LOG_TAG Error processing alerts: ${e.message}")
            _stateFlow.value = NewAccountActivationPromptState.Error(e.message ?: "Unknown error")
        }
    }

    /**
     * Filter alerts by criteria:
     * - Alert type is "New Account"
     * - Alert was posted within the last 180 days (configurable via app config)
     */
    @VisibleForTesting
    internal fun filterEligibleAlerts(alerts: List<Alert>): List<Alert> {
        // The cutoff is computed once per call, so every alert is compared against the same
        // instant.
        val cutoffTimestamp = calculateCutoffDate()

        // Alerts with a null postedDate fail the == true check and are dropped. after is strict,
        // so an alert posted exactly at the cutoff is excluded, and the newest alert ends up
        // first.
        return alerts
            .filter { alert ->
                alert.alertType == ALERT_TYPE_NEW_ACCOUNT &&
                    alert.postedDate?.after(cutoffTimestamp) == true
            }
            .sortedByDescending { it.postedDate }
    }

    /**
     * Returns now minus the lookback days in the device's default time zone; with a lookback of
     * 30, an alert posted 29 days ago passes and one posted 31 days ago is dropped.
     */
    private fun calculateCutoffDate(): Date {
        // Uses the DEFAULT_CREDIT_BALANCE_LOOKBACK_DAYS value of 180 when the app config, its
        // activation config or the field is null.
        val activationConfig = memberManager.appConfig.value?.financialMonitoringActivationConfig
        val daysBack = activationConfig?.financialMonitoringCreditBalanceLookBackDays
            ?: DEFAULT_CREDIT_BALANCE_LOOKBACK_DAYS

        val calendar = Calendar.getInstance()
        // Adding a negative DAY_OF_YEAR lets Calendar roll back across month and year boundaries.
        calendar.add(Calendar.DAY_OF_YEAR, -daysBack)
        return calendar.time
    }

    /**
     * Fetch creditor name from alert details using SDK's CreditAlertDetailsViewModel.
     */
    private suspend fun fetchCreditorName(extAlertId: String, provider: AlertProvider): String? {
        return try {
            // Use SDK's CreditAlertDetailsViewModel to fetch alert details
            creditAlertDetailsViewModel.getCreditAlertDetail(
                alertId = extAlertId,
                provider = provider
            )

            // Wait for the response to be available (not loading)
            val state = creditAlertDetailsViewModel.creditAlertDetailState.first { !it.isLoading }

            if (state.errorResponse != null) {
                AvastLog.app.e("$LOG_TAG Error fetching alert details: ${state.errorResponse}")
                return null
            }

            // Extract creditor name from the account data
            state.creditAlertDetail?.details?.account?.creditorName
        } catch (e: Exception) {
            AvastLog.app.e("$LOG_TAG Exception fetching alert details: ${e.message}")
            null
        }
    }

    /**
     * Fetch transaction providers from MemX API.
     */
    private suspend fun fetchTransactionProviders(creditorName: String): List<TransactionProvider> {
        return try {
            // A fresh token is requested for every search.
            val nortonToken = WeldeRaAuthenticator.instance.getNortonToken()
            // The creditor name is sent as the only entry in the cards list.
            val response = memXApi.transactionsSearchProviders(
                sessionToken = nortonToken,
                cards = listOf(creditorName)
            )
            // A null providers field is treated as no providers.
            response.providers ?: emptyList()
        } catch (e: Exception) {
            AvastLog.app.e("$LOG_TAG Error fetching transaction providers: ${e.message}")
            // Unlike fetchCreditorName, this rethrows, so a failed search ends in the Error state
            // instead of NoEligibleAlerts.
            throw e
        }
    }

    /**
     * Filter out institutions that the user is already connected to.
     * Two-stage filtering:
     * 1. If the financial wellness feature is not available, filter out API-connected providers (connected=true)
     * 2. Always filter out institutions reported by the connected institution provider (by ID/name)
     */
    @VisibleForTesting
    internal suspend fun filterOutConnectedProviders(providers: List<TransactionProvider>): List<TransactionProvider> {
        // Step 1: Filter by API-provided connected flag if the financial wellness feature is not available
        val isFinancialWellnessAvailable = memberManager.productFeatures.value?.financialWellness?.featureStatus == FeatureStatus.AVAILABLE
        // When financial wellness is available, the API's connected flag is ignored and only the
        // check against connected institutions applies; a null connected flag counts as not
        // connected.
        val step1Filtered = if (!isFinancialWellnessAvailable) {
            providers.filter { provider ->
                val isConnected = provider.connected == true
                if (isConnected) {
                    AvastLog.app.d("$LOG_TAG Filtering out API-connected provider: ${provider.providerName}")
                }
                !isConnected
            }
        } else {
            providers
        }

        // Step 2: Always filter out institutions reported by the connected institution provider
        val connectedInstitutions = connectedInstitutionProvider.getConnectedInstitutions()

        // With no connected institutions reported, the result of the first filter is returned
        // unchanged.
        if (connectedInstitutions.isEmpty()) {
            AvastLog.app.d("$LOG_TAG No connected institutions found, returning providers after API filter")
            return step1Filtered
        }

        // Build lookup lists for comparison
        val connectedIds = connectedInstitutions.mapNotNull { it.institutionId }
        // Names are lowercased with the default locale so the comparison below ignores case.
        val connectedNames = connectedInstitutions.map { it.institutionName.lowercase(Locale.getDefault()) }

        AvastLog.app.d("$LOG_TAG Connected institution IDs: $connectedIds, names: $connectedNames")

        return step1Filtered.filter { provider ->
            val providerId = provider.providerId?.toString()
            val providerName = provider.providerName?.lowercase(Locale.getDefault()) ?: ""

            // Check if provider matches any connected institution by ID or name
            val isConnectedById = providerId in connectedIds
            // Names match when one contains the other, so a provider named "first city bank"
            // matches a connected "first city". A provider with no name can only match by ID.
            val isConnectedByName = providerName.isNotEmpty() && connectedNames.any { connectedName ->
                providerName.contains(connectedName) || connectedName.contains(providerName)
            }

            val shouldFilter = isConnectedById || isConnectedByName
            if (shouldFilter) {
                AvastLog.app.d("$LOG_TAG Filtering out connected provider: ${provider.providerName} (ID: $providerId)")
            }
            !shouldFilter
        }
    }

    /**
     * Mark the prompt as shown and update the backend flag.
     */
    fun markPromptAsShown() {
        // Shown is set right away, before the backend call; if that call fails, the error is only
        // logged and the state stays Shown.
        _stateFlow.value = NewAccountActivationPromptState.Shown

        scope.launch {
            try {
                val nortonToken = WeldeRaAuthenticator.instance.getNortonToken()
                // Records on the backend that the new-account activation prompt was last shown.
                memXApi.updateFmActivationFlag(
                    accessToken = nortonToken,
                    type = FmActivationFlagType.FM_NEW_ACCOUNT_ACTIVATION_LAST_SHOWN
                )
                AvastLog.app.d("$LOG_TAG FM New Account Activation flag updated successfully")
            } catch (e: Exception) {
                AvastLog.app.e("$LOG_TAG Failed to update FM New Account Activation flag: ${e.message}")
            }
        }
    }

    /**
     * Reset the manager state to Idle.
     */
    fun reset() {
        // Clearing the flag lets the next initialize run the whole pipeline again; coroutines
        // already running are not cancelled.
        hasProcessedAlerts = false
        _stateFlow.value = NewAccountActivationPromptState.Idle
    }

    private companion object {
        const val LOG_TAG = "NewAccountActivationPromptManager"
        const val ALERT_TYPE_NEW_ACCOUNT = "New Account"
        /**
         * Fallback lookback window in days, used when the app config does not supply one.
         */
        const val DEFAULT_CREDIT_BALANCE_LOOKBACK_DAYS = 180
    }
}
