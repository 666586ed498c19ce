package com.weldera.memberapp.ui.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.avast.android.ui.view.list.ActionRow
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.common.HomeActivity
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
import servers.MemberApiServer
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evtevo.authenticator.account.AccountManager
import com.weldera.memberapp.ui.intro.IntroActivity
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.utility.marketing.getMachineId
import com.weldera.memberapp.utility.marketing.setLastAuthTimestamp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog

/**
 * Settings' jobs as the program opens them, against the stand-in servers: the acknowledgements web
 * view, the legal policies and the delete-account request from the settings screen, and the feedback form from the
 * account tab and from the app-migration feedback screen. App starts once per sandbox, so each job
 * is a class of its own.
 */
abstract class SettingsJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    /** Settings as the account tab's header opens it. */
    internal fun openSettings(): SettingsActivity =
        Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()

    /** A device with a browser for https links. */
    protected fun installBrowser() {
        val browserApp = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https")
        })
    }

    protected val memberApi get() = servers.filterIsInstance<MemberApiServer>().single()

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
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.settingstest"])
class SettingsJobsTest : SettingsJobs() {
    @Test
    fun acknowledgementsOpenInTheWebViewTheLegalPoliciesAndDeleteAccountOnTheirSites() {
        MemberJobs.signIn("grace@example.com")
        installBrowser()
        val settings = openSettings()

        settings.findViewById<View>(R.id.acknowledgements).performClick()
        val webIntent = shadowOf(settings).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, webIntent.component?.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, webIntent).setup().get()
        // the app config's (memX stand-in) acknowledgements page
        assertEquals("https://legal.example/acknowledgements", shadowOf(web.findViewById<WebView>(R.id.settings_wv)).lastLoadedUrl)

        // the legal policies: terms and privacy on the help site, in the member's language and country
        for ((row, page) in listOf(R.id.terms_and_conditions to "https://legal.example/terms", R.id.privacy_policy to "https://legal.example/privacy")) {
            settings.findViewById<View>(row).performClick()
            val policy = shadowOf(settings).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, policy.action)
            assertTrue(policy.dataString, policy.dataString!!.startsWith("$page?displang=iso2%3AenUS"))
        }

        settings.findViewById<View>(R.id.delete_account).performClick()
        val sheet = await("the delete-account sheet") {
            settings.supportFragmentManager.findFragmentByTag("TAG_DELETE_ACCOUNT_CONFIRMATION_FRAGMENT") as? DeleteAccountConfirmationFragment
        }
        await("the sheet's view") { sheet.view }!!.findViewById<View>(R.id.submit_request).performClick()
        val browser = await("the delete-account page") { shadowOf(settings).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://account.example/delete", browser.dataString)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.feedbacktest"])
class FeedbackJobTest : SettingsJobs() {
    @Test
    fun theAccountTabsFeedbackAndTheMigrationFeedbackScreenSendTheMembersNoteToTheMemberApi() {
        MemberJobs.signIn("grace@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_bottom_menu_accounts
        await("the feedback row", home) { findRow(home.window.decorView, "Feedback") }.performClick()
        sendFeedback(shadowOf(home).nextStartedActivity, "Feedback from Hamburger Menu", "The alerts are clear")

        // the app-migration feedback screen (nothing in the program opens it: its own intent)
        val migration = Robolectric.buildActivity(MigrationFeedbackActivity::class.java, MigrationFeedbackActivity.makeIntent(app)).setup().get()
        migration.findViewById<View>(R.id.feedback_btn).performClick()
        sendFeedback(shadowOf(migration).nextStartedActivity, "CSP AppMigration Feedback", "The move went well")
    }

    private fun sendFeedback(intent: Intent, subject: String, note: String) {
        assertEquals(FeedbackCrmActivity::class.java.name, intent.component?.className)
        val form = Robolectric.buildActivity(FeedbackCrmActivity::class.java, intent).setup().get()
        form.findViewById<EditText>(R.id.note_et).setText(note)
        form.findViewById<View>(R.id.submit_btn).performClick()
        await("the thanks", form) { form.takeIf { it.isFinishing } }
        val ticket = memberApi.tickets.last().toString()
        assertTrue(ticket, subject in ticket && note in ticket)
    }

    private fun findRow(view: View, title: String): ActionRow? = when {
        !view.isShown -> null
        view is ActionRow && view.title?.toString() == title -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRow(view.getChildAt(it), title) }
        else -> null
    }
}

/**
 * Settings' log out, as the member confirms it: the device's push registration and the member's session
 * end at the member API, the member component is released, the account is gone and the app starts anew,
 * at the intro.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.logouttest"])
class LogoutJobTest : SettingsJobs() {
    @Test
    fun logOutEndsThePushAndTheSessionAtTheMemberApiAndForgetsTheMember() {
        MemberJobs.signIn("grace@example.com")
        // the session that the secondary auth opens
        app.setLastAuthTimestamp(System.currentTimeMillis())
        App.IN_ACTIVE_SESSION = true
        val device = app.getMachineId()!!
        assertTrue(device in memberApi.pushRegistrations())
        val component = app.memberComponent()

        val settings = openSettings()
        settings.findViewById<View>(R.id.log_out).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // the app starts anew in a task of its own
        val restart = await("the app's start", settings) { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // the device's push registration is gone at the member API, then the member's session there ends
        await("the member API's logout") { memberApi.logouts.takeIf { it == 1 } }
        assertFalse(device in memberApi.pushRegistrations())
        val calls = memberApi.requests.toList()
        assertTrue(calls.toString(), calls.indexOf("DELETE /v1/mobile/push-notification/registration") in 0 until calls.indexOf("GET /v1/logout"))
        // the member component is released: the screens get a new one
        assertNotSame(component, app.memberComponent())
        assertFalse(App.IN_ACTIVE_SESSION)
        assertFalse(component.securityManager().getHasToken())
        // the app goes to the intro, which drops the stored account: the member is gone
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        val next = await("the app's next screen", main) { shadowOf(main).nextStartedActivity }
        assertEquals(IntroActivity::class.java.name, next.component?.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        await("the account's removal", intro) { true.takeIf { AccountManager.instance.account == null } }
        assertNull(AccountManager.instance.getRefreshToken())
    }
}
