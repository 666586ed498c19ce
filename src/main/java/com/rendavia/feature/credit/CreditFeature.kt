/*
 * Registers the credit feature with the host app SDK. On creation it sets up the credit provider,
 * the entry points and the network client, then starts two coroutines on the feature's lifecycle
 * scope that both watch the authenticator's product-features flow. One drops the network client's
 * product-features cache on each emission. The other decides, for each distinct eligible emission,
 * whether to show the FM activation entry point, using the member's onboarding flags and the
 * transaction provider repository. CreditProvider.init must run before getInstance is used, and
 * onClearData resets it and initializes it again.
 */
package com.rendavia.feature.credit

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.rendavia.credit.model.CreditMonitoringModel
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.network.client.utils.CreditNetworkInfoHelper
import com.rendavia.feature.credit.ui.CreditFeatureEntryPoints
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.NavGraphInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

class CreditFeature(
    context: Context,
    featureMetadata: FeatureMetadata
) : Feature(context, featureMetadata) {

    /**
     * Built on first use, which is the init call in onCreate, so later calls share one instance.
     */
    private val creditEntryPoints: CreditFeatureEntryPoints by lazy {
        CreditFeatureEntryPoints()
    }

    /**
     * Exposed as read-only LiveData with a fixed ENABLED value; nothing in this class changes it.
     */
    override val entitlement: LiveData<FeatureStatus.Entitlement> =
        MutableLiveData(FeatureStatus.Entitlement.ENABLED)
    override val navGraphInfo: NavGraphInfo = NavGraphInfo {
        id = R.id.credit_nav_graph
        startDestinationIds = listOf(R.id.credit_root)
    }

    override fun onCreate() {
        super.onCreate()
        // Runs first because the FM activation listener and isCreditScoreAvailable rely on
        // CreditProvider.getInstance.
        CreditProvider.init(context)
        // Receives the inherited entryPoints before any credit or FM activation entry point is
        // added.
        creditEntryPoints.init(entryPoints)
        creditEntryPoints.addCreditEntryPoints()
        CreditNetworkInfoHelper.setCreditNetworkInfo(CreditNetworkClientImpl)
        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches CREATED and is cancelled when it
            // drops below that state. collectLatest ignores the emitted value and only uses the
            // emission as a trigger.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Drop the cached product features whenever they change
                WeldeRaAuthenticator.instance.productFeaturesFlow.collectLatest {
                    CreditNetworkClientImpl.invalidateProductFeaturesCache()
                }
            }
        }

        // Started after provider init, so the getInstance call inside the launched coroutine finds
        // an initialized provider.
        startFMActivationBottomSheetDataListener()
    }

    private fun startFMActivationBottomSheetDataListener() {
        lifecycleScope.launch {
            // Fetched once per launch; the same repository and IdProvider serve every later
            // emission.
            val creditProvider = CreditProvider.getInstance()
            val transactionProviderRepository = creditProvider.getTransactionProviderRepository()
            val idProvider = IdProvider()

            // Null emissions and emissions whose transactionMonitoring status is unavailable are
            // dropped before distinctUntilChanged, so the checks below run only when an eligible
            // value differs from the previous eligible one.
            WeldeRaAuthenticator.instance
                .productFeaturesFlow
                .filterNotNull()
                .filter { it.transactionMonitoring.isFeatureStatusAvailable() }
                .distinctUntilChanged()
                .onEach {
                    val memberDetails = WeldeRaAuthenticator.instance.getMemberDetails()
                    // Any of the three onboarding flags set to true skips this emission. If
                    // primaryMember is null, every check fails and processing continues.
                    if (memberDetails.primaryMember?.showLLDormantOnboarding == true) {
                        LH.credit.d("FM Activation: onboarding in progress, skipping listener setup")
                        return@onEach
                    }
                    if (memberDetails.primaryMember?.showLLOnboardingCredit == true) {
                        LH.credit.d("FM Activation: onboarding in progress, skipping listener setup")
                        return@onEach
                    }
                    if (memberDetails.primaryMember?.showLLOnboarding == true) {
                        LH.credit.d("FM Activation: onboarding in progress, skipping listener setup")
                        return@onEach
                    }
                    // Only an explicit false skips here; a null flag lets processing continue.
                    if (memberDetails.primaryMember?.showFmActivation == false) {
                        LH.credit.d("FM Activation: showFmActivation = false, skipping listener setup")
                        return@onEach
                    }

                    try {
                        // A repeat emission in the same session does not wait for reports again.
                        // It re-adds the entry point only when providers were cached.
                        if (transactionProviderRepository.hasAlreadyProcessed()) {
                            LH.credit.d("FM Activation: Already processed this session, skipping listener setup")
                            if (transactionProviderRepository.hasCachedProviders()) {
                                creditEntryPoints.addFMActivationEntryPoint()
                            }
                            return@onEach
                        }

                        val creditReportsFlow = creditProvider.getCreditReportLoadedSignal()
                        LH.credit.d("FM Activation: Started listening for credit report loaded signal")

                        // first() suspends until the loaded-reports signal emits once, then stops
                        // collecting it.
                        creditReportsFlow.first().let { creditReportList ->
                            LH.credit.d("FM Activation: Credit report loaded signal received with ${creditReportList.size} reports")
                            val traceId = idProvider.getTraceId(null)

                            // A true result means providers were found in the reports, and only
                            // then is the entry point added.
                            val hasProviders = transactionProviderRepository.processLoadedCreditReport(creditReportList, traceId)
                            if (hasProviders) {
                                LH.credit.d("FM Activation: Providers found - adding entry point")
                                creditEntryPoints.addFMActivationEntryPoint()
                            } else {
                                LH.credit.d("FM Activation: No providers found - not adding entry point")
                            }
                        }
                    } catch (e: Exception) {
                        // The failure is logged and swallowed, so the flow keeps running for later
                        // product-features emissions.
                        LH.credit.d("FM Activation: Listener failed - ${e.message}")
                    }
                }
                .collectLatest { }
        }
    }

    /**
     * Lets callers outside the listener hide or show the FM activation entry point directly.
     */
    fun removeHomeDialogEntryPoint() {
        creditEntryPoints.removeFMActivationEntryPoint()
    }

    fun addHomeDialogEntryPoint() {
        creditEntryPoints.addFMActivationEntryPoint()
    }

    /**
     * Defaults to the EQUIFAX flow and passes on the provider's nullable answer unchanged.
     */
    suspend fun isCreditScoreAvailable(flowType: FlowType = FlowType.EQUIFAX): Boolean? {
        val creditProvider = CreditProvider.getInstance()
        return creditProvider.isCreditScoreAvailable(flowType)
    }

    override fun onClearData() {
        super.onClearData()
        // The three steps run in order in one coroutine, so re-init follows reset. onClearData
        // itself returns before they finish.
        lifecycleScope.launch {
            CreditMonitoringModel.clearUserData()
            CreditProvider.reset()
            CreditProvider.init(context)
        }
    }

    /**
     * Builds the graph from the credit_navigation resource each time the SDK asks for it.
     */
    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph {
        return navInflater.inflate(R.navigation.credit_navigation)
    }
}
