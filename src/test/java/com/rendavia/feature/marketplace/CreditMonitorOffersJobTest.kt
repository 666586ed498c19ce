/*
 * Signs a member in, builds the placeholder dashboard activity, fires the credit monitor deep link
 * from it and builds the credit standard activity from the intent that link started. The test then
 * polls the screen twice: first the view texts, for the activity tile count, then the compose
 * texts, for the card offer. The servers the companion starts once for the class back both steps
 * and are closed after all its tests.
 */
package com.rendavia.feature.marketplace

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.FeatureScreensHost.composeTexts
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.weldera.memberapp.App
import com.weldera.memberapp.pushnotification.DeepLinkHandler
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.MarketplaceServer

/**
 * The credit monitor notification's screen from the program's start: the credit standard screen
 * shows the member's credit activity tiles and, under them, the marketplace's card offers
 * (CreditOffersFragment, the feature's "marketplace_credit_offers" entry point) for the member.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.marketplace.creditmonitoroffers"])
class CreditMonitorOffersJobTest {

    @Test
    fun theCreditStandardScreenShowsTheMembersActivityAndCardOffers() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val home = Robolectric.buildActivity(
            FeaturePlaceHolderActivity::class.java, FeaturePlaceHolderActivity.makeIntent(app, FeatureType.LOCKS_AND_FREEZES)
        ).setup().get()

        // appInSessionForeground starts an activity from the home activity. Robolectric records
        // that start instead of launching it, so nextStartedActivity returns the intent used to
        // build the next screen.
        val intent = DeepLinkHandler.CreditMonitor.let { it.appInSessionForeground(home, Bundle()); shadowOf(home).nextStartedActivity }
        val standard = Robolectric.buildActivity(CreditStandardActivity::class.java, intent).setup().visible().get()
        // the activity tiles (hard inquiries first), then the offers fragment added under them
        await("the credit activity tiles", standard) { texts(standard).takeIf { "2" in it } }
        await("the member's card offer", standard) { composeTexts(standard).takeIf { "Example Rewards Visa" in it } }
    }

    companion object {
        /**
         * Starts empty and is replaced once in startServers; stopServers closes whatever it then
         * holds.
         */
        private var servers = listOf<AutoCloseable>()

        /**
         * Runs once before all tests of the class and joins the member servers' handles with the
         * marketplace server's handle, so one list closes them all.
         */
        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() + MarketplaceServer(enrichMillis = 200).start() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
