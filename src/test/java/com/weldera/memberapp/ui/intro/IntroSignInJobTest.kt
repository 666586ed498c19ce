package com.weldera.memberapp.ui.intro

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.AppStartTest
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.intro.onboarding.OnboardingPushRationaleActivity
import com.weldera.memberapp.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.LicenceServer

/**
 * The sign-in from the intro, from the launcher: the licensing onboarding that the intro opens offers the
 * sign-in, whose page is the licence web app on the licence server (its stand-in refuses, so the licence
 * check stays in force and the page's jobs never run here).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.intro.signinjob"])
class IntroSignInJobTest {

    @Test
    fun theIntrosSignInOpensTheLicenceWebAppsPage() {
        AppStartTest.newStart()
        val app = ApplicationProvider.getApplicationContext<App>()
        // an installed app has its signing certificate list (Robolectric leaves it unset); the onboarding's
        // lifecycle event reads it
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val toIntro = MemberJobs.await("the intro") { shadowOf(main).nextStartedActivity }
        val intro = Robolectric.buildActivity(IntroActivity::class.java, toIntro).setup().get()

        // the licensing onboarding offers the sign-in (its label is named "@string/…", which a device's
        // getIdentifier resolves and Robolectric's does not, so here it shows no text)
        val signIn = MemberJobs.await("the onboarding's sign-in", intro) {
            intro.findViewById<TextView>(R.id.btn_sign_in)?.takeIf { it.isShown }
        }
        signIn.performClick()
        // its page is the licence web app's home on the licence server (the stand-in, which refuses)
        val page = MemberJobs.await("the sign-in page", intro) {
            intro.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals("http://127.0.0.1:8100/cloudconnect/home/", page)
    }

    companion object {
        private val servers = mutableListOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers += MemberJobs.startServers()
            servers += LicenceServer.licenseService().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}

/**
 * Behind the licence check, the sign-in's landing screen (which the licensing feature opens only once a
 * licence exists) takes a member whose account the sign-in service stored home (past the push rationale,
 * shown while the app may not notify). App starts once per sandbox, so this is a class of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.intro.landingjob"])
class SignInLandingJobTest {

    @Test
    fun theLandingTakesTheSignedInMemberHomePastThePushRationale() {
        AppStartTest.newStart()
        val app = ApplicationProvider.getApplicationContext<App>()
        // the sign-in service's part: the account stored with the tokens the sign-in host issued
        MemberSession(app).signIn(MemberJobs.signInServer, "grace@example.com")

        // the landing logs the member in at the member API and, on a device without a screen lock that
        // the app may not notify yet, explains notifications; "not now" goes on home
        val landing = Robolectric.buildActivity(NavigateToDashboardActivity::class.java, Intent(app, NavigateToDashboardActivity::class.java)).setup().get()
        val toRationale = MemberJobs.await("the push rationale", landing) { shadowOf(landing).nextStartedActivity }
        assertEquals(OnboardingPushRationaleActivity::class.java.name, toRationale.component?.className)
        val rationale = Robolectric.buildActivity(OnboardingPushRationaleActivity::class.java, toRationale).setup().get()
        assertEquals(listOf(R.string.push_rationale_title, R.string.push_rationale_skip_message, R.string.turn_on_notifications).map(app::getString),
            MemberJobs.texts(rationale))
        rationale.findViewById<View>(R.id.skip_btn).performClick()
        val home = MemberJobs.await("home", rationale) { shadowOf(rationale).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(true, rationale.isFinishing)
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
