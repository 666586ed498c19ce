package com.weldera.memberapp.ui.account

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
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
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.utility.marketing.setCcaiFcmToken
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowWebView
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.clean.presentation.menu.MenuFragment
import co.lorbemex.android.service.UjetChatService
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import servers.ContactCenterServer

/**
 * The member's account screens as the program opens them, under the manifest's App and against the
 * stand-in servers (a member signed in through [MemberJobs]): the account tab of the home screen,
 * settings and contact preferences from its header, and the help center of its support section.
 * App starts once per sandbox, so each job is a class of its own below.
 */
abstract class AccountScreensJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    /** HomeActivity as NavigateToDashboardActivity opens it, on its account tab (the bottom menu's item). */
    protected fun openAccountTab(member: String = "Grace Hopper"): HomeActivity {
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_bottom_menu_accounts
        await("the account screen with the member", home) { member.takeIf { it in texts(home) } }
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

        // the header's settings icon shows (it has art), so a finger can tap it
        val settingsIcon = home.findViewById<View>(R.id.account_header_view_settings)
        assertTrue(settingsIcon.isShown && settingsIcon.width > 0 && settingsIcon.height > 0)
        settingsIcon.performClick()
        val settingsIntent = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settingsIntent.component?.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()

        settings.findViewById<View>(R.id.contact_pref).performClick()
        val preferencesIntent = shadowOf(settings).nextStartedActivity
        assertEquals(ContactPreferencesActivity::class.java.name, preferencesIntent.component?.className)
        Robolectric.buildActivity(ContactPreferencesActivity::class.java, preferencesIntent).setup()
    }
}

/**
 * The billing page from the account tab: its Billing row (shown for the plan's billing state, here
 * without a notice) opens the web view on the app config's hosted payment page, titled Billing, with
 * its history bar and no error view.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.account.billingtest"])
class BillingJobTest : AccountScreensJobs() {
    @Test
    fun theAccountTabsBillingRowOpensTheHostedPaymentPage() {
        MemberJobs.signIn("grace@example.com")
        val home = openAccountTab()
        row(home, "Billing").performClick()
        val billing = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, billing.component?.className)
        // no billing notice: no tracking context, the page's own flow
        assertNull(billing.extras?.get(WebViewActivity.EXTRA_TRACKING_CONTEXT))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, billing).setup().get()
        assertEquals("Billing", web.supportActionBar?.title)
        // the app config's (memX stand-in) hosted payment page
        assertEquals("https://account.example/billing", shadowOf(web.binding.settingsWv).lastLoadedUrl)
        assertTrue(web.binding.wvNavRl.isShown)
        // the error view shows only when the page fails
        assertFalse(web.binding.errorBodyTv.isShown)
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

/**
 * The contact center from the account tab: for a member whose plan has the support chat, its "Message us"
 * row starts the contact-center SDK (which App's start set up with App as its request listener); the SDK
 * asks App to sign the member in, App's CcaiSignRequestHelper gets the member's signed payload from memX,
 * the contact center (its stand-in) signs the member in with it, with the device's push token that App hands
 * on (the one its last Firebase token fetch stored; this machine's fetch gets none, it needs Google's servers),
 * and the SDK asks for the company it shows;
 * with the app's start options (its menu key, chat preferred) the SDK's menu screen opens on the menus
 * served and hands on to the chat: the chat service creates the chat at the contact center and opens the chat screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.account.messageustest"])
class MessageUsJobTest : AccountScreensJobs() {
    @Test
    fun messageUsStartsTheContactCenterWithTheMemberSignedInAndOpensTheChat() {
        MemberJobs.signIn("olive@example.com")
        app.setCcaiFcmToken("fcm-token-of-olives-phone")
        val contactCenter = ContactCenterServer(app).start()
        try {
            val home = openAccountTab("Olive Dennis")
            row(home, "Message us").performClick()
            val toSdk = await("the contact center's screen") { shadowOf(app).nextStartedActivity }
            assertEquals(UjetActivity::class.java.name, toSdk.component?.className)
            val sdk = Robolectric.buildActivity(UjetActivity::class.java, toSdk).setup().get()
            // the member's payload, signed at memX for the member, signs them in at the contact center
            val signIn = await("the contact center's sign-in", sdk) { contactCenter.find("POST", "auth/token").firstOrNull() }
            val token = signIn.json().getJSONObject("end_user").getString("token")
            val payload = JSONObject(String(Base64.getUrlDecoder().decode(token.split(".")[1])))
            assertEquals("guid-2027", payload.getString("identifier"))
            assertEquals("olive@example.com", payload.getString("email"))
            assertEquals("fcm-token-of-olives-phone", signIn.json().getJSONObject("end_user").getJSONObject("device").getString("device_token"))
            assertNotNull(contactCenter.identity("guid-2027"))
            // signed in, the SDK asks for the company it shows
            await("the company's request", sdk) { contactCenter.find("GET", "company").firstOrNull() }
            // the menus of the app's menu key open the SDK's menu screen, and the chat the app prefers is
            // chosen there: the chat service starts for the seeded menu
            val toChat = await("the chat service", sdk) { shadowOf(app).nextStartedService }
            assertTrue(sdk.supportFragmentManager.findFragmentByTag(MenuFragment.buildFragmentTag(0)) is MenuFragment)
            assertEquals(UjetChatService::class.java.name, toChat.component?.className)
            // the device runs the service it was asked to start
            shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
                .apply { service = ComponentName(app, UjetChatService::class.java) }))
            val service = Robolectric.buildService(UjetChatService::class.java, toChat).create().startCommand(0, 1).get()
            val chat = await("the chat's creation", sdk) { contactCenter.find("POST", "chats").firstOrNull() }
            assertEquals(11, chat.json().getJSONObject("chat").getInt("menu_id"))
            val chatScreen = await("the chat screen", sdk) { shadowOf(app).nextStartedActivity }
            assertEquals(UjetChatActivity::class.java.name, chatScreen.component?.className)
            // the chat screen (bound to the service, on a device with a WebView) shows its send button for a finger
            ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UjetChatService::class.java), service.onBind(toChat))
            val screen = Robolectric.buildActivity(UjetChatActivity::class.java, chatScreen).setup().get()
            val send = await("the chat's send button", screen) { screen.findViewById<View>(R.id.send_button)?.takeIf { it.isShown } }
            assertTrue(send.width > 0 && send.height > 0)
        } finally {
            contactCenter.close()
        }
    }
}
