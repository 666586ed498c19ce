/*
 * Hosts a credit-offers navigation graph in an edge-to-edge screen with its own toolbar. onCreate
 * sets the layout, toolbar, title and back arrow, pads the app bar below the status bar, then
 * builds navigation. The graph comes from a feature looked up lazily from the app; if that lookup
 * yields null, no graph is set. Intent extras pick the start destination and become the graph's
 * arguments.
 */
package com.rendavia.feature.marketplace.cc

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.feature.marketplace.MarketplaceFeature
import com.rendavia.feature.marketplace.R
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp

class CreditOffersMainActivity : AppCompatActivity() {

    private val marketPlaceFeature: MarketplaceFeature? by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId<MarketplaceFeature>("marketplace")
    }

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now draws behind the system bars, so the app bar needs the top inset as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.marketplace_activity_credit_offers_main)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        setBackArrow()
        supportActionBar?.title = getString(R.string.marketplace_offer_details_credit)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.appbar)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding changes, so the layout's left, right and bottom padding are
            // kept.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        initiateViews()
    }

    private fun initiateViews() {
        // The cast throws if the fragment with this id is missing or is not a NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_marketplace_fragment) as NavHostFragment
        navController = navHostFragment.navController
        marketPlaceFeature?.onCreateNavGraph(navHostFragment.navController.navInflater)?.let {
            // With the default false, the graph keeps its own start destination.
            if (intent.getBooleanExtra(NAVIGATE_TO_DETAILS, false)) {
                it.setStartDestination(R.id.credit_offers_details)
            }
            // All intent extras, such as those under the keys below, go to the start destination
            // as arguments.
            navController.setGraph(it, intent.extras)
        }
    }

    private fun setBackArrow(@ColorRes colorResId: Int? = null) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            val upArrow =
                ContextCompat.getDrawable(this@CreditOffersMainActivity, R.drawable.marketplace_ic_24_arrow_back)
                    ?.apply {
                        if (colorResId != null) {
                            // The drawable is mutated before tinting so the tint does not reach
                            // other users of the same resource.
                            mutate()
                            setTint(ContextCompat.getColor(this@CreditOffersMainActivity, colorResId))
                        }
                    }
            setHomeAsUpIndicator(upArrow)
        }
    }

    /**
     * Up closes the whole activity rather than popping the back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return false
    }

    companion object {
        const val NAVIGATE_TO_DETAILS = "navigate_to_details"
        const val CREDIT_OFFER_JSON = "credit_offer_json"
        const val BRAND_NAME = "brand_name"
        const val LEAD_ID = "lead_id"
        const val ACCEPT_URL = "accept_url"
        const val CREDIT_SCORE = "credit_score"
        const val SELECTED_BADGE = "selected_badge"
    }
}
