/*
 * Hosts the credit-standard screen. It inflates its layout through view binding, sets up the
 * toolbar with a title and a back arrow, and then builds the navigation graph from the marketplace
 * feature found on the app. Two boolean intent extras become the start arguments of
 * credit_standard_fragment, under the keys that CreditStandardFragmentArgs reads. The home button
 * goes through the back dispatcher, while navigate-up finishes the activity.
 */
package com.rendavia.feature.marketplace.creditstandard

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.feature.marketplace.MarketplaceFeature
import com.rendavia.feature.marketplace.R
import com.rendavia.feature.marketplace.databinding.MarketplaceActivityCreditStandardBinding
import com.rendavia.weldera.util.viewBinding
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp

class CreditStandardActivity : AppCompatActivity() {

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private val binding by viewBinding(MarketplaceActivityCreditStandardBinding::inflate)
    /**
     * Resolved on first use without synchronization, so it should be read only from the main
     * thread; it is null when no feature matches the id.
     */
    private val marketplaceFeature by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId<MarketplaceFeature>("marketplace")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initiateViews, because findFragmentById looks for
        // nav_host_fragment inside this inflated layout.
        setContentView(binding.root)

        val toolbar = binding.toolbar
        toolbar.title = getString(R.string.marketplace_offer_details_credit)
        // This must come before setBackArrow, which works on supportActionBar, and
        // supportActionBar is null until it is set here.
        setSupportActionBar(toolbar)
        setBackArrow()
        initiateViews()
    }

    private fun initiateViews() {
        // The cast throws if the layout has no fragment with this id or if that fragment is not a
        // NavHostFragment.
        navHostFragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        navController = navHostFragment.navController

        // If the feature is missing or returns no graph, no graph is set and the host stays empty.
        marketplaceFeature?.onCreateNavGraph(navHostFragment.navController.navInflater)?.also { navGraph ->
            val serviceUnavailable = intent?.getBooleanExtra(
                "SERVICE_UNAVAILABLE",
                false,
            ) ?: false
            val scrollToOffers = intent?.getBooleanExtra(
                "SCROLL_TO_OFFERS",
                false,
            ) ?: false
            // A missing extra becomes false, so an intent without extras starts the fragment with
            // both flags off.
            val args = bundleOf("serviceUnavailable" to serviceUnavailable, "scrollToOffers" to scrollToOffers)
            navGraph.setStartDestination(R.id.credit_standard_fragment)
            navController.setGraph(navGraph, args)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The activity closes here instead of navigating up within the graph.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return false
    }

    private fun setBackArrow(@ColorRes color: Int? = null) =
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            val backArrowDrawable = ContextCompat.getDrawable(
                this@CreditStandardActivity,
                R.drawable.marketplace_ic_24_arrow_back,
            )

            // Tinting happens only when a color is passed, and the current call passes none;
            // mutate comes first so the tint does not change the drawable's shared state.
            if (backArrowDrawable != null && color != null) {
                backArrowDrawable.mutate()
                backArrowDrawable.setTint(ContextCompat.getColor(this@CreditStandardActivity, color))
            }
            setHomeAsUpIndicator(backArrowDrawable)
        }
}
