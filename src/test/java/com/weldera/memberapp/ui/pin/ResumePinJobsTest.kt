package com.weldera.memberapp.ui.pin

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.evtevo.authenticator.authentication.PINManager
import com.evtevo.authenticator.authentication.SecondaryAuthenticationActivity
import com.evtevo.authenticator.authentication.SecondaryAuthenticationManager
import com.evtevo.authenticator.authentication.SecondaryAuthenticationType
import com.scottyab.rootbeer.RootBeer
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.pushnotification.PushResumeAuthActivity
import com.weldera.memberapp.pushnotification.RouterActivity
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.intro.IntroActivity
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.login.SecondaryAuthEnum
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.utility.marketing.getLastAuthTimestamp
import com.weldera.memberapp.utility.marketing.isUserLoggedIn
import com.weldera.memberapp.utility.marketing.setLastAuthTimestamp
import com.weldera.memberapp.utility.marketing.setUserLoggedIn
import java.time.Duration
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

/**
 * The resume PIN check's blocked path: a member with a PIN comes back to the app after the PIN
 * timeout (unrooted device with a screen lock); the activity callbacks open the PIN check
 * (SecondaryAuthActivity, RESUME), and while its authenticator PIN screen is up the session stays
 * closed, so a link the member opens then asks for the PIN first (PushResumeAuthActivity). There
 * the authenticator takes wrong PINs up to its limit (four), each only clearing the field; the next
 * entry, even the right PIN, ends the check as blocked; the member is signed out and the app starts
 * anew, at the intro.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.pin.resumepinjobs"], shadows = [ResumePinJobsTest.DeviceRoot::class])
class ResumePinJobsTest {

    /** An unrooted device, as RootBeer finds it (the build machine has an su binary, which RootBeer takes for root). */
    @Implements(RootBeer::class)
    class DeviceRoot {
        @Implementation
        fun isRootedWithoutBusyBoxCheck(): Boolean = false
    }

    @Suppress("DEPRECATION")
    @Test
    fun aLinkDuringThePinCheckAsksForThePinAndWrongPinsUpToTheLimitSignTheMemberOut() {
        MemberJobs.signIn(USER)
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        app.setUserLoggedIn(true)
        // the member's PIN as the authenticator's setup stores it, and the session that setup opened
        PINManager(app).savePin("1357")
        SecondaryAuthenticationManager(app).setupAuthType = SecondaryAuthenticationType.Pin
        App.IN_ACTIVE_SESSION = true

        // home, as the launcher opens it; the member leaves the app (which stamps the session) and comes
        // back after the PIN timeout: the stamp is 16 minutes old
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        controller.pause().stop()
        app.setLastAuthTimestamp(app.getLastAuthTimestamp() - Duration.ofMinutes(16).toMillis())
        controller.restart().resume()
        val toAuth = await("the PIN check") { shadowOf(app).nextStartedActivity }
        assertEquals(SecondaryAuthActivity::class.java.name, toAuth.component?.className)
        assertEquals(SecondaryAuthEnum.RESUME.name, toAuth.getStringExtra(SecondaryAuthActivity.KEY_AUTH_MODE))
        val authController = Robolectric.buildActivity(SecondaryAuthActivity::class.java, toAuth).setup()
        val forResult = await("the authenticator's PIN screen") { shadowOf(authController.get()).nextStartedActivityForResult }
        assertEquals(SecondaryAuthenticationActivity::class.java.name, forResult.intent.component?.className)
        // the PIN screen covers the check, which pauses
        authController.pause()
        Robolectric.buildActivity(SecondaryAuthenticationActivity::class.java, forResult.intent).setup()
        assertFalse(authController.get().securityManager.isWithinAuthSession())

        // before entering the PIN, the member opens a link (a notification's or an e-mail's): it asks for the PIN first
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("weldera://privacy-monitor")).setPackage(app.packageName)
        val router = Robolectric.buildActivity(RouterActivity::class.java, link).setup().get()
        val toLinkAuth = await("the link's PIN check") { shadowOf(router).nextStartedActivity }
        assertEquals(PushResumeAuthActivity::class.java.name, toLinkAuth.component?.className)
        assertEquals(SecondaryAuthEnum.RESUME.name, toLinkAuth.getStringExtra(SecondaryAuthActivity.KEY_AUTH_MODE))

        val linkAuthController = Robolectric.buildActivity(PushResumeAuthActivity::class.java, toLinkAuth).setup()
        val linkAuth = linkAuthController.get()
        val linkForResult = await("the link's PIN screen") { shadowOf(linkAuth).nextStartedActivityForResult }
        linkAuthController.pause()
        val pinScreen = Robolectric.buildActivity(SecondaryAuthenticationActivity::class.java, linkForResult.intent).setup().get()
        val input = await("the PIN field", pinScreen) { pinScreen.findViewById<View>(R.id.pin_authentication_input) }
            .findViewById<EditText>(R.id.view_pin_edit_input)!!
        // four wrong PINs, the authenticator's limit: each is refused and the field cleared for the next try
        repeat(4) {
            input.setText("2468")
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(pinScreen.isFinishing)
            assertEquals("", input.text.toString())
            assertFalse(linkAuth.securityManager.isWithinAuthSession())
        }
        // past the limit even the right PIN is refused: the check ends as blocked
        input.setText("1357")
        await("the PIN check's end", pinScreen) { pinScreen.takeIf { it.isFinishing } }
        shadowOf(linkAuth).receiveResult(linkForResult.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)

        // the member is signed out and the app starts anew in a task of its own, at the intro
        val restart = await("the app's start", linkAuth) { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(linkAuth.isFinishing)
        assertFalse(app.isUserLoggedIn())
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        val next = await("the app's next screen", main) { shadowOf(main).nextStartedActivity }
        assertEquals(IntroActivity::class.java.name, next.component?.className)
    }

    companion object {
        private const val USER = "grace@example.com"
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
