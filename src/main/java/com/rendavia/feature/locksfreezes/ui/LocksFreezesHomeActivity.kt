/*
 * Hosts the locks and freezes navigation graph. onCreate sets the layout and the toolbar with an
 * up button, then initiateViews finds the NavHostFragment. It sets the title from the freezes-only
 * intent extra and sets the graph built by the feature, with that flag as the start arguments. If
 * no feature with the given id is found, no graph is set.
 */
package com.rendavia.feature.locksfreezes.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.feature.locksfreezes.R
import com.rendavia.feature.locksfreezes.databinding.LfMainActivityPlaceholderBinding
import com.rendavia.weldera.util.viewBinding
import com.pritario.appsdk.Feature
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp

class LocksFreezesHomeActivity : AppCompatActivity() {
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private val binding by viewBinding(LfMainActivityPlaceholderBinding::inflate)

    /**
     * Looked up once, on first use. NONE skips the lock, since the only read happens in
     * initiateViews on the main thread.
     */
    private val locksFreezesFeature: Feature? by
        lazy(LazyThreadSafetyMode.NONE) {
            requireApp(this).features.findWithId("locks_freezes")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initiateViews()
    }

    private fun initiateViews() {
        // The layout must hold a NavHostFragment with this id when onCreate runs; otherwise the
        // cast throws.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_lf_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Check if we're showing freezes-only from the intent extras
        val freezesOnly = intent.getBooleanExtra(EXTRA_FREEZES_ONLY, false)

        val args =
            Bundle().apply {
                putBoolean(ARG_FREEZES_ONLY, freezesOnly)
            }

        if (freezesOnly) {
            supportActionBar?.title = getString(R.string.lf_freeze)
        } else {
            supportActionBar?.title = getString(R.string.lf_identity_locks_title)
        }

        // Create nav graph from feature
        locksFreezesFeature?.onCreateNavGraph(navHostFragment.navController.navInflater)?.let { graph ->
            navController.setGraph(graph, args)
        }
    }

    /**
     * Up closes the activity instead of moving back inside the graph.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return false
    }

    /**
     * EXTRA_FREEZES_ONLY is read from the launching intent. ARG_FREEZES_ONLY is the key used in
     * the graph's start arguments.
     */
    companion object {
        const val EXTRA_FREEZES_ONLY = "extra_freezes_only"
        const val ARG_FREEZES_ONLY = "arg_freezes_only"
    }
}
