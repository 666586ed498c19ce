/*
 * Hosts a navigation graph supplied by the feature found under the id "marketplace" in the app's
 * feature set. onCreate inflates and sets the layout, then calls initiateViews, which finds the
 * NavHostFragment in that layout and installs the feature's graph on its controller. If the
 * feature lookup yields null, no graph is set.
 */
package com.weldera.memberapp.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.feature.marketplace.MarketplaceFeature
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ActivityCreditOffersBinding
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp

class CreditOffersActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditOffersBinding.inflate(layoutInflater)
    }

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    /**
     * Resolved on first use without locking, so it is meant to be read on the main thread only; a
     * null result leaves the navigation host without a graph.
     */
    private val marketPlaceFeature: MarketplaceFeature? by lazy(LazyThreadSafetyMode.NONE) { requireApp(this).features.findWithId<MarketplaceFeature>("marketplace") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    override fun setupDependencies() {}

    override fun initiateViews() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_credit_offers) as NavHostFragment
        navController = navHostFragment.navController
        val graph = marketPlaceFeature?.onCreateNavGraph(navHostFragment.navController.navInflater)
        graph?.let {
            navController.setGraph(graph, null)
        }
    }
}
