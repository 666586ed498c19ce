package com.weldera.memberapp.ui.dashboard

import com.weldera.memberapp.AppStartTest
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.businesslogic.awaitFirst
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.homepage.HomePageFragment
import com.weldera.memberapp.ui.membership.MembershipActivity
import java.time.Duration
import java.util.Locale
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
import servers.BurgerServer
import servers.MemXServer
import servers.MemberApiServer
import servers.ShepherdServer
import servers.SignInServer

/**
 * The member's dashboard as the program opens it: the manifest's App starts, a member signs in and
 * is taken in by the member manager as the sign-in does it, and HomeActivity opens with the intent
 * NavigateToDashboardActivity sends; its first tab is the dashboard root. App starts once per sandbox
 * (the licence library's platform callback is set once), so each job is a class of its own below.
 */
abstract class DashboardJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    @OptIn(DelicateCoroutinesApi::class)
    protected fun signIn() {
        AppStartTest.newStart()
        MemberSession(app).signIn(signInServer, "grace@example.com")
        // the member component's manager (any injected view of it hands it out)
        val memberManager = MembershipActivity.MembershipInfoView(app).memberManager
        memberManager.killSwitch("3.2", Locale.US).awaitFirst()
        val login = GlobalScope.async(Dispatchers.IO) { memberManager.login(Referrer.STANDALONE, "Login") }
        await("the member's sign-in") { login.takeIf { it.isCompleted } }
        assertTrue(login.getCompleted())
        // on API 33+ NavigateToDashboardActivity opens the push rationale first unless notifications are allowed
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    protected fun openHome(): HomeActivity {
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    protected fun dashboardRoot(home: HomeActivity): DashboardRootFragment {
        val host = home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.nav_bottom_menu_dashboard, host.navController.currentDestination?.id)
        return await("the dashboard root") { host.childFragmentManager.fragments.filterIsInstance<DashboardRootFragment>().firstOrNull() }
    }

    /** Waits (60 s at most) for [done] to give a value, running the main looper meanwhile. */
    protected fun <T : Any> await(what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what in 60 s")
    }

    protected fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val signInServer = SignInServer()
        private val servers = mutableListOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers += MemXServer().start()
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.homepagetest"])
class DashboardJobsTest : DashboardJobs() {
    @Test
    fun theDashboardTabMountsTheHomePageWhichGreetsTheMember() {
        signIn()
        val root = dashboardRoot(openHome())
        // the root mounts the classic home page in its container once its view is attached
        val page = await("the home page") { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }
        await("the greeting") { texts(page.requireView()).firstOrNull { it == "Hi, Grace" } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.welcometest"])
class DashboardWelcomeSheetJobTest : DashboardJobs() {
    @Test
    fun aSuccessfulPlanPurchaseRefreshesTheMemberAndOpensTheWelcomeSheet() {
        signIn()
        val home = openHome()
        val root = dashboardRoot(home)
        val page = await("the home page") { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }
        // what the home page does when the IDPPM purchase flow answers SUCCESS
        page.sharedDashboardViewModel.refreshDashboardForPostPurchaseFlow()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
        await("the welcome sheet") { host.childFragmentManager.fragments.filterIsInstance<WelcomeBottomSheetFragment>().firstOrNull() }
        assertEquals(R.id.welcome_bottom_sheet, host.navController.currentDestination?.id)
    }
}
