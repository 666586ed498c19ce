/*
 * Hosts the navigation graph of the feature found under "scam_protect" and hands it case details
 * taken from the launching intent. onCreate sets the content view and calls initiateViews, which
 * locates the NavHostFragment, builds the graph and sets it together with the start arguments. A
 * null feature leaves the host without a graph and the case details unused.
 */
package com.weldera.memberapp.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rendavia.scamprotect.ScamProtectEntryFragmentArgs
import com.rendavia.scamprotect.ScamProtectFeature
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ActivityScamProtectBinding
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp

class ScamProtectActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityScamProtectBinding.inflate(layoutInflater)
    }
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private val scamProtectFeature: ScamProtectFeature? by lazy(LazyThreadSafetyMode.NONE) { requireApp(this).features.findWithId<ScamProtectFeature>("scam_protect") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    override fun onResume() {
        super.onResume()
        // Track the deep link that opened this activity.
        trackDeepLink()
    }

    override fun setupDependencies() {}

    override fun initiateViews() {

        // Null when the intent has no extras or no string under this key; that null is still
        // wrapped into the start arguments.
        val scamCaseDetails =intent?.extras?.getString(SCAM_CASE_DETAILS)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scam_protect) as NavHostFragment
        navController = navHostFragment.navController
        val graph = scamProtectFeature?.onCreateNavGraph(navHostFragment.navController.navInflater)

        graph?.let {
            val args = ScamProtectEntryFragmentArgs(scamCaseDetails).toBundle()
            // Passing args here makes them the start destination's arguments, so the entry
            // fragment can read the case details.
            navController.setGraph(graph, args)
        }
    }

    companion object {
        const val SCAM_CASE_DETAILS = "scamCaseDetails"
    }
}
