/*
 * Opens the locks and freezes home activity twice on a feature started from the manifest. Without
 * extras it checks the graph, the starting tab destination and the locks title; with the
 * freezes-only extra it checks the freeze title and a single tab.
 */
package com.rendavia.feature.locksfreezes

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.locksfreezes.ui.LocksFreezesHomeActivity
import com.rendavia.feature.locksfreezes.ui.LocksTabsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The locks and freezes home screen, opened on the feature the app created from the manifest. */
// A sandbox of its own: the engines keep the first start of their sandbox (the jobs tests start them with their own hosts).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.rendavia.feature.locksfreezes.screens"])
class LocksFreezesFeatureTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theHomeScreenOpensTheFeaturesGraphAtItsTabsAndTheFreezesOnlyLinkShowsOnlyFreezes() {
        // The feature must be started under this key before any activity is built, because the
        // screens depend on it.
        FeatureScreensHost.start(context, "locks_freezes")

        // No intent, so the freezes-only extra is absent and the default screen shows.
        val home = Robolectric.buildActivity(LocksFreezesHomeActivity::class.java).setup().get()
        val controller = FeatureScreensHost.navHost(home, R.id.nav_host_lf_fragment).navController
        assertEquals(R.id.lf_nav_graph, controller.graph.id)
        assertEquals(R.id.lf_tabs, controller.currentDestination?.id)
        assertEquals(context.getString(R.string.lf_identity_locks_title), home.supportActionBar?.title)

        // Setting this extra to true gives the freeze title and one tab definition instead of the
        // default set.
        val intent = Intent(context, LocksFreezesHomeActivity::class.java)
            .putExtra(LocksFreezesHomeActivity.EXTRA_FREEZES_ONLY, true)
        val freezes = Robolectric.buildActivity(LocksFreezesHomeActivity::class.java, intent).setup().get()
        val host = FeatureScreensHost.navHost(freezes, R.id.nav_host_lf_fragment)
        assertEquals(context.getString(R.string.lf_freeze), freezes.supportActionBar?.title)
        // single() fails unless exactly one tabs fragment sits directly in the host.
        val tabs = host.childFragmentManager.fragments.filterIsInstance<LocksTabsFragment>().single()
        assertEquals(1, tabs.tabDefs.size)
    }
}
