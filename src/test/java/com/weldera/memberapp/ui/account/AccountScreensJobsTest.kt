package com.weldera.memberapp.ui.account

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.avast.android.ui.view.list.ActionRow
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.settings.SettingsActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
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

/**
 * The member's account screens as the program opens them, under the manifest's App and against the
 * stand-in servers (a member signed in through [MemberJobs]): the account tab of the home screen,
 * settings and contact preferences from its header, and the help center of its support section.
 * App starts once per sandbox, so each job is a class of its own below.
 */
abstract class AccountScreensJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    /** HomeActivity as NavigateToDashboardActivity opens it, on its account tab (the bottom menu's item). */
    protected fun openAccountTab(): HomeActivity {
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_bottom_menu_accounts
        await("the account screen with the member", home) { "Grace Hopper".takeIf { it in texts(home) } }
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
        return await("the row $title", activity) { find(activity.window.decorView) }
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
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.account.accounttabtest"])
class AccountScreensJobsTest : AccountScreensJobs() {
    @Test
    fun theAccountTabShowsTheMemberAndItsHeaderOpensSettingsAndContactPreferences() {
        MemberJobs.signIn("grace@example.com")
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
        MemberJobs.signIn("grace@example.com")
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
