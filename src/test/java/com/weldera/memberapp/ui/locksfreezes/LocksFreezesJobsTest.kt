package com.weldera.memberapp.ui.locksfreezes

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Locks and freezes as the member app opens them: the locks card's intent (FeaturePlaceHolderActivity
 * for LOCKS_AND_FREEZES) hosts the locks & freezes feature's graph, which shows the member's locks.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.locksfreezes.locksfreezestest"])
class LocksFreezesJobsTest {

    @Test
    fun theLocksCardHostsTheLocksFeatureWithTheMembersLocks() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.LOCKS_AND_FREEZES)
        val locks = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        val host = locks.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        await("the locks feature's graph") { host.navController.currentDestination }
        // the locks & freezes feature's screen, under the title the member app gives it
        await("the identity locks", locks) { texts(locks).firstOrNull { it == "Identity locks" } }
        assertEquals("Identity locks", locks.supportActionBar?.title)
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
