package com.weldera.memberapp.ui.settings

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import java.util.concurrent.atomic.AtomicInteger
import android.net.Uri
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The member web app's page that opens with a one-time SSO token (RefreshMemberWebViewActivity, an
 * SsoTokenWebViewActivity; nothing in the build opens it, so its own intent names the page): the
 * page loads with a token the member API issued for the member web app, and leaving it reloads
 * the member's data.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.memberwebtest"])
class MemberWebPageJobTest {

    @Test
    fun thePageOpensWithAnSsoTokenAndLeavingItReloadsTheMember() {
        val memberManager = MemberJobs.signIn("grace@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, RefreshMemberWebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, "https://members.example/account")
        val controller = Robolectric.buildActivity(RefreshMemberWebViewActivity::class.java, intent).setup()
        val page = controller.get()
        val loaded = await("the page", page) { shadowOf(page.findViewById<WebView>(R.id.settings_wv)).lastLoadedUrl }
        val url = Uri.parse(loaded)
        assertEquals("members.example", url.host)
        assertEquals("android", url.getQueryParameter("memberapp"))
        assertEquals("memberwebapp", memberApi.ssoDestination(url.getQueryParameter("token")!!))

        // leaving the page reloads the member's data
        val reloads = AtomicInteger()
        val watch = memberManager.loggedInMember_.skip(1).subscribe { reloads.incrementAndGet() }
        page.onBackPressedDispatcher.onBackPressed()
        await("the member's data reloaded") { reloads.get().takeIf { it > 0 } }
        watch.dispose()
        assertTrue(page.isFinishing)
        controller.pause().stop().destroy()
    }

    private val memberApi get() = servers.filterIsInstance<MemberApiServer>().single()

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
