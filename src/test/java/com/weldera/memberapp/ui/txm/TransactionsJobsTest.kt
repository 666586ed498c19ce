package com.weldera.memberapp.ui.txm

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Transactions as the program opens them: the dashboard's financial monitoring widget
 * (FeaturePlaceHolderActivity for TRANSACTIONS) leaves its loading state for the member's overview
 * (monitored institutions, last refresh), recurring bills and accounts from the member API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.transactionstest"])
class TransactionsJobsTest {

    @Test
    fun theTransactionsScreenShowsTheMembersOverview() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.TRANSACTIONS)
        val screen = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        // the overview card: the latest of the institutions' refreshes (not Old Town Savings' 11/02/2029, later only as text) and their monitored count
        val overview = await("the member's overview", screen) {
            screen.findViewById<View>(R.id.transaction_rv)?.let { list -> texts(list).takeIf { shown -> shown.any { it.endsWith("01/20/2030") } } }
        }
        assertTrue(overview.contains("1/3"))
    }

    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
