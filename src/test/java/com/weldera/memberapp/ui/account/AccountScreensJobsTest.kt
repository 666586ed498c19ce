package com.weldera.memberapp.ui.account

import com.weldera.memberapp.AppStartTest
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.businesslogic.awaitFirst
import com.weldera.memberapp.businesslogic.domain.featuresIncluded.SupportFeature
import com.weldera.memberapp.businesslogic.domain.member.LOGIN
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.membership.MembershipActivity
import com.weldera.memberapp.ui.membership.MembershipDetailsActivity
import com.weldera.memberapp.ui.settings.SettingsActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.ui.support.FeatureDescriptionActivity
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * header, membership and its details, and the member support description.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.account.accounttest"])
class AccountScreensJobsTest {
    private val app by lazy { ApplicationProvider.getApplicationContext<App>() }
    private lateinit var memberManager: MemberManager

    /** A member signed in at the sign-in stand-in and taken in as the login screen does it, with the app config loaded as MainActivity loads it. */
    @Before
    fun signIn() {
        AppStartTest.newStart()
        MemberSession(app).signIn(signInServer, "grace@example.com")
        memberManager = MembershipActivity.MembershipInfoView(app).memberManager
        memberManager.killSwitch("3.2", Locale.US).awaitFirst()
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val login = GlobalScope.async(Dispatchers.IO) { memberManager.login(Referrer.STANDALONE, LOGIN) }
        until("the member is signed in") { login.isCompleted }
        assertTrue(login.getCompleted())
    }

    @Test
    fun theAccountTabShowsTheMemberAndItsHeaderOpensSettingsAndContactPreferences() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_bottom_menu_accounts
        until("the account screen shows the member") { "Grace Hopper" in texts(home) }
        assertTrue("grace@example.com" in texts(home))

        home.findViewById<View>(R.id.account_header_view_settings).performClick()
        val settingsIntent = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settingsIntent.component?.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()

        settings.findViewById<View>(R.id.contact_pref).performClick()
        val preferencesIntent = shadowOf(settings).nextStartedActivity
        assertEquals(ContactPreferencesActivity::class.java.name, preferencesIntent.component?.className)
        val preferences = Robolectric.buildActivity(ContactPreferencesActivity::class.java, preferencesIntent).setup().get()
        // the member API stand-in's contact preferences
        until("contact preferences show the member's email") { "jane.doe@example.com" in texts(preferences) }
    }

    @Test
    fun membershipListsTheMembersPlanAndItsDetailsTheServices() {
        val membership = Robolectric.buildActivity(MembershipActivity::class.java).setup().get()
        until("the membership lists the member") { "Grace Hopper" in texts(membership) }
        assertTrue("Identity Advantage" in texts(membership))

        membership.findViewById<View>(R.id.view_details_btn).performClick()
        val detailsIntent = shadowOf(membership).nextStartedActivity
        assertEquals(MembershipDetailsActivity::class.java.name, detailsIntent.component?.className)
        val details = Robolectric.buildActivity(MembershipDetailsActivity::class.java, detailsIntent).setup().get()
        until("the details list the plan's services") { "Dark web monitoring" in texts(details) }
    }

    @Test
    fun memberSupportDescriptionSendsTheMemberToTheHelpSite() {
        // as the restoration cases screen opens it
        val intent = FeatureDescriptionActivity.makeIntent(app, SupportFeature.MEMBER_SUPPORT, "Member support",
            R.drawable.ic_restoration, "Call us any time", null, "Get help")
        val support = Robolectric.buildActivity(FeatureDescriptionActivity::class.java, intent).setup().get()
        assertTrue("Member support" in texts(support))

        support.findViewById<View>(R.id.feature_action_button).performClick()
        val browser = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.startsWith("https://support.example/help-center?displang=iso2%3Aen"))
    }

    private fun texts(activity: Activity): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) found += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun until(what: String, check: () -> Boolean) {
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
