/*
 * Hosts the marketplace screens in an activity with a toolbar. It builds the layout through view
 * binding, sets up a back arrow and a title, and then fills the layout's NavHostFragment with the
 * graph that the feature registered under the id "marketplace" inflates. Pressing the toolbar's up
 * arrow closes the whole activity rather than moving back within the graph.
 */
package com.rendavia.feature.marketplace

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.feature.marketplace.databinding.MarketplaceMainActivityPlaceholderBinding
import com.rendavia.weldera.util.viewBinding
import com.pritario.appsdk.Feature
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import kotlin.LazyThreadSafetyMode

class MarketplaceHomeActivity : AppCompatActivity() {
    private val binding by viewBinding(MarketplaceMainActivityPlaceholderBinding::inflate)

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    /**
     * The lookup runs at most once, on first access, with no synchronization, so this property
     * should be read only from the main thread, as onCreate does.
     */
    private val marketplaceFeature by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId<Feature>("marketplace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setBackArrow()
        supportActionBar?.title = getString(R.string.marketplace_feature_title)
        // This runs after setContentView, because the NavHostFragment it looks up only exists once
        // the layout has been inflated.
        initiateViews()
    }

    private fun initiateViews() {
        // The layout must hold a NavHostFragment under this id; if the fragment is missing or of
        // another type, the cast throws.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_marketplace_fragment)
                    as NavHostFragment
        navController = navHostFragment.navController
        // If no feature is found, or it inflates no graph, setGraph is skipped and the host stays
        // without a graph.
        marketplaceFeature?.onCreateNavGraph(navHostFragment.navController.navInflater)
            ?.let { navController.setGraph(it, null) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up always closes the activity, even when the graph sits on a deeper destination, so up
        // never pops back within the graph.
        finish()
        return false
    }

    /**
     * With the default null color the arrow keeps its own colors; the call in onCreate passes no
     * color, so no tint is applied there.
     */
    private fun setBackArrow(@ColorRes colorRes: Int? = null) {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)

            val backIcon = ContextCompat.getDrawable(
                this@MarketplaceHomeActivity,
                com.rendavia.itps.core.ui.R.drawable.itps_core_ic_arrow_back
            )
            colorRes?.let {
                // Without mutate, tinting would change the drawable state shared by every other
                // use of the same resource.
                backIcon?.mutate()
                backIcon?.setTint(ContextCompat.getColor(this@MarketplaceHomeActivity, it))
            }
            setHomeAsUpIndicator(backIcon)
        }
    }
}
