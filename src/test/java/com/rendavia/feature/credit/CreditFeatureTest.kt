/*
 * Starts the credit feature through FeatureScreensHost, then builds its home activity under
 * Robolectric and checks that the nav host holds the credit graph at its start destination, shows
 * the home screen fragment and titles the action bar with the feature's name.
 */
package com.rendavia.feature.credit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.credit.ui.CreditFeatureHomeActivity
import com.rendavia.feature.credit.ui.CreditHomeScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The credit home screen, opened on the feature the app created from the manifest. */
@RunWith(RobolectricTestRunner::class)
// the feature-plugin SDK, App Startup and the ITPS analytics keep process-wide state: a sandbox of its own
@Config(application = Application::class, instrumentedPackages = ["com.rendavia.feature.credit.screens"])
class CreditFeatureTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theHomeActivityOpensTheCreditGraphAtTheHomeScreen() {
        val feature = FeatureScreensHost.start(context, "credit_monitoring")
        // feature.title is a string resource id, so both sides are compared as resolved strings.
        assertEquals(context.getString(R.string.credit_feature_name), context.getString(feature.title))

        // setup() runs the activity through create, start and resume, so the nav host has set its
        // graph before the checks below.
        val home = Robolectric.buildActivity(CreditFeatureHomeActivity::class.java).setup().get()
        val host = FeatureScreensHost.navHost(home, R.id.nav_host_credit_fragment)
        assertEquals(R.id.credit_nav_graph, host.navController.graph.id)
        assertEquals(R.id.credit_root, host.navController.currentDestination?.id)
        // Only the nav host's direct child fragments are searched, not nested ones.
        assertTrue(host.childFragmentManager.fragments.any { it is CreditHomeScreenFragment })
        assertEquals(context.getString(R.string.credit_feature_name), home.supportActionBar?.title)
    }
}
