package com.weldera.memberapp.ui.widget.aiassistant

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.DashboardRootFragment
import com.weldera.memberapp.ui.homepage.HomePageFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.MemberApiServer

/**
 * The AI assistant as the program opens it: the home page's assistant widget (a member whose plan
 * has the assistant and no scam support) opens the assistant's web view, which loads the app
 * config's assistant page and, once the page has loaded, posts the member's one-time SSO token
 * (from the member API stand-in) and sign-in token to that page's origin only.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.widget.aiassistant.aiassistanttest"])
class AiAssistantJobTest {

    @Test
    fun theAssistantWidgetOpensTheAssistantPageWithTheMembersTokens() {
        MemberJobs.signIn("joan@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
        val root = await("the dashboard root", home) { host.childFragmentManager.fragments.filterIsInstance<DashboardRootFragment>().firstOrNull() }
        val page = await("the home page", home) { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }
        val widget = await("the assistant widget", home) {
            page.view?.findViewById<View>(R.id.ai_assistant_widget_id)?.findViewById<View>(R.id.widget_container)?.takeIf { it.isShown }
        }
        widget.performClick()
        val opened = await("the assistant screen", home) { shadowOf(home).nextStartedActivity }
        assertEquals(AiAssistantWebViewActivity::class.java.name, opened.component?.className)

        val assistant = Robolectric.buildActivity(AiAssistantWebViewActivity::class.java, opened).setup().get()
        assertEquals(app.getString(R.string.ai_assistant_title), assistant.supportActionBar?.title)
        val web = assistant.binding.settingsWv
        val pageUrl = "http://127.0.0.1:8130/memberwebapp/ai-assistant"
        await("the assistant page", assistant) { shadowOf(web).lastLoadedUrl?.takeIf { it == pageUrl } }
        // the error view shows only when the page or its token fails
        assertFalse(assistant.binding.errorBodyTv.isShown)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.isNullOrEmpty())

        // the page has loaded (the web engine tells the screen's client so)
        shadowOf(web).webViewClient.onPageFinished(web, pageUrl)
        val script = await("the tokens posted to the page", assistant) { shadowOf(web).lastEvaluatedJavascript }
        // the message's target origin is the page's (a JSON-quoted string, its slashes escaped)
        assertTrue(script, script.contains("\"SSO_INIT\"") && script.replace("\\/", "/").contains("\"http://127.0.0.1:8130\");"))
        val nslToken = Regex("\"nsl_token\":\"([^\"]+)\"").find(script)?.groupValues?.get(1)
        assertEquals(script, "joan@example.com", nslToken?.let { MemberJobs.signInServer.userOf(it) })
        val ssoToken = Regex("\"sso_token\":\"([^\"]+)\"").find(script)?.groupValues?.get(1)
        assertEquals(script, "memberwebapp", ssoToken?.let { servers.filterIsInstance<MemberApiServer>().single().ssoDestination(it) })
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
