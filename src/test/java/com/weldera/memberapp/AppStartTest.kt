package com.weldera.memberapp

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.ui.intro.IntroActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.BurgerServer
import servers.MemXServer
import servers.MemberApiServer
import servers.ShepherdServer
import servers.SignInServer

/**
 * The program's start as a device makes it: Robolectric creates the manifest's application (App, whose
 * onCreate runs MainInitializer's startup graph and builds the Dagger components), then the launcher
 * intent opens MainActivity, which asks the memX app config for the kill switch and, with no cross-app
 * sign-in on this device, goes on to the intro.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.appstarttest"])
class AppStartTest {

    @Test
    fun launcherOpensMainActivityWhichRoutesANewMemberToTheIntro() {
        newStart()
        val app = ApplicationProvider.getApplicationContext<App>()
        // App.onCreate ran in full: the member component it built hands out the screens' managers
        assertNotNull(app.memberComponent().securityManager())

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(component) as Class<android.app.Activity>,
            launcher.setClassName(app, component)).setup().get()

        // the kill-switch check runs on a background thread, its answer on the main looper
        var next: Intent? = null
        val until = System.currentTimeMillis() + 60_000
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(main).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertEquals(IntroActivity::class.java.name, next?.component?.className)
    }

    companion object {
        private val servers = mutableListOf<AutoCloseable>()

        /**
         * Before the manifest's App is created for a test: App Startup keeps the first application of
         * its sandbox (this one's tests each start the App anew), and a device has an Android id before
         * any app starts (the profile id is made from it), which Robolectric leaves unset.
         */
        fun newStart() {
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        }

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers += MemXServer().start()
            servers += MemberApiServer().start()
            servers += SignInServer().start()
            servers += ShepherdServer().start()
            servers += BurgerServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
