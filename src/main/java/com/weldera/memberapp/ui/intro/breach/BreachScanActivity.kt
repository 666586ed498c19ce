/*
 * Hosts the breach scan flow: it inflates its view binding, finds the NavHostFragment in that
 * layout and installs the breach scan navigation graph on its controller when created.
 */
package com.weldera.memberapp.ui.intro.breach

import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ActivityBreachScanBinding

class BreachScanActivity : BaseActivity() {
   /**
    * Unsynchronised lazy, first read on the main thread in onCreate.
    */
   private val binding: ActivityBreachScanBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBreachScanBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // setContentView must run first so nav_host_fragment exists; the graph's start destination
        // becomes the first screen.
        val navGraphId = R.navigation.nav_breach_scan
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(navGraphId)
        navController.graph = navGraph
    }

    override fun initiateViews() {}

    override fun setupDependencies() {}

}
