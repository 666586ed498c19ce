/*
 * Hosts the credit feature's navigation screen. onCreate sets the bound layout as content and the
 * toolbar as action bar with the feature title and an up arrow. It then finds the NavHostFragment
 * and asks the feature registered as "credit_monitoring" to build the nav graph with that host's
 * inflater. Up presses pop the navigation back stack, and the activity closes when there is
 * nothing left to go up to. navController is assigned only in initiateViews, so
 * onSupportNavigateUp depends on onCreate having run first.
 */
package com.rendavia.feature.credit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditActivityHomeBinding
import com.rendavia.weldera.util.viewBinding
import com.pritario.appsdk.Feature
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp

class CreditFeatureHomeActivity : AppCompatActivity() {
    private val binding: CreditActivityHomeBinding by viewBinding(CreditActivityHomeBinding::inflate)

    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    /**
     * Looked up once, on first access, from the app's feature list. A null result means no graph
     * gets set.
     */
    private val creditFeature: Feature? by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId("credit_monitoring")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the toolbar and the nav host fragment can be found.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.credit_feature_name)
        setBackArrow()
        initiateViews()
    }

    private fun initiateViews() {
        // A missing fragment or a fragment of another type under this id makes the cast throw.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_credit_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navigationGraph =
            creditFeature?.onCreateNavGraph(navHostFragment.navController.navInflater)
        // Without a graph the host stays empty; this branch only prints a message and carries on.
        if (navigationGraph != null) {
            navController.setGraph(navigationGraph, null)
        } else {
            println("Credit feature navigation graph is not available.")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the graph's start destination, so the activity finishes
        // instead; true is always returned to mark the press as handled.
        if (!navController.navigateUp()) {
            finish()
        }
        return true
    }

    /**
     * With the default null colour the arrow drawable is used untinted.
     */
    private fun setBackArrow(@ColorRes colorRes: Int? = null) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            val upArrow = ContextCompat.getDrawable(
                this@CreditFeatureHomeActivity,
                com.rendavia.itps.core.ui.R.drawable.itps_core_ic_arrow_back
            )
            if (upArrow != null && colorRes != null) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // uses of the same resource.
                upArrow.mutate()
                upArrow.setTint(
                    ContextCompat.getColor(
                        this@CreditFeatureHomeActivity,
                        colorRes
                    )
                )
            }
            setHomeAsUpIndicator(upArrow)
        }
    }

    companion object {

        /** Returns an [Intent] that launches into the credit feature. */
        fun getLaunchIntent(context: Context): Intent {
            return Intent(context, CreditFeatureHomeActivity::class.java)
        }
    }
}
