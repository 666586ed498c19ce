/*
 * Runs the intro flow's navigation host: onCreate sets the layout and toolbar, then builds the
 * intro nav graph, starting at the licensing paywall and merged with the licensing feature's graph
 * when the app has that feature. It hands the graph to the NavHostFragment's controller and clears
 * the stored account off the main thread. navController, navGraph and navHostFragment are set only
 * in initiateViews, so onSupportNavigateUp and onBackPressed need it to have run first.
 */
package com.weldera.memberapp.ui.intro

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.Provider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityIntroV2Binding
import com.weldera.memberapp.utility.DebugPreferences
import com.pritario.appsdk.Feature
import com.pritario.appsdk.addFeatureNavGraph
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.licensing.paywall.MainFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("LateinitUsage")
class IntroActivity : BaseActivity() {
    /**
     * Built on first access with no locking, so it must only be touched from the main thread;
     * onCreate's setContentView is the first access.
     */
    val binding: ActivityIntroV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIntroV2Binding.inflate(layoutInflater)
    }

    @Inject
    internal lateinit var debugPreferences: DebugPreferences

    @Inject
    internal lateinit var memberManager: MemberManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        initiateViews()
    }

    override fun setupDependencies() {
        App.get(this)
            .memberComponent()
            .inject(this)
    }

    override fun initiateViews() {
        // Throws if the view under fragment_placeholder does not hold a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_placeholder) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        navController = navHostFragment.navController

        // The start destination set here replaces whatever the XML graph declares.
        navGraph = navInflater.inflate(R.navigation.nav_intro).apply {
            setStartDestination(R.id.intro_licensing_paywall)
        }

        // The feature graph is merged before the graph is assigned below, so the controller
        // receives the merged graph; with no "licensing" feature only nav_intro is used.
        requireApp(this).features.findWithId<Feature>("licensing")?.let {
            navGraph.addFeatureNavGraph(navController.navInflater, it)
        }

        // Drop any stored account on a background thread
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                Provider.accountManager.clearAccount()
            }
        }

        navController.apply {
            // Assigning the graph opens its start destination.
            graph = navGraph
        }

        // The toolbar title and Up arrow then follow the current destination, and Up presses reach
        // onSupportNavigateUp.
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onBackPressed() {
        // The back stack is popped first, so the destination read below is the one left after
        // popping.
        super.onBackPressed()
        val currentDestination =
            navHostFragment
                .findNavController()
                .currentDestination
                as FragmentNavigator.Destination
        val currentFragmentClassName = currentDestination.className

        // If popping lands on the paywall's MainFragment, the activity closes instead of staying
        // on the paywall.
        if (currentFragmentClassName.contains(
                MainFragment::class.java.name,
            )
        ) {
            finish()
        }
    }

    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph
    private lateinit var navHostFragment: NavHostFragment
}
