package com.weldera.memberapp.ui.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.avast.android.ui.view.list.ActionRow
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.pushnotification.RouterActivity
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
import android.app.KeyguardManager
import com.evtevo.authenticator.authentication.PINManager
import com.evtevo.authenticator.authentication.SecondaryAuthenticationManager
import com.evtevo.authenticator.authentication.SecondaryAuthenticationResetActivity
import com.evtevo.authenticator.authentication.SecondaryAuthenticationType
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.login.SecondaryAuthEnum
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.weldera.memberapp.ui.MemberJobs.composeClick
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.widget.TextView
import com.evtevo.authenticator.authentication.BiometricsAuthenticationFragment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Settings' jobs as the program opens them, against the stand-in servers: the acknowledgements web
 * view, the legal policies and the delete-account request from the settings screen, the reimagined settings and
 * legal policies, the PIN's reset, the sign-in options' fingerprint check, and the feedback form from the
 * account tab, from the feedback link and from the app-migration feedback screen. App starts once per sandbox, so each job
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

/**
 * The reimagined account and settings (MenuFragment's Compose screens), for a member who opted in to the
 * reimagined experience: the account tab's header opens the settings screen with the member's account and
 * settings rows, whose billing row opens the hosted payment page; the legal link under the menu opens the
 * legal policies, whose rows open the terms and the privacy policy on the help site.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.reimaginetest"], qualifiers = "w360dp-h2000dp")
class ReimagineSettingsJobTest : SettingsJobs() {
    @Test
    fun theMenusHeaderOpensSettingsAndItsLegalLinkThePolicies() {
        // frames come on the looper clock that await advances (the reimagined screens animate without end)
        ShadowChoreographer.setPaused(true)
        MemberJobs.signIn("hedy@example.com")
        ReimagineDashboardPrefs(app).setDashboardOptIn(true)
        installBrowser()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val screen = home.window.decorView
        await("the bar's account tab", home) { composeClick(screen, "Account") }
        await("the reimagined menu", home) { composeTexts(screen).takeIf { "hedy@example.com" in it } }

        // the header's button: the settings screen, with the rows of the member's account
        composeClick(screen, "ACCOUNT AND SETTINGS")!!
        val settings = await("the settings screen", home) { composeTexts(screen).takeIf { "Billing details" in it } }
        assertTrue(settings.toString(), settings.containsAll(listOf("View all plan details", "Preferences")))
        composeClick(screen, "Billing details")!!
        val billing = await("the billing page", home) { shadowOf(home).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, billing.component?.className)
        assertEquals("https://account.example/billing", billing.getStringExtra(WebViewActivity.EXTRA_URL))

        // back on the menu, its legal link: the legal policies, whose rows open the help site's pages
        home.onBackPressedDispatcher.onBackPressed()
        await("the menu again", home) { composeTexts(screen).takeIf { "hedy@example.com" in it } }
        await("the legal link", home) { tapLink(screen, "Legal policies") }
        await("the legal policies", home) { composeTexts(screen).takeIf { "Terms and conditions" in it } }
        for ((row, page) in listOf("Terms and conditions" to "https://legal.example/terms", "Privacy policy" to "https://legal.example/privacy")) {
            composeClick(screen, row)!!
            val policy = await("the $row page", home) { shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, policy.action)
            assertTrue(policy.dataString, policy.dataString!!.startsWith("$page?displang=iso2%3AenUS"))
        }
    }

    /**
     * Taps [link] at the start of the Compose text that holds it (a link drawn in a text, which takes taps,
     * not clicks), once it is scrolled into view; null when no text holds it.
     */
    private fun tapLink(view: View, link: String): Unit? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { link in it.text } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        val (root, text) = roots.firstNotNullOfOrNull { r -> find(r.semanticsOwner.unmergedRootSemanticsNode)?.let { r to it } } ?: return null
        // scrolled to the middle of the screen; the scroll animates, and a tap while it runs only stops it
        var scrollable = text
        while (scrollable.config.getOrNull(SemanticsActions.ScrollBy) == null) scrollable = scrollable.parent ?: return null
        val range = scrollable.config[SemanticsProperties.VerticalScrollAxisRange]
        root.measureAndLayoutForTest()
        val by = (text.positionInWindow.y - root.view.height / 2).coerceIn(-range.value(), range.maxValue() - range.value())
        val end = range.value() + by
        scrollable.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
        await("the scroll's end") { true.takeIf { range.value() == end } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.measureAndLayoutForTest()
        // the text's first character, where the link begins
        val at = text.positionInWindow
        val location = IntArray(2).also { root.view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x + 2 - location[0], at.y + 2 - location[1], 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        root.view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x + 2 - location[0], at.y + 2 - location[1], 0))
        return Unit
    }
}

