/*
 * Exposes the feature's setup and alert status as LiveData computed from account connections, but
 * only while at least one of the two has observers. Each LiveData's onActive and onInactive set
 * its own flag and start or stop one shared coroutine. That coroutine watches product-feature
 * updates. When the authenticator's token is non-blank it collects the connection list and posts
 * setup and alert values; otherwise, or on any exception, it posts REQUIRED and NONE. Creation
 * also sets up member engines and entry points, and clearing data clears the model's user data.
 */
package com.rendavia.feature.financialmonitoring

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.ui.entrypoints.FinancialMonitoringFeatureEntryPoints
import com.rendavia.financialmonitoring.FinancialMonitoringModel
import com.rendavia.financialmonitoring.model.accounts.ConnectionStatus
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus.AlertLevel
import com.pritario.appsdk.FeatureStatus.AlertStatus
import com.pritario.appsdk.FeatureStatus.Entitlement
import com.pritario.appsdk.FeatureStatus.Setup
import com.pritario.appsdk.NavGraphInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FinancialMonitoringFeature(context: Context, featureMetadata: FeatureMetadata) :
    Feature(context, featureMetadata) {

    /**
     * The one collector shared by both LiveData objects; null or inactive means the next onActive
     * may launch a new one.
     */
    private var collectionJob: Job? = null

    /**
     * Kept per LiveData so the collector is cancelled only when neither LiveData has observers.
     */
    private var setupHasObservers = false

    private var alertStatusHasObservers = false

    /**
     * Starts at REQUIRED so observers see a value before the first connection list arrives.
     */
    private val _setup = object : MutableLiveData<Setup>(Setup.REQUIRED) {
        override fun onActive() {
            super.onActive()
            setupHasObservers = true
            startCollectorIfNeeded()
        }

        override fun onInactive() {
            super.onInactive()
            setupHasObservers = false
            stopCollectorIfNeeded()
        }
    }

    private val _alertStatus = object : MutableLiveData<AlertStatus>(
        AlertStatus(AlertLevel.NONE())
    ) {
        override fun onActive() {
            super.onActive()
            alertStatusHasObservers = true
            startCollectorIfNeeded()
        }

        override fun onInactive() {
            super.onInactive()
            alertStatusHasObservers = false
            stopCollectorIfNeeded()
        }
    }

    override val setup: LiveData<Setup> = _setup

    override val alertStatus: LiveData<AlertStatus> = _alertStatus

    private fun startCollectorIfNeeded() {
        // If the second LiveData becomes active while the first one's collector is running, this
        // returns early and no second collector is launched.
        if (collectionJob?.isActive == true) return

        collectionJob = lifecycleScope.launch {
            try {
                WeldeRaAuthenticator.instance.productFeaturesFlow
                    .filterNotNull()
                    .map { features: ProductFeatures ->
                        val shouldEnable = WeldeRaAuthenticator.instance.getNortonToken().isNotBlank()
                        shouldEnable
                    }.collect { enabled ->
                        if (enabled) {
                            // Runs inside the outer collect, so the next feature emission is
                            // handled only after this connection flow ends.
                            Provider.getInstance().getConnections().collect { connections ->
                                val notActivatedConnections =
                                    connections.filter { connection ->
                                        connection.status != ConnectionStatus.CONNECTED &&
                                                connection.status != ConnectionStatus.PENDING &&
                                                connection.status != ConnectionStatus.UPDATE_IN_PROGRESS
                                    }
                                // Example: no connections gives REQUIRED and NONE; one CONNECTED
                                // and one PENDING gives DONE and NONE; one CONNECTED plus one in
                                // any other status gives DONE and HIGH.
                                if (connections.isEmpty()) {
                                    // postValue hands the value to the main thread, and rapid
                                    // posts may be merged so that observers see only the last one.
                                    _setup.postValue(Setup.REQUIRED)
                                    _alertStatus.postValue(AlertStatus(AlertLevel.NONE()))
                                } else {
                                    _setup.postValue(Setup.DONE)
                                    if (notActivatedConnections.isNotEmpty()) {
                                        // Some connections are neither connected nor being updated
                                        _alertStatus.postValue(AlertStatus(AlertLevel.HIGH()))
                                    } else {
                                        _alertStatus.postValue(AlertStatus(AlertLevel.NONE()))
                                    }
                                }
                            }
                        } else {
                            _setup.postValue(Setup.REQUIRED)
                            _alertStatus.postValue(AlertStatus(AlertLevel.NONE()))
                        }
                    }
            } catch (e: Exception) {
                // CancellationException is also an Exception, so cancelling the collector in
                // stopCollectorIfNeeded also posts these defaults.
                _setup.postValue(Setup.REQUIRED)
                _alertStatus.postValue(AlertStatus(AlertLevel.NONE()))
            } finally {
                // Clearing the job, while it still refers to this collector, lets the next onActive
                // launch a fresh collector after cancellation, failure or normal completion.
                if (collectionJob === coroutineContext[Job]) collectionJob = null
            }
        }
    }

    /**
     * Called from both onInactive callbacks, so cancellation waits until both flags are false.
     */
    private fun stopCollectorIfNeeded() {
        if (!setupHasObservers && !alertStatusHasObservers) {
            // Cancel the active collector
            collectionJob?.cancel()
            // Cleared at once so a quick onActive can launch a new collector; the identity check
            // in the old job's finally keeps it from clearing that new one.
            collectionJob = null
        }
    }


    /**
     * Fixed at ENABLED; nothing in this class ever changes it.
     */
    override val entitlement: LiveData<Entitlement> = MutableLiveData(Entitlement.ENABLED)


    private val txmEntryPoints by lazy { FinancialMonitoringFeatureEntryPoints() }

    override fun onCreate() {
        super.onCreate()
        MemberEngineInitializer(context).initMemberEngines()
        txmEntryPoints.init(entryPoints)
        txmEntryPoints.addTxmEntryPoints()
    }

    override fun onClearData() {
        super.onClearData()
        // Runs in a coroutine, so onClearData returns before the user data is actually cleared.
        lifecycleScope.launch {
            FinancialMonitoringModel.clearUserData()
        }
    }

    override val navGraphInfo = NavGraphInfo {
        id = R.id.fm_nav_graph
        startDestinationIds = listOf(R.id.fm_root)
    }


    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph {
        return navInflater.inflate(R.navigation.fm_nav_graph)
    }
}
