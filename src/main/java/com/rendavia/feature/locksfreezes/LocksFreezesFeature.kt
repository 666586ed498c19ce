/*
 * Plugs the locks and freezes feature into the app SDK's lifecycle. onCreate first initialises the
 * engine, then registers the entry points, and then starts watching product features. The watcher
 * must come after engine setup because it calls LocksFreezesProvider.instance. The watcher
 * remembers whether a pending credit enrollment has been seen. When a later emission shows credit
 * locks or payday loan locks available, it forces one locks refresh. onClearData clears user data
 * in a coroutine, and onCreateNavGraph inflates the feature's graph.
 */
package com.rendavia.feature.locksfreezes

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

import com.rendavia.feature.locksfreezes.ui.LocksFreezesFeatureEntryPoints
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.locksfreezes.model.LocksFreezesModel
import com.rendavia.locksfreezes.model.LocksFreezesProvider
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.NavGraphInfo

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Locks and Freezes feature module entry point for the Norton App SDK.
 *
 * Responsibilities:
 * - Registers the feature entry points.
 * - Owns the navigation graph resource (`lf_nav_graph`).
 * - Wires up [LocksFreezesEngineInitializer] to configure the underlying locks/freezes engine.
 * - Observes enrollment changes and clears user data when asked to.
 */
@StabilityInferred(parameters = 0)
class LocksFreezesFeature(context: Context, featureMetadata: FeatureMetadata) : Feature(context, featureMetadata) {

    private val locksFreezesFeatureEntryPoints by lazy {
        LocksFreezesFeatureEntryPoints()
    }

    /**
     * Entitlement is fixed at ENABLED; nothing here ever posts a new value.
     */
    override val entitlement: LiveData<FeatureStatus.Entitlement> = MutableLiveData(FeatureStatus.Entitlement.ENABLED)

    /**
     * The graph's own id is used as its single start destination id.
     */
    override val navGraphInfo: NavGraphInfo = NavGraphInfo{
        id = R.id.lf_nav_graph
        startDestinationIds = listOf(
            R.id.lf_nav_graph,
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Initialize locks and freezes engines (SDK provider init + logging)
        LocksFreezesEngineInitializer(context).initEngines()

        // Register the LocksFreezesFeatureEntryPoints to the entry point
        locksFreezesFeatureEntryPoints.init(entryPoints)
        locksFreezesFeatureEntryPoints.addLocksFreezesEntryPoints()

        // Must run after initEngines, because the collector calls LocksFreezesProvider.instance.
        setupPendingEnrollment()
    }

    /**
     * Observe product features: once a pending credit enrollment is seen, refresh the locks
     * as soon as credit locks or payday loan locks become available.
     */
    private fun setupPendingEnrollment() {
        lifecycleScope.launch {
            // The block restarts whenever the lifecycle comes back to CREATED, and
            // wasPendingCreditEnrollment is declared inside it, so a pending state seen before a
            // restart is forgotten.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                var wasPendingCreditEnrollment = false
                // Null emissions are dropped, so the flag changes only on real product feature
                // data.
                WeldeRaAuthenticator.instance.productFeaturesFlow
                    .filterNotNull()
                    .collect { productFeatures ->
                        val isEnrollmentPending =
                            productFeatures.creditScore1b?.fulfillmentStatus == FulfillmentStatus.PENDING
                        val isLockAvailable =
                            productFeatures.creditLocks.isFeatureStatusAvailable()
                        val isFreezeAvailable =
                            productFeatures.paydayLoanLocks.isFeatureStatusAvailable()
                        val isEnrollmentCompleted =
                            isLockAvailable || isFreezeAvailable

                        // Pending is checked first, so nothing refreshes while enrollment is still
                        // pending. Example: one emission is pending, which sets the flag; the next
                        // shows creditLocks available and nothing pending, which triggers
                        // refresh(true, false) and clears the flag; later emissions refresh
                        // nothing.
                        when {
                            isEnrollmentPending -> {
                                wasPendingCreditEnrollment = true
                            }

                            wasPendingCreditEnrollment && isEnrollmentCompleted -> {
                                wasPendingCreditEnrollment = false
                                // runCatching swallows any failure from refresh, so collection
                                // keeps going.
                                runCatching {
                                    LocksFreezesProvider.instance.locksRepository.refresh(
                                        isCreditLockAvailable = isLockAvailable,
                                        isPaydayLockAvailable = isFreezeAvailable,
                                        forceRefresh = true
                                    )
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun onClearData() {
        super.onClearData()
        // Clearing runs in a coroutine, so onClearData returns before the user data has actually
        // been cleared.
        lifecycleScope.launch {
            LocksFreezesModel.clearUserData()
        }
    }

    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph {
        return navInflater.inflate(R.navigation.lf_nav_graph)
    }
}
