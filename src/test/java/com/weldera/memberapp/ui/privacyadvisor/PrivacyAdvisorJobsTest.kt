package com.weldera.memberapp.ui.privacyadvisor

import android.view.View
import android.webkit.WebView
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
import com.weldera.idppm.R as IdppmR

/**
 * The privacy advisor as its dashboard widget opens it: for a member enrolled in it, the screen
 * hands the member's request over to the IDPPM host, which loads the advisor's page and shows it
 * once the page reports through the host's bridge that it has loaded (its spinner until then). No
 * page script runs here, so the test plays the page's report.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.privacyadvisor.privacyadvisortest"])
class PrivacyAdvisorJobsTest {

    @Test
    fun theWidgetsIntentHandsAnEnrolledMemberToTheIdppmHostWhichShowsTheAdvisorsPage() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val advisor = Robolectric.buildActivity(PrivacyAdvisorActivity::class.java, PrivacyAdvisorActivity.makeIntent(app)).setup().get()
        val next = await("the IDPPM host") { shadowOf(advisor).nextStartedActivity }
        assertEquals(IDPPMHostActivity::class.java.name, next.component?.className)

        val host = Robolectric.buildActivity(IDPPMHostActivity::class.java, next).setup().get()
        val page = host.findViewById<WebView>(IdppmR.id.webview)
        await("the advisor's page (idppm.pa.host)", host) { shadowOf(page).lastLoadedUrl?.takeIf { it == "http://127.0.0.1:8111/privacyadvisor" } }
        assertEquals("Privacy Advisor", host.supportActionBar?.title.toString())
        assertEquals(View.GONE, page.visibility)
        host.sendMessage("""{"message":{"type":"APP_LOADED"}}""")
        assertEquals(View.VISIBLE, page.visibility)
        assertEquals(View.GONE, host.findViewById<View>(IdppmR.id.progressIndicator).visibility)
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
