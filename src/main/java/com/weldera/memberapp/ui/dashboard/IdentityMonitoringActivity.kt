/*
 * Hosts one of several identity-monitoring navigation graphs inside a single NavHostFragment,
 * choosing the graph from the feature type that makeIntent put into the launching Intent. For the
 * monitoring and dark web types the graph is inflated and set at once. For the two primary-phone
 * types the graph is set only after the monitored-accounts view model first emits, with the phone
 * data passed as start arguments. The action bar is then tied to the nav controller so that up
 * navigation follows the nested graph.
 */
package com.weldera.memberapp.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ActivityMonitoringViewBinding
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.viewmodel.MonitoredAccountsModel
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdentityMonitoringActivity: BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must first be read on the main
     * thread, as onCreate does through setContentView.
     */
    private val binding: ActivityMonitoringViewBinding by lazy(LazyThreadSafetyMode.NONE){
        ActivityMonitoringViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    override fun setupDependencies() {
    }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setBackgroundResource(R.color.ll_dashboard_bg_color)
        setSupportActionBar(toolbar)
        setBackArrow()
        // A missing extra gives null, which falls through to the else branch and throws; otherwise
        // this is the enum that makeIntent stored.
        val type = intent?.getSerializableExtra(KEY_SDK_FEATURE_TYPE) as IdentityMonitoringFeatureType?
        val nestedNavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navInflater = nestedNavHostFragment.navController.navInflater
        when(type){
            // Navigate to PII navigation graph
            IdentityMonitoringFeatureType.MONITORING -> {
                val graph = navInflater.inflate(R.navigation.ll_pii_navigation)
                nestedNavHostFragment.navController.graph = graph
            }
            // Navigate to Dark Web Monitoring screen
            IdentityMonitoringFeatureType.DWM -> {
                val graph = navInflater.inflate(R.navigation.ll_mobile_navigation)
                // Overrides the graph's own start destination so that this shared graph opens
                // directly at the dark web screen.
                graph.setStartDestination(R.id.ll_darkWebMonitoringFragment)
                nestedNavHostFragment.navController.graph = graph
            }
            // Navigate to add/update primary phone screen
            IdentityMonitoringFeatureType.UPDATE_PRIMARY_PHONE,
            IdentityMonitoringFeatureType.ADD_PRIMARY_PHONE -> {
                val monitoredAccountsViewModel: MonitoredAccountsViewModel by viewModel()
                // Until the first emission arrives the nav host has no graph set, so the phone
                // screens appear only once the accounts load or fail.
                monitoredAccountsViewModel.monitoredAccounts.observe(this, object : Observer<Either<CharSequence, MonitoredAccountsModel>> {
                    override fun onChanged(accounts: Either<CharSequence, MonitoredAccountsModel>) {
                        // Only react to the first emission.
                        monitoredAccountsViewModel.monitoredAccounts.removeObserver(this)
                        val monitoredInfo = (accounts as? Either.Right)?.value
                        val graph = if (type == IdentityMonitoringFeatureType.ADD_PRIMARY_PHONE) {
                            R.navigation.ll_pii_add_navigation
                        } else {
                            R.navigation.ll_pii_update_navigation
                        }
                        // Both phone graphs start with the full phone list and the current primary
                        // entry as arguments; after a Left (the accounts failed to load) both are
                        // null, and their first screen shows the error.
                        nestedNavHostFragment.navController.setGraph(graph, bundleOf(
                            KEY_MONITORED_INFO to monitoredInfo?.phoneNumbers,
                            KEY_UPDATE_ITEM to monitoredInfo?.phoneNumbers?.primaryData
                        ))
                    }
                })
            }
            else -> throw IllegalStateException("Invalid SDK Feature Type passed to SDKNavActivity")
        }
        // An empty builder declares no top-level destinations, so the action bar shows an up arrow
        // on every destination, including the start one.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(this, nestedNavHostFragment.navController, appBarConfiguration)
    }

    override fun onResume() {
        super.onResume()
        // Track any deeplinks coming into the app
        trackDeepLink()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Pops within the nested graph and returns false when there is nothing left to pop.
        return findNavController(R.id.nav_host).navigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home arrow is routed through the back-press path, so it behaves like the system
            // back button rather than calling onSupportNavigateUp.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val KEY_SDK_FEATURE_TYPE = "KEY_SDK_FEATURE_TYPE"
        /**
         * These keys name the start arguments of the phone graphs and are shared by the add and
         * update flows.
         */
        private const val KEY_MONITORED_INFO = "KEY_MONITORED_INFO"
        private const val KEY_UPDATE_ITEM = "KEY_UPDATE_ITEM"

        fun makeIntent(
            context: Context,
            feature: IdentityMonitoringFeatureType): Intent {
            // The enum travels as a Serializable extra under KEY_SDK_FEATURE_TYPE and is cast back
            // in initiateViews.
            return Intent(context, IdentityMonitoringActivity::class.java)
                    .putExtra(KEY_SDK_FEATURE_TYPE, feature)
        }
    }
}
