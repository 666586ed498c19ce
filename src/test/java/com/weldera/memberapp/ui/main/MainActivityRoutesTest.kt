package com.weldera.memberapp.ui.main

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rendavia.itps.networking.api.ApiCache
import com.rendavia.weldera.core.api.Referrer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.AppStartTest
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.intro.IntroActivity
import com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity
import com.weldera.memberapp.utility.marketing.setUserLoggedIn
import java.time.Duration
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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
import servers.BurgerServer
import servers.MemXServer
import servers.MemberApiServer
import servers.ShepherdServer
import servers.SignInServer

/**
 * The launcher's MainActivity routes, each from the launcher intent, in one start of the manifest's App
 * (the state each route needs is set as the program stores it before MainActivity opens): the app
 * config's kill switch stops the app on the kill-switch screen, a new member goes to the intro, and a
 * signed-in member goes home.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.main.routestest"])
class MainActivityRoutesTest {
    private val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    @Test
    fun theLauncherRoutesByKillSwitchAndSignIn() {
        AppStartTest.newStart()
        killSwitchStopsTheAppOnItsMessage()
        aNewMemberGoesToTheIntro()
        aSignedInMemberGoesHome()
    }

    private fun killSwitchStopsTheAppOnItsMessage() {
        memX.killSwitch("<p>This version is retired.</p>")
        val (main, next) = launch()
        assertEquals(KillSwitchMessageActivity::class.java.name, next.component?.className)
        assertTrue(main.isFinishing)
        val screen = Robolectric.buildActivity(KillSwitchMessageActivity::class.java, next).setup().get()
        val webView = screen.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("<p>This version is retired.</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        memX.killSwitch(null)
        // the process keeps the app config 15 minutes (ApiCache); the next starts ask the server anew
        (ApiCache::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun aNewMemberGoesToTheIntro() {
        val (_, next) = launch()
        assertEquals(IntroActivity::class.java.name, next.component?.className)
        // the intro waits for the remote config, then opens the licensing feature's onboarding
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        val host = intro.supportFragmentManager.findFragmentById(R.id.fragment_placeholder) as NavHostFragment
        await { host.navController.currentDestination?.id != R.id.intro_licensing_paywall }
        val screen = (host.navController.currentDestination as FragmentNavigator.Destination).className
        assertTrue(screen, screen.startsWith("com.pritario.feature.licensing."))
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun aSignedInMemberGoesHome() {
        // the sign-in: the account stored, the member taken in by the member component's manager, the flag kept
        MemberSession(app).signIn(signInServer, "grace@example.com")
        // (the account manager hands its access token out on the main thread, which runs meanwhile)
        val login = GlobalScope.async(Dispatchers.IO) { memberManager.login(Referrer.STANDALONE, "Login") }
        await { login.isCompleted }
        assertTrue(login.getCompleted())
        app.setUserLoggedIn(true)
        val (_, next) = launch()
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }

    /** MainActivity from the launcher intent, and the activity it starts (the kill switch is asked on a background thread). */
    private fun launch(): Pair<MainActivity, Intent> {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // the member component's manager (a user-scoped one)
        memberManager = main.memberManager
        var next: Intent? = null
        await { shadowOf(main).nextStartedActivity.also { next = it } != null }
        return main to next!!
    }

    private lateinit var memberManager: MemberManager

    /** Runs the main looper until [done] (60 s at most; background threads answer meanwhile). */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > until) throw AssertionError("not done in 60 s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    companion object {
        private val memX = MemXServer()
        private val signInServer = SignInServer()
        private val servers = mutableListOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers += memX.start()
            servers += MemberApiServer().start()
            servers += signInServer.start()
            servers += ShepherdServer().start()
            servers += BurgerServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
