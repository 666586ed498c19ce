package com.weldera.memberapp.ui.dashboard

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.avast.android.ui.view.list.ActionRow
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.google.gson.JsonParser
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.privacymonitor.PrivacyMonitorFeature
import com.pritario.feature.privacymonitor.WebFragment
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.composeClick
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.homepage.HomePageFragment
import com.weldera.memberapp.pushnotification.RouterActivity
import com.weldera.memberapp.ui.privacymonitor.PrivacyMonitorActivity
import com.weldera.memberapp.utility.marketing.setLastAuthTimestamp
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication
import servers.MemXServer
import com.pritario.feature.identity.R as IdentityR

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

    /** The shown text view under [view] that reads [text]. */
    protected fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The memX stand-in (with the identity routes) that the servers started. */
    protected val memX: MemXServer get() = servers.filterIsInstance<MemXServer>().single()

    /** The shown Compose dialog (sheet, tour step) that reads [text]. */
    protected fun shownDialog(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in composeTexts(it.window!!.decorView) }

    /**
     * Activity.recreate as the platform takes it: the calls before the activity is relaunched make one
     * relaunch (ActivityThread drops a pending one), which [relaunch] runs. Robolectric's own runs one
     * a call, and a switch of experience makes two: its own, and BaseActivity's on the theme change.
     */
    @Implements(Activity::class)
    class OneRecreate : ShadowActivity() {
        var requested = false

        @Implementation
        override fun recreate() { requested = true }
    }

    /** Waits for [controller]'s activity to ask for its recreation, then relaunches it; the new activity. */
    protected fun <T : Activity> relaunch(controller: ActivityController<T>): T {
        val old = controller.get()
        await("the recreation of ${old.javaClass.simpleName}", old) { Shadow.extract<OneRecreate>(old).requested.takeIf { it } }
        // with frames on the looper clock the new window gets its view root at the next frame, after the
        // relaunch's focus step looked for it: that step (and the top-resumed one after it) once it has one
        try { controller.recreate() } catch (noViewRootYet: NullPointerException) { }
        await("the new window's view root") { controller.get().window.decorView.viewRootImpl }
        return controller.windowFocusChanged(true).topActivityResumed(true).get()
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
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.reimaginetest"])
class ReimagineDashboardJobTest : DashboardJobs() {
    @Test
    fun aMemberWhoOptedInGetsTheReimaginedDashboardWhoseBarOpensTheAccountTab() {
        // frames come on the looper clock that await advances: the dashboard's shimmers animate without
        // end, and with frames that follow each idle Robolectric's setup never returned
        ShadowChoreographer.setPaused(true)
        MemberJobs.signIn("hedy@example.com")
        // what the home page's opt-in card stores for a member who may have the new experience (its
        // tap also recreates the home screen, which a paused choreographer's Robolectric cannot do)
        ReimagineDashboardPrefs(app).setDashboardOptIn(true)
        val home = openHome()
        val root = dashboardRoot(home)
        await("the reimagined dashboard", home) { composeTexts(home.window.decorView).firstOrNull { it.contains("Hedy") } }
        assertEquals(null, root.childFragmentManager.findFragmentByTag("legacy_dashboard"))

        // the reimagined bar's account tab opens the account tab (MenuFragment, the reimagined menu's host)
        await("the bar's account tab", home) { composeClick(home.window.decorView, "Account") }
        assertEquals(R.id.nav_bottom_menu_accounts, navHost(home).navController.currentDestination?.id)

        // the reimagined menu, once its view model has the member: the header and the plan's sections
        val menu = await("the reimagined menu", home) {
            composeTexts(home.window.decorView).takeIf { "hedy@example.com" in it && "Rate the app" in it }
        }
        assertTrue(menu.toString(), menu.containsAll(listOf("Freezes", "Personal info monitoring", "Help center")))
        // a row's action opens its screen: personal info monitoring in the identity feature's host
        composeClick(home.window.decorView, "Personal info monitoring")
        val monitoring = await("the monitoring screen", home) { shadowOf(home).nextStartedActivity }
        assertEquals(ITPSFeatureActivity::class.java.name, monitoring.component?.className)
        assertEquals(ITPSFeatureType.MONITORING, monitoring.getSerializableExtra("KEY_SDK_FEATURE_TYPE"))
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.privacymonitortest"])
class PrivacyMonitorLinkJobTest : DashboardJobs() {
    @Test
    fun thePrivacyMonitorLinkOpensItsWebPageOnceTheFeatureIsSwitchedOn() {
        MemberJobs.signIn("lise@example.com")
        // the member passed the PIN check a moment ago (the secondary authentication stamps it)
        app.setLastAuthTimestamp(System.currentTimeMillis())
        // what the dashboards set once memX finds the member's privacy monitor licence valid (its stand-in refuses every member)
        app.requireApp().features.findWithId<PrivacyMonitorFeature>("privacy_monitor")!!.managedSettings.value =
            JsonParser.parseString("{\"config\": \"enabled\"}").asJsonObject
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("weldera://privacy-monitor")).setPackage(app.packageName)
        val router = Robolectric.buildActivity(RouterActivity::class.java, link).setup().get()
        val toMonitor = await("the privacy monitor") { shadowOf(router).nextStartedActivity }
        assertEquals(PrivacyMonitorActivity::class.java.name, toMonitor.component?.className)
        val monitor = Robolectric.buildActivity(PrivacyMonitorActivity::class.java, toMonitor).setup().get()
        val host = monitor.supportFragmentManager.findFragmentById(R.id.nav_host_pm_fragment) as NavHostFragment

        // the main screen, for a signed-in member, moves on by itself to the web page: no landing page, no return code
        val web = await("the privacy monitor's web page", monitor) {
            host.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.privacy_monitor_webview }
        }
        assertEquals(null, web.arguments?.getString("landing_page"))
        assertEquals(-99, web.arguments?.getInt("return_code"))
        val page = await("the web page's view", monitor) { host.childFragmentManager.fragments.filterIsInstance<WebFragment>().firstOrNull()?.view }
        val url = shadowOf(page.findViewById<WebView>(com.pritario.feature.privacymonitor.R.id.pm_webView)).lastLoadedUrl
        assertEquals("http://127.0.0.1:8111/pma/#/privacyMonitor?redirectUrl=%2FprivacyMonitor&isShowAgreementFlow=false", url)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.classicpmtest"])
class PrivacyMonitorLicenceRefusedJobTest : DashboardJobs() {
    @Test
    fun theClassicPageShowsNoPrivacyMonitorWidgetAsMemXRefusesTheLicence() {
        val memberManager = MemberJobs.signIn("lise@example.com")
        val home = openHome()
        val page = homePage(home)
        // the page asks memX for her privacy monitor licence, which its stand-in refuses: the feature is unavailable
        assertEquals(false, await("the licence's answer", home) { memberManager.isPmAvailable.value })
        await("the monitored information widget", home) { page.requireView().findViewById<View>(R.id.monitored_information_widget_id)?.takeIf { it.isShown } }
        assertTrue(page.requireView().findViewById<View>(R.id.privacy_monitor_widget_id)?.isShown != true)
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.alertstest"])
class DashboardAlertsTabJobTest : DashboardJobs() {
    @Test
    fun theAlertsTabShowsTheMembersInboxAndItsArchive() {
        MemberJobs.signIn("grace@example.com")
        val home = openHome()
        home.findViewById<View>(R.id.nav_bottom_menu_alerts).performClick()
        assertEquals(R.id.nav_bottom_menu_alerts, navHost(home).navController.currentDestination?.id)
        // the wrapper hosts the identity alerts: the inbox first, then the archive tab
        await("the inbox's alert", home) { texts(home).firstOrNull { it == "Your email was found on the dark web" } }
        val archive = home.getString(com.pritario.feature.identity.R.string.ll_archive)
        textView(home.window.decorView, archive)!!.performClick()
        await("the archived alert", home) { texts(home).firstOrNull { it == "Your phone number was found in a breach" } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.hometitletest"])
class DashboardHomeTitleJobTest : DashboardJobs() {
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theMonitoredInformationWidgetsHomeTitleRowOpensTheHomeTitlePageSignedInWithAOneTimeToken() {
        // Hertha's plan holds home title monitoring, of one property and one pending verification
        MemberJobs.signIn("hertha@example.com")
        val sdkLogin = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        await("the identity SDK's sign-in") { sdkLogin.takeIf { it.isCompleted } }
        val home = openHome()
        val page = homePage(home)
        val row = await("the home title row", home) { page.requireView().findViewById<ActionRow>(R.id.home_property_action_row)?.takeIf { it.isShown } }
        assertEquals("Home title", row.title.toString())
        assertEquals("1 property monitored\n1 pending verification", row.subtitle.toString())

        // the row opens the home title page of the member web app, which the one-time token signs in once it has loaded
        row.performClick()
        val intent = await("the home title page's intent", home) { shadowOf(home).nextStartedActivity }
        assertEquals("com.pritario.feature.identity.screens.alert.HomeTitleWebViewActivity", intent.component?.className)
        val web = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        val view = web.findViewById<WebView>(IdentityR.id.ll_settings_wv)
        val url = "http://127.0.0.1:8120/hometitle"
        await("the home title page", web) { shadowOf(view).lastLoadedUrl?.takeIf { it == url } }
        val token = memX.identity.ssoTokens.filterValues { it == "memberwebapp" }.keys.single()
        shadowOf(view).webViewClient.onPageFinished(view, url)
        val script = await("the token handed to the page", web) { shadowOf(view).lastEvaluatedJavascript }
        assertTrue(script, "\"payload\": \"$token\"" in script && "\"http://127.0.0.1:8120\"" in script)
    }
}
