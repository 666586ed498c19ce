package com.weldera.memberapp.ui.dashboard

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.homepage.HomePageFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The member's dashboard as the program opens it: the manifest's App starts and a member signs in
 * (MemberJobs), and HomeActivity opens with the intent NavigateToDashboardActivity sends; its first
 * tab is the dashboard root. App starts once per sandbox (the licence library's platform callback is
 * set once), so each job is a class of its own below.
 */
abstract class DashboardJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    protected fun openHome(): HomeActivity = homeController().get()

    protected fun homeController(): ActivityController<HomeActivity> {
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    protected fun navHost(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment

    protected fun dashboardRoot(home: HomeActivity): DashboardRootFragment {
        val host = navHost(home)
        assertEquals(R.id.nav_bottom_menu_dashboard, host.navController.currentDestination?.id)
        return await("the dashboard root", home) { host.childFragmentManager.fragments.filterIsInstance<DashboardRootFragment>().firstOrNull() }
    }

    /** The classic home page that the dashboard root mounts in its container once its view is attached. */
    protected fun homePage(home: HomeActivity): HomePageFragment {
        val root = dashboardRoot(home)
        return await("the home page", home) { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.homepagetest"])
class DashboardJobsTest : DashboardJobs() {
    @Test
    fun theDashboardTabMountsTheHomePageWhichGreetsTheMember() {
        MemberJobs.signIn("grace@example.com")
        val home = openHome()
        val page = homePage(home)
        await("the greeting", home) { texts(page.requireView()).firstOrNull { it == "Hi, Grace" } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.welcometest"])
class DashboardWelcomeSheetJobTest : DashboardJobs() {
    @Test
    fun aSuccessfulPlanPurchaseRefreshesTheMemberAndOpensTheWelcomeSheet() {
        MemberJobs.signIn("grace@example.com")
        val home = openHome()
        val page = homePage(home)
        // what the home page does when the IDPPM purchase flow answers SUCCESS
        page.sharedDashboardViewModel.refreshDashboardForPostPurchaseFlow()
        val host = navHost(home)
        await("the welcome sheet", home) { host.childFragmentManager.fragments.filterIsInstance<WelcomeBottomSheetFragment>().firstOrNull() }
        assertEquals(R.id.welcome_bottom_sheet, host.navController.currentDestination?.id)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.dormanttest"])
class DashboardDormantSheetJobTest : DashboardJobs() {
    @Test
    fun aReturningMemberIsWelcomedBackByTheDormantSheetWhichSkipLeaves() {
        MemberJobs.signIn("katherine@example.com")
        val home = openHome()
        val host = navHost(home)
        // the home page's pop-up queue opens the sheet for a member flagged dormant with credit onboarding
        val sheet = await("the dormant sheet", home) {
            host.childFragmentManager.fragments.filterIsInstance<DormantBottomSheetFragment>().firstOrNull()?.view
        }
        assertEquals(R.id.dormant_bottom_sheet, host.navController.currentDestination?.id)
        await("the sheet's greeting", home) { texts(sheet).firstOrNull { it == "Welcome back, Katherine" } }
        sheet.findViewById<View>(R.id.skip_btn).performClick()
        await("the dashboard again", home) { host.navController.currentDestination?.id?.takeIf { it == R.id.nav_bottom_menu_dashboard } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.idvtest"])
class DashboardIdvSheetJobTest : DashboardJobs() {
    @Test
    fun aNewMemberStillPendingIdentityVerificationGetsTheIdvSheetInsteadOfTheWelcome() {
        MemberJobs.signIn("mary@example.com")
        val home = openHome()
        val host = navHost(home)
        val sheet = await("the IDV sheet", home) {
            host.childFragmentManager.fragments.filterIsInstance<IDVBottomSheetFragment>().firstOrNull()?.view
        }
        assertEquals(R.id.idv_bottom_sheet, host.navController.currentDestination?.id)
        await("the sheet's greeting", home) { texts(sheet).firstOrNull { it == "Thanks, Mary. Your identity is verified." } }
        sheet.findViewById<View>(R.id.close_icon).performClick()
        await("the dashboard again", home) { host.navController.currentDestination?.id?.takeIf { it == R.id.nav_bottom_menu_dashboard } }
    }
}