/**
 * The PIN's reset from settings, on a device with a screen lock and the member's PIN set: the sign-in
 * options row opens SecondaryAuthActivity in its RESET mode, which has the authenticator ask for the
 * current PIN, then offer its methods, and have the member choose and confirm a new PIN: from then on the
 * new PIN unlocks, the old one no more.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.pinresettest"])
class PinResetJobTest : SettingsJobs() {
    @Suppress("DEPRECATION")
    @Test
    fun theSignInOptionsRowHasTheMemberReplaceTheirPin() {
        MemberJobs.signIn("grace@example.com")
        // a device with a screen lock, and the member's PIN as the authenticator's setup stores it
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        PINManager(app).savePin("1357")
        SecondaryAuthenticationManager(app).setupAuthType = SecondaryAuthenticationType.Pin

        val settings = openSettings()
        await("the sign-in options row", settings) { settings.findViewById<View>(R.id.reset_pin).takeIf { it.isShown } }.performClick()
        val toAuth = shadowOf(settings).nextStartedActivity
        assertEquals(SecondaryAuthActivity::class.java.name, toAuth.component?.className)
        assertEquals(SecondaryAuthEnum.RESET.name, toAuth.getStringExtra(SecondaryAuthActivity.KEY_AUTH_MODE))
        val auth = Robolectric.buildActivity(SecondaryAuthActivity::class.java, toAuth).setup().get()

        // the authenticator's reset: the current PIN first
        val forResult = await("the authenticator's reset") { shadowOf(auth).nextStartedActivityForResult }
        assertEquals(SecondaryAuthenticationResetActivity::class.java.name, forResult.intent.component?.className)
        val reset = Robolectric.buildActivity(SecondaryAuthenticationResetActivity::class.java, forResult.intent).setup().get()
        await("the current PIN's field", reset) { reset.findViewById<View>(R.id.pin_authentication_input) }
            .findViewById<EditText>(R.id.view_pin_edit_input)!!.setText("1357")
        // then the methods: a new PIN, entered twice
        await("the PIN method", reset) { reset.findViewById<View>(R.id.pin_launch_btn) }.performClick()
        for (group in listOf(R.id.pin_setup_first_group_input, R.id.pin_setup_second_group_input)) {
            await("the new PIN's field", reset) { reset.findViewById<View>(group)?.takeIf { it.isShown } }
                .findViewById<EditText>(R.id.view_pin_edit_input)!!.setText("4729")
        }
        await("the PIN reset", reset) { reset.takeIf { it.isFinishing } }
        shadowOf(auth).receiveResult(forResult.intent, shadowOf(reset).resultCode, shadowOf(reset).resultIntent)
        assertTrue(auth.isFinishing)

        assertEquals(SecondaryAuthenticationType.Pin, SecondaryAuthenticationManager(app).setupAuthType)
        assertEquals(PINManager.PINStatus.INVALID_NOT_MATCH, PINManager(app).verifyPin("1357"))
        assertEquals(PINManager.PINStatus.VALID, PINManager(app).verifyPin("4729"))
    }
}

/**
 * The sign-in options from settings for a member who unlocks with a fingerprint (a strong biometric
 * enrolled on a device with a screen lock, biometrics the authenticator's set-up method): the reset
 * asks for the fingerprint first, through the system's biometric prompt. A prompt the member cancels
 * ends the reset with the fingerprint still in use; an accepted one opens the methods, the fingerprint
 * marked as the current one, whose switch to a PIN has the member set one, which then unlocks instead.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.biometricresettest"])
class BiometricResetJobTest : SettingsJobs() {
    @Suppress("DEPRECATION")
    @Test
    fun theSignInOptionsAskForTheFingerprintBeforeTheMemberSwitchesToAPin() {
        MemberJobs.signIn("grace@example.com")
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            setCanAuthenticate(true)
        }
        SecondaryAuthenticationManager(app).setupAuthType = SecondaryAuthenticationType.Biometric
        val settings = openSettings()

        /** The reset as the sign-in options row opens it, once it asks for the fingerprint. */
        fun openReset(): Triple<SecondaryAuthActivity, Intent, SecondaryAuthenticationResetActivity> {
            await("the sign-in options row", settings) { settings.findViewById<View>(R.id.reset_pin).takeIf { it.isShown } }.performClick()
            val auth = Robolectric.buildActivity(SecondaryAuthActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            val forResult = await("the authenticator's reset") { shadowOf(auth).nextStartedActivityForResult }
            val reset = Robolectric.buildActivity(SecondaryAuthenticationResetActivity::class.java, forResult.intent).setup().get()
            await("the fingerprint screen", reset) {
                reset.supportFragmentManager.fragments.firstOrNull { it is BiometricsAuthenticationFragment }?.view
            }
            await("the biometric prompt", reset) { ShadowBiometricPrompt.getCurrentPrompt() }
            return Triple(auth, forResult.intent, reset)
        }

        val (cancelled, cancelledIntent, firstReset) = openReset()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        await("the reset ended", firstReset) { firstReset.takeIf { it.isFinishing } }
        shadowOf(cancelled).receiveResult(cancelledIntent, shadowOf(firstReset).resultCode, shadowOf(firstReset).resultIntent)
        assertTrue(cancelled.isFinishing)
        assertEquals(SecondaryAuthenticationType.Biometric, SecondaryAuthenticationManager(app).setupAuthType)

        val (auth, intent, reset) = openReset()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val switchToPin = await("the methods", reset) { reset.findViewById<TextView>(R.id.pin_launch_btn)?.takeIf { it.isShown } }
        assertTrue(reset.findViewById<View>(R.id.fingerprint_check_icon).isShown)
        assertEquals(app.getString(R.string.authenticator_reset_current_selection), reset.findViewById<TextView>(R.id.fingerprint_details_tv).text.toString())
        assertEquals(app.getString(R.string.authenticator_reset_switch_to_pin), switchToPin.text.toString())
        switchToPin.performClick()
        for (group in listOf(R.id.pin_setup_first_group_input, R.id.pin_setup_second_group_input)) {
            await("the new PIN's field", reset) { reset.findViewById<View>(group)?.takeIf { it.isShown } }
                .findViewById<EditText>(R.id.view_pin_edit_input)!!.setText("4729")
        }
        await("the PIN set", reset) { reset.takeIf { it.isFinishing } }
        shadowOf(auth).receiveResult(intent, shadowOf(reset).resultCode, shadowOf(reset).resultIntent)
        assertTrue(auth.isFinishing)
        assertEquals(SecondaryAuthenticationType.Pin, SecondaryAuthenticationManager(app).setupAuthType)
        assertEquals(PINManager.PINStatus.VALID, PINManager(app).verifyPin("4729"))
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.feedbacktest"])
class FeedbackJobTest : SettingsJobs() {
    @Test
    fun theAccountTabsFeedbackTheFeedbackLinkAndTheMigrationFeedbackScreenSendTheMembersNoteToTheMemberApi() {
        MemberJobs.signIn("grace@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_bottom_menu_accounts
        await("the feedback row", home) { findRow(home.window.decorView, "Feedback") }.performClick()
        sendFeedback(shadowOf(home).nextStartedActivity, "Feedback from Hamburger Menu", "The alerts are clear")

        // the feedback link, as the router takes it in session: the link names no subject, the form's own is sent
        app.setLastAuthTimestamp(System.currentTimeMillis())
        App.IN_ACTIVE_SESSION = true
        Robolectric.buildActivity(RouterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("weldera://feedback"))).setup()
        sendFeedback(await("the feedback form", home) { shadowOf(app).nextStartedActivity }, "Feedback from Hamburger Menu", "The app is clear")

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
