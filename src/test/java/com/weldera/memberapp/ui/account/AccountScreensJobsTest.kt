package com.weldera.memberapp.ui.account

import com.weldera.memberapp.AppStartTest
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.avast.android.ui.view.list.ActionRow
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.businesslogic.awaitFirst
import com.weldera.memberapp.businesslogic.domain.member.LOGIN
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.membership.MembershipActivity
import com.weldera.memberapp.ui.settings.SettingsActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import java.time.Duration
import java.util.Locale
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
 * The member's account screens as the program opens them, under the manifest's App and against the
 * stand-in servers: the account tab of the home screen, settings and contact preferences from its
 * header, and the help center of its support section. App starts once per sandbox
 * (the licence library's platform callback is set once), so each job is a class of its own below.
 */
abstract class AccountScreensJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }
    protected lateinit var memberManager: MemberManager

    /** A member signed in at the sign-in stand-in and taken in as the login screen does it, with the app config loaded as MainActivity loads it. */
    protected fun signIn() {
        AppStartTest.newStart()
        MemberSession(app).signIn(signInServer, "grace@example.com")
        memberManager = MembershipActivity.MembershipInfoView(app).memberManager
        memberManager.killSwitch("3.2", Locale.US).awaitFirst()
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val login = GlobalScope.async(Dispatchers.IO) { memberManager.login(Referrer.STANDALONE, LOGIN) }
        until("the member is signed in") { login.isCompleted }
        assertTrue(login.getCompleted())
    }

    /** HomeActivity as NavigateToDashboardActivity opens it, on its account tab (the bottom menu's item). */
    protected fun openAccountTab(): HomeActivity {
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_bottom_menu_accounts
        until("the account screen shows the member") { "Grace Hopper" in texts(home) }
        return home
    }

    /** The shown row titled [title]. */
    protected fun row(activity: Activity, title: String): ActionRow {
        fun find(view: View): ActionRow? = when {
            !view.isShown -> null
            view is ActionRow && view.title?.toString() == title -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var found: ActionRow? = null
        until("the row $title") { found = find(activity.window.decorView); found != null }
        return found!!
    }

    protected fun texts(activity: Activity): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) found += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    protected fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    companion object {
        private val servers = mutableListOf<AutoCloseable>()
        private lateinit var signInServer: SignInServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers += MemXServer().start()
            servers += MemberApiServer().start()
            signInServer = SignInServer().start()
            servers += signInServer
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
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.account.accounttabtest"])
class AccountScreensJobsTest : AccountScreensJobs() {
    @Test
    fun theAccountTabShowsTheMemberAndItsHeaderOpensSettingsAndContactPreferences() {
        signIn()
        val home = openAccountTab()
        assertTrue("grace@example.com" in texts(home))

        home.findViewById<View>(R.id.account_header_view_settings).performClick()
        val settingsIntent = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settingsIntent.component?.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()

        settings.findViewById<View>(R.id.contact_pref).performClick()
        val preferencesIntent = shadowOf(settings).nextStartedActivity
        assertEquals(ContactPreferencesActivity::class.java.name, preferencesIntent.component?.className)
        Robolectric.buildActivity(ContactPreferencesActivity::class.java, preferencesIntent).setup()
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.account.supporttest"])
class MemberSupportJobTest : AccountScreensJobs() {
    @Test
    fun theAccountTabsHelpCenterSendsTheMemberToTheHelpSite() {
        signIn()
        // a device with a browser
        val browserApp = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https")
        })
        val home = openAccountTab()
        row(home, "Help center").performClick()
        val browser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // the help site of the app config (memX stand-in), in the member's language
        assertTrue(browser.dataString, browser.dataString!!.startsWith("https://support.example/help-center?displang=iso2%3Aen"))
    }
}
