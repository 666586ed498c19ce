package com.rendavia.feature.marketplace

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.marketplace.cc.CreditOffersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The marketplace home screen, opened on the feature the app created from the manifest. */
// A sandbox of its own: the engines keep the first start of their sandbox (the jobs tests start them with their own hosts).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.rendavia.feature.marketplace.screens"])
class MarketplaceFeatureTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theHomeActivityOpensTheMarketplaceGraphAtTheCreditCardOffers() {
        FeatureScreensHost.start(context, "marketplace")

        val home = Robolectric.buildActivity(MarketplaceHomeActivity::class.java).setup().get()
        val host = FeatureScreensHost.navHost(home, R.id.nav_host_marketplace_fragment)
        assertEquals(R.id.marketplace_nav_graph, host.navController.graph.id)
        assertEquals(R.id.marketplace_root_activity, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.fragments.any { it is CreditOffersFragment })
    }
}
