package com.weldera.memberapp.ui.privacyadvisor

import androidx.test.core.app.ApplicationProvider
import com.weldera.idppm.IDPPMHostActivity
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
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
 * The privacy advisor as its dashboard widget opens it: for a member enrolled in it, the screen
 * hands the member's request over to the IDPPM host.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.privacyadvisor.privacyadvisortest"])
class PrivacyAdvisorJobsTest {

    @Test
    fun theWidgetsIntentHandsAnEnrolledMemberToTheIdppmHost() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val advisor = Robolectric.buildActivity(PrivacyAdvisorActivity::class.java, PrivacyAdvisorActivity.makeIntent(app)).setup().get()
        val next = await("the IDPPM host") { shadowOf(advisor).nextStartedActivity }
        assertEquals(IDPPMHostActivity::class.java.name, next.component?.className)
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
