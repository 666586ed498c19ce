package com.weldera.memberapp

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.utility.marketing.isUserLoggedIn
import com.weldera.memberapp.utility.marketing.setUserLoggedIn
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.MemberApiServer

/**
 * The logout service as the system runs it for a signed-in member, against the stand-in servers: it
 * unregisters the device's push at the member API, logs the member out of ITPS on the device and ends
 * the session at the member API.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.logoutservicetest"])
class LogoutServiceTest {
    @Test
    fun aFailedPushUnregistrationStillLogsTheMemberOutOfItps() {
        MemberJobs.signIn("grace@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        // as the sign-in's landing records the member
        app.setUserLoggedIn(true)

        // a device whose push registration the member API does not hold: its unregistration fails
        val intent = Intent(app, LogoutService::class.java)
            .putExtra(EXTRA_ACCESS_TOKEN, "token-1").putExtra(EXTRA_DEVICE_ID, "device-not-registered")
        Robolectric.buildService(LogoutService::class.java, intent).create().startCommand(0, 1)
        await("the member API's logout") { memberApi.logouts.takeIf { it == 1 } }

        // ITPS's logout cleared the member's preferences on the device
        assertFalse(app.isUserLoggedIn())
    }

    companion object {
        private var servers = listOf<AutoCloseable>()
        private val memberApi get() = servers.filterIsInstance<MemberApiServer>().single()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
