/*
 * Signs a member in, builds the placeholder activity from the TRANSACTIONS card intent and checks
 * that the intent it starts targets the financial monitoring home. The home is then built from
 * that same intent. The test waits for the home's navigation graph to reach fm_root, then polls
 * the combined view and Compose texts for the overview's account count and for the accounts by
 * type. Last, it checks the action bar title. The servers start once for the class and are shared
 * by its test.
 */
package com.weldera.memberapp.ui.txm

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeActivity
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Financial monitoring as the member app opens it for a member whose plan holds it (financialWellness):
 * the financial monitoring card's intent (FeaturePlaceHolderActivity for TRANSACTIONS) hands over to
 * the feature's home, whose graph shows the member's overview and accounts.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fmhometest"])
class FinancialMonitoringHomeJobsTest {

    @Test
    fun theFinancialMonitoringCardOpensTheFeaturesHomeWithTheMembersAccounts() {
        MemberJobs.signIn("linus@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.TRANSACTIONS)
        val placeholder = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        // The placeholder starts the home while it is set up; if it started nothing, className is
        // null and the assertion fails.
        val started = shadowOf(placeholder).nextStartedActivity
        assertEquals(FinancialMonitoringHomeActivity::class.java.name, started?.component?.className)

        // Building from the started intent, not from a new one, carries over whatever extras the
        // placeholder put into it.
        val home = Robolectric.buildActivity(FinancialMonitoringHomeActivity::class.java, started).setup().visible().get()
        // The cast throws if the container holds no NavHostFragment.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_pm_fragment) as NavHostFragment
        // takeIf yields null until the current destination's id is fm_root.
        await("the financial monitoring graph") { host.navController.currentDestination?.takeIf { it.id == R.id.fm_root } }
        // A local function, so every poll rereads the screen. View texts come first and Compose
        // texts after, which sets the order that windowed(2) sees.
        fun shown() = texts(home) + composeTexts(home.window.decorView)
        // the overview: the member's one connected institution (the memX stand-in's finance data)
        val monitored = app.resources.getQuantityString(R.plurals.fm_monitored_accounts_text, 1)
        // windowed(2) pairs each text with the one after it. The match needs "1" directly before
        // the plural text; for example, ["x", "1", monitored] gives the pair ["1", monitored].
        await("the overview's monitored accounts", home) { shown().windowed(2).firstOrNull { it == listOf("1", monitored) } }
        // the accounts by type: the checking account's balance, the card's balance owed
        val accounts = listOf(app.getString(R.string.fm_banks), "$1,570.25", app.getString(R.string.fm_credit_cards), "-$800.00")
        // containsAll ignores order, so only the presence of both labels and both balances is
        // checked, not which balance sits under which label.
        await("the member's accounts", home) { shown().takeIf { it.containsAll(accounts) } }
        // Checked only after the awaits; a missing support action bar gives null and fails.
        assertEquals(app.getString(R.string.fm_feature_title), home.supportActionBar?.title)
    }

    companion object {
        /**
         * Set in startServers and closed entry by entry in stopServers.
         */
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
