/*
 * Exposes licensing as an app feature: status LiveData for entitlement, setup and alerts, a
 * navigation graph, and startup work in onCreate. Helpers come lazily from Provider. The setup
 * status is built from a state flow that updateUserSetup writes. onCreate launches several
 * coroutines in lifecycleScope, each collecting the subscription's active-state flow or the
 * account flow.
 */
package com.pritario.feature.licensing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus
import com.pritario.feature.licensing.paywall.UserSetup
import com.pritario.license.provider.StoreClient
import com.pritario.license.provider.model.StoreCatalogAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LicensingFeature(context: Context, metadata: FeatureMetadata) : Feature(context, metadata) {

    private val subscription by lazy { Provider.getSubscription(context) }

    /**
     * Starts at READY; only updateUserSetup changes it, and the setup LiveData is derived from
     * this flow.
     */
    private val userSetupStateFlow = MutableStateFlow(UserSetup.READY)

    private val notificationController by lazy { Provider.getNotificationController(context) }

    private val featureManagedSettings by lazy { Provider.getFeatureManagedSettings(context, this) }

    private val entryPointHandler by lazy { Provider.getEntryPointHandler(context, entryPoints) }

    public override val entitlement: LiveData<FeatureStatus.Entitlement> by FeatureStatus.AlwaysEnabledEntitlement()

    public override val setup: LiveData<FeatureStatus.Setup> by Provider.getLicensingSetupStatus(context, userSetupStateFlow)

    public override val alertLevel: LiveData<FeatureStatus.AlertLevel>
        get() {
            // Each call of this getter maps a freshly built alertStatus, so callers should keep
            // the returned LiveData rather than re-reading the property.
            return alertStatus.map { it.alertLevel }
        }

    public override val alertStatus: LiveData<FeatureStatus.AlertStatus>
        get() {
            return subscription.activeStateFlow.map {
                // Branch order matters: a state that is expiring gets MEDIUM even if it also
                // matches the HIGH conditions.
                val level = when {
                    it.expiring() -> FeatureStatus.AlertLevel.MEDIUM()
                    it.expiredOrCanceledOrGrace() || it.hasAutoRenewBillingFailure() -> FeatureStatus.AlertLevel.HIGH()
                    else -> FeatureStatus.AlertLevel.NONE()
                }
                FeatureStatus.AlertStatus(level)
            }.asLiveData()
        }

    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph {
        return navInflater.inflate(R.navigation.license_nav_graph)
    }

    override fun onCreate() {
        super.onCreate()
        LH.lf.d("$this.onCreate")
        // The same client feeds both the purchase-cache watcher and the campaigns billing
        // provider.
        val storeClient = Provider.getStoreClient(context)
        populatePurchaseCache(storeClient)
        val campaignsBillingProvider = Provider.getCampaignsBillingProvider(storeClient)
        campaignsBillingProvider.setProviders()
        featureManagedSettings.update()
        updateNotification()
        logLicenseState()
        logLogInState()
        entryPointHandler.update(lifecycleScope)
    }

    private fun populatePurchaseCache(client: StoreClient) {
        lifecycleScope.launch {
            subscription.activeStateFlow
                .map { it.license == null }
                .distinctUntilChanged()
                .collectLatest {
                    LH.lf.d("populatePurchaseCache: license=$it")
                    // If storeLicenseProvider is null, nothing is fetched.
                    if (it) Provider.storeLicenseProvider?.getStoreCatalog(client, StoreCatalogAction.Purchase)
                }
        }
    }

    internal fun removeEntryPoint(entryPoint: EntryPoint) {
        entryPointHandler.removeEntryPoint(entryPoint)
    }

    internal fun updateUserSetup(userSetup: UserSetup) {
        userSetupStateFlow.value = userSetup
    }

    private fun updateNotification() {
        lifecycleScope.launch {
            // Each subscription state emission is passed to the notification controller.
            subscription.activeStateFlow.collect { notificationController.update(it) }
        }
    }

    private fun logLicenseState() {
        lifecycleScope.launch {
            subscription.activeStateFlow.collect {
                Provider.analytics.logLicenseState(context, it.legacyProductState, it.psn, it.productSku)
            }
        }
    }

    private fun logLogInState() {
        lifecycleScope.launch {
            Provider.accountManager.accountFlow.collect {
                LH.lf.d("logLogInState: account=${it?.userName}")
                // A login is logged only for a non-null account.
                it?.let { Provider.analytics.logLogin(context, it.lastLoginDate.time) }

                // Notify user context data
                val (brand: String, guid: String) = it.toUserContextData()
                Provider.analytics.logUserContextData(brand, guid)

            }
        }
    }
}
