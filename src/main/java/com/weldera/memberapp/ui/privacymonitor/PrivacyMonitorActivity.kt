/*
 * Hosts a screen whose navigation graph comes from the app feature registered under the id
 * "privacy_monitor". onCreate inflates the layout, installs the toolbar as the action bar and then
 * calls initiateViews. initiateViews fills the two lateinit navigation fields that onBackPressed
 * reads later, so it must run first. Up navigation always calls customFinish, while system back
 * first lets the framework pop the stack and then checks which screen is shown.
 */
package com.weldera.memberapp.ui.privacymonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ActivityPrivacyMonitorPlaceholderBinding
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.privacymonitor.PrivacyMonitorFeature
import com.pritario.feature.privacymonitor.WebFragment
import kotlin.LazyThreadSafetyMode

class PrivacyMonitorActivity : BaseActivity() {
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPrivacyMonitorPlaceholderBinding.inflate(layoutInflater)
    }

    /**
     * This is looked up once, on first access. It is null when the lookup yields null, in which
     * case initiateViews sets no graph.
     */
    private val privacyMonitorFeature: PrivacyMonitorFeature? by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId("privacy_monitor") as PrivacyMonitorFeature?
    }

    companion object {
        fun makeIntent(context: Context): Intent {
            return Intent(context, PrivacyMonitorActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        setBackArrow()

        supportActionBar?.title = getString(R.string.privacy_monitor_widget_title)

        initiateViews()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only after creation.
        trackDeepLink()
    }

    override fun setupDependencies() {
    }

    override fun initiateViews() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_pm_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // The feature inflates its graph with the host's own NavInflater. Passing null start
        // arguments opens the graph's start destination.
        privacyMonitorFeature?.onCreateNavGraph(navHostFragment.navController.navInflater)
            ?.let { navGraph ->
                navController.setGraph(navGraph, null)
            }

        // This comes after setGraph because this overload takes its top-level destinations from
        // the controller's current graph.
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        customFinish()
        // Returning false reports that up navigation was not handled here; closing the screen is
        // left to customFinish.
        return false
    }

    override fun onBackPressed() {
        // super runs first, so the check below sees the destination reached after the pop. For
        // example, backing onto the web fragment finishes the activity.
        super.onBackPressed()

        // Leaving the web screen closes the whole activity
        if ((navHostFragment.findNavController().currentDestination as FragmentNavigator.Destination)
            .className.contains(WebFragment::class.java.name)
        ) {
            customFinish()
        }
    }
}
