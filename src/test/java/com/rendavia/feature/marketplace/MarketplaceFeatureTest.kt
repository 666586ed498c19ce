/*
 * Starts the marketplace feature through FeatureScreensHost on a plain Application and checks
 * three screens. It checks the home activity's nav host and first fragment. It checks the offers
 * loaded from the marketplace server, followed by a tap into the details activity. It checks the
 * credit standard subtitle filled from the memX server. Each test starts the feature before it
 * builds an activity. The servers are opened with use, so each one closes when its block ends,
 * even after a failed assertion.
 */
package com.rendavia.feature.marketplace

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.marketplace.cc.CreditOffersFragment
import com.rendavia.feature.marketplace.cc.CreditOffersMainActivity
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.MarketplaceServer
import servers.MemXServer

/**
 * The marketplace screens, opened on the feature the app created from the manifest: the home screen
 * at the credit card offers, and the credit standard screen with the member's credit activity from
 * the memX stand-in.
 */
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
        // The nav host must carry the marketplace graph and sit at its root destination, and that
        // root must have placed a CreditOffersFragment among the host's child fragments.
        assertEquals(R.id.marketplace_nav_graph, host.navController.graph.id)
        assertEquals(R.id.marketplace_root_activity, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.fragments.any { it is CreditOffersFragment })
    }

    /**
     * The marketplace block is nested inside the memX one, so the marketplace server closes first
     * and memX after it.
     */
    @Test
    fun theMembersOffersShowAndViewMoreDetailsOpensTheOffersDetails() = MemXServer().start().use {
        MarketplaceServer(enrichMillis = 200).start().use { market ->
            FeatureScreensHost.start(context, "marketplace")
            FeatureScreensHost.signIn(context, "member-token")

            val home = Robolectric.buildActivity(MarketplaceHomeActivity::class.java).setup().get()
            FeatureScreensHost.navHost(home, R.id.nav_host_marketplace_fragment)
            // the catalog's credit card offer of the lead the screen asked for
            FeatureScreensHost.await { FeatureScreensHost.composeTexts(home).takeIf { "Example Rewards Visa" in it } }
            // Only the first request the marketplace server recorded is checked, so later calls to
            // other paths do not affect this assertion.
            assertTrue(market.requests.first().startsWith("POST /v2/lead/anonymous"))

            FeatureScreensHost.tap(home, context.getString(R.string.marketplace_view_more_details))
            // The tap's started activity is recorded, not launched; its intent builds
            // CreditOffersMainActivity, which must land on the credit_offers_details destination.
            val intent = shadowOf(home).nextStartedActivity
            val details = Robolectric.buildActivity(CreditOffersMainActivity::class.java, intent).setup().get()
            val host = FeatureScreensHost.navHost(details, R.id.nav_host_marketplace_fragment)
            assertEquals(R.id.credit_offers_details, host.navController.currentDestination?.id)
            FeatureScreensHost.await { FeatureScreensHost.composeTexts(details).takeIf { "Example Rewards Visa" in it } }
        }
        // use returns the lambda's last value, and this Unit gives the expression-bodied test a
        // Unit result, as JUnit needs a void test method.
        Unit
    }

    @Test
    fun theCreditStandardScreenShowsTheMembersCreditActivity() = MemXServer().start().use { memx ->
        FeatureScreensHost.start(context, "marketplace")
        FeatureScreensHost.signIn(context, "member-token")

        val activity = Robolectric.buildActivity(CreditStandardActivity::class.java).setup().get()
        val host = FeatureScreensHost.navHost(activity, R.id.nav_host_fragment)
        assertEquals(R.id.credit_standard_fragment, host.navController.currentDestination?.id)
        val subtitle = activity.findViewById<TextView>(R.id.subtitle_tv)
        // Polls until the subtitle is shown with non-empty text. The next check then requires some
        // memX request containing alert, and its failure message prints every request received.
        FeatureScreensHost.await { subtitle.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertTrue(memx.requests.toString(), memx.requests.any { "alert" in it })
        Unit
    }
}
