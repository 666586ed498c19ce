/*
 * Registers the marketplace feature with the app SDK: it reports a fixed entitlement, names the
 * nav graph and its start destination, and inflates that graph on request. In onCreate it starts
 * the marketplace engines and then registers the feature's entry points through a lazily built
 * helper. On a clear-data request it wipes the credit card provider's data asynchronously.
 */
package com.rendavia.feature.marketplace

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import com.rendavia.marketplace.creditcard.Provider
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.NavGraphInfo
import kotlinx.coroutines.launch

class MarketplaceFeature(context: Context, featureMetadata: FeatureMetadata) : Feature(context, featureMetadata) {

    /**
     * The value is set once to ENABLED and nothing here changes it, so the feature always reports
     * itself as enabled.
     */
    override val entitlement: LiveData<FeatureStatus.Entitlement> = MutableLiveData(
        FeatureStatus.Entitlement.ENABLED
    )

    override val navGraphInfo = NavGraphInfo {
        id = R.id.marketplace_nav_graph
        startDestinationIds = listOf(R.id.marketplace_root_activity)
    }

    private val marketplaceFeatureEntryPoints: MarketplaceFeatureEntryPoints by lazy {
        MarketplaceFeatureEntryPoints()
    }

    override fun onCreate() {
        super.onCreate()
        MarketplaceEngineInitializer(context).initEngines()

        // init has to come before addMarketplaceEntryPoints, because the helper stores the
        // collection in a lateinit field that the add call reads.
        marketplaceFeatureEntryPoints.init(entryPoints)
        marketplaceFeatureEntryPoints.addMarketplaceEntryPoints()
    }

    override fun onClearData() {
        super.onClearData()
        // The clear runs in a coroutine, so onClearData returns before the provider has finished
        // clearing.
        lifecycleScope.launch {
            Provider.getInstance().clearData()
        }
    }

    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph {
        return navInflater.inflate(R.navigation.marketplace_nav_graph)
    }
}
