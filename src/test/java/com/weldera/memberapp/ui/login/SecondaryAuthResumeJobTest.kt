package com.weldera.memberapp.ui.login

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.evtevo.authenticator.authentication.PINManager
import com.evtevo.authenticator.authentication.SecondaryAuthenticationActivity
import com.evtevo.authenticator.authentication.SecondaryAuthenticationManager
import com.evtevo.authenticator.authentication.SecondaryAuthenticationType
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.pushnotification.RouterActivity
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.common.HomeActivity
import com.scottyab.rootbeer.RootBeer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.weldera.memberapp.ui.privacymonitor.PrivacyMonitorActivity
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
import org.robolectric.annotation.experimental.LazyApplication
import android.os.Looper
import android.hardware.biometrics.BiometricManager
import android.widget.TextView
import com.evtevo.authenticator.authentication.BiometricsAuthenticationFragment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * The PIN check when the app comes back (SecondaryAuthActivity in its RESUME mode, which the
 * activity callbacks open when a screen resumes out of the auth session) on an unrooted device
 * with a screen lock: a wrong PIN is refused, the right one lets the member in; in the session, a
 * privacy monitor link opens the privacy monitor hosting its feature's graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.login.resumejob"], shadows = [SecondaryAuthResumeJobTest.DeviceRoot::class])
class SecondaryAuthResumeJobTest {

    /** An unrooted device, as RootBeer finds it (the build machine has an su binary, which RootBeer takes for root). */
    @Implements(RootBeer::class)
    class DeviceRoot {
        @Implementation
        fun isRootedWithoutBusyBoxCheck(): Boolean = false
    }

    @Suppress("DEPRECATION")
    @Test
    fun aWrongPinIsRefusedTheRightOneLetsTheMemberInAndTheirLinksOpen() {
        MemberJobs.signIn("grace@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        // a device with a screen lock, and the member's PIN as the authenticator's setup stores it
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        PINManager(app).savePin("1357")
        SecondaryAuthenticationManager(app).setupAuthType = SecondaryAuthenticationType.Pin

        // home, as the launcher opens it; the member leaves the app and comes back after the PIN timeout
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
        controller.restart().resume()
        val toAuth = await("the PIN check") { shadowOf(app).nextStartedActivity }
        assertEquals(SecondaryAuthActivity::class.java.name, toAuth.component?.className)
        assertEquals(SecondaryAuthEnum.RESUME.name, toAuth.getStringExtra(SecondaryAuthActivity.KEY_AUTH_MODE))

        val auth = Robolectric.buildActivity(SecondaryAuthActivity::class.java, toAuth).setup().get()
        val forResult = await("the authenticator's PIN screen") { shadowOf(auth).nextStartedActivityForResult }
        assertEquals(SecondaryAuthenticationActivity::class.java.name, forResult.intent.component?.className)
        val pinScreen = Robolectric.buildActivity(SecondaryAuthenticationActivity::class.java, forResult.intent).setup().get()
        val input = await("the PIN field", pinScreen) { pinScreen.findViewById<View>(R.id.pin_authentication_input) }
            .findViewById<EditText>(R.id.view_pin_edit_input)!!
        input.setText("2468")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pinScreen.isFinishing)
        assertFalse(auth.securityManager.isWithinAuthSession())
        input.setText("1357")
        await("the PIN taken", pinScreen) { pinScreen.takeIf { it.isFinishing } }
        shadowOf(auth).receiveResult(forResult.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)
        val home = await("home", auth) { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(auth.securityManager.isWithinAuthSession())

        // in the session, a privacy monitor link (a notification's or an e-mail's) opens the privacy monitor
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("weldera://privacy-monitor")).setPackage(app.packageName)
        val router = Robolectric.buildActivity(RouterActivity::class.java, link).setup().get()
        val toMonitor = await("the privacy monitor") { shadowOf(router).nextStartedActivity }
        assertEquals(PrivacyMonitorActivity::class.java.name, toMonitor.component?.className)
        val monitor = Robolectric.buildActivity(PrivacyMonitorActivity::class.java, toMonitor).setup().get()
        assertEquals(app.getString(R.string.privacy_monitor_widget_title), monitor.supportActionBar?.title)
        val host = monitor.supportFragmentManager.findFragmentById(R.id.nav_host_pm_fragment) as NavHostFragment
        // the feature's graph, on its main screen
        await("the privacy monitor's graph", monitor) { host.navController.currentDestination?.id }
        assertEquals(R.id.privacy_monitor_main_fragment, host.navController.currentDestination?.id)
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

/**
 * The check when the app comes back for a member who unlocks with a fingerprint (a strong biometric
 * enrolled on a device with a screen lock, and biometrics the authenticator's set-up method): the
 * authenticator's screen names the app and asks for the fingerprint through the system's biometric
 * prompt; the fingerprint accepted, the member is in, back on home.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.login.biometricresumejob"], shadows = [SecondaryAuthResumeJobTest.DeviceRoot::class])
class BiometricResumeJobTest {

    @Suppress("DEPRECATION")
    @Test
    fun anAcceptedFingerprintLetsTheMemberBackIn() {
        MemberJobs.signIn("grace@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            setCanAuthenticate(true)
        }
        SecondaryAuthenticationManager(app).setupAuthType = SecondaryAuthenticationType.Biometric

        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
        controller.restart().resume()
        val toAuth = await("the check") { shadowOf(app).nextStartedActivity }
        assertEquals(SecondaryAuthActivity::class.java.name, toAuth.component?.className)
        val auth = Robolectric.buildActivity(SecondaryAuthActivity::class.java, toAuth).setup().get()
        val forResult = await("the authenticator's screen") { shadowOf(auth).nextStartedActivityForResult }
        val screen = Robolectric.buildActivity(SecondaryAuthenticationActivity::class.java, forResult.intent).setup().get()
        await("the fingerprint screen", screen) {
            screen.supportFragmentManager.fragments.firstOrNull { it is BiometricsAuthenticationFragment }?.view
        }
        assertEquals(app.getString(R.string.authenticator_authenticate_title, app.getString(R.string.app_name)),
            screen.findViewById<TextView>(R.id.authenticator_biometrics_authentication_title).text.toString())
        await("the biometric prompt", screen) { ShadowBiometricPrompt.getCurrentPrompt() }
        assertFalse(auth.securityManager.isWithinAuthSession())

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await("the fingerprint taken", screen) { screen.takeIf { it.isFinishing } }
        shadowOf(auth).receiveResult(forResult.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val home = await("home", auth) { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(auth.securityManager.isWithinAuthSession())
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
