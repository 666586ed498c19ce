package com.weldera.memberapp.ui.pin

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.scottyab.rootbeer.RootBeer
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.network.BaseUrlSelectionInterceptor
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.intro.IntroActivity
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.utility.marketing.isUserLoggedIn
import com.weldera.memberapp.utility.marketing.setUserLoggedIn
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import servers.MemberApiServer

/**
 * A signed-in member whose session the sign-in host revoked starts the app: the launcher's
 * MainActivity takes them home, where the member API refuses their session (401 from the own
 * backend), so the app signs them out and shows ResumeFailureActivity with the sign-out message;
 * back does not leave it, its OK starts the app anew, which now goes to the intro.
 *
 * The app takes a 401 as a session end only from its own backend's host names (service.example);
 * the member API stand-in is reached under such a name here, as a hosts entry would give it: the
 * member API's requests go to api.service.example (the app's own base-URL swapper) and a proxy
 * selector leads that host to the stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.pin.resumefailurejob"], shadows = [ResumeFailureJobTest.DeviceRoot::class])
class ResumeFailureJobTest {

    /** An unrooted device, as RootBeer finds it (the build machine has an su binary, which RootBeer takes for root). */
    @Implements(RootBeer::class)
    class DeviceRoot {
        @Implementation
        fun isRootedWithoutBusyBoxCheck(): Boolean = false
    }

    @Suppress("DEPRECATION")
    @Test
    fun aRevokedSessionEndsOnTheResumeFailureScreenWhoseOkStartsTheAppAnew() {
        MemberJobs.signIn(USER)
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        app.appComponent.baseUrlSelectionInterceptor()
            .addUrlSwapper(BaseUrlSelectionInterceptor.UrlSwapper("http://127.0.0.1:${MemberApiServer.PORT}/", "http://$OWN_BACKEND/"))
        app.setUserLoggedIn(true)

        // the sign-in host revokes the member's session; the member starts the app from the launcher
        MemberJobs.signInServer.revoke(USER)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val toHome = await("home", main) { shadowOf(main).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        val toFailure = await("the resume failure screen", home) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ResumeFailureActivity::class.java.name }
        }
        // signed out
        assertFalse(app.isUserLoggedIn())
        assertTrue(toFailure.getStringExtra(ResumeFailureActivity.EXTRA_LOGOUT_MESSAGE)!!.endsWith("[LS8003]"))

        val failure = Robolectric.buildActivity(ResumeFailureActivity::class.java, toFailure).setup().get()
        assertEquals("You have been signed out. Please sign in again. [LS8003]", failure.findViewById<TextView>(R.id.error_tv).text.toString())
        assertEquals(View.INVISIBLE, failure.findViewById<View>(R.id.pin_block_view_title).visibility)
        failure.onBackPressed()
        assertFalse(failure.isFinishing)

        // OK starts the app anew in a task of its own; the member, signed out, goes to the intro
        failure.findViewById<View>(R.id.pin_block_ok_btn).performClick()
        val restart = shadowOf(failure).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        val next = await("the app's next screen", again) { shadowOf(again).nextStartedActivity }
        assertEquals(IntroActivity::class.java.name, next.component?.className)
    }

    /** Leads the own backend's host name to the member API stand-in on this machine; other hosts as before. */
    private class OwnBackendHost(private val previous: ProxySelector) : ProxySelector() {
        override fun select(uri: URI): List<Proxy> =
            if (uri.host == OWN_BACKEND) listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", MemberApiServer.PORT)))
            else previous.select(uri)

        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = previous.connectFailed(uri, sa, ioe)
    }

    companion object {
        private const val USER = "grace@example.com"
        private const val OWN_BACKEND = "api.service.example"
        private var servers = listOf<AutoCloseable>()
        private val previousProxySelector: ProxySelector = ProxySelector.getDefault()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = MemberJobs.startServers()
            // before the app builds its HTTP client, which takes the proxy selector then
            ProxySelector.setDefault(OwnBackendHost(previousProxySelector))
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            ProxySelector.setDefault(previousProxySelector)
            servers.forEach { it.close() }
        }
    }
}
