/*
 * Drives the contact-preference screens in Robolectric against a member API server that MemberJobs
 * starts. The abstract base starts the servers once per test class and reaches the settings
 * screen's contact-preferences row. It also offers a helper that flips a header's switch and
 * confirms the update screen that the switch launches. Each subclass signs in a member, works the
 * screens and then reads back what the server recorded. memberApi only resolves after startServers
 * has filled the shared server list.
 */
package com.weldera.memberapp.ui.settings.contactpreferences

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.screens.customview.SelectListItemBottomSheetFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.settings.SettingsActivity
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import org.robolectric.shadows.ShadowDialog
import servers.MemberApiServer

/**
 * Contact preferences as settings opens them, against the member API stand-in: the member's email
 * row, and the SMS and voice switches that open their update screens, whose update reaches the
 * stand-in. Adding an SMS number refuses an empty field. A transaction threshold's save that cannot
 * reach the stand-in ends its loading. App starts once per sandbox, so each job is a class of its own.
 */
abstract class ContactPreferencesJobs {
    /**
     * Fetched on first use, so the application is only requested from inside a running test.
     */
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    /** Settings as the account tab's header opens it, then its contact preferences row. */
    protected fun openContactPreferences(): ContactPreferencesActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        settings.findViewById<View>(R.id.contact_pref).performClick()
        // The click only records the activity start on the settings activity's shadow. The test
        // builds the target activity itself from that recorded intent, after asserting that the
        // intent names ContactPreferencesActivity.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(ContactPreferencesActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(ContactPreferencesActivity::class.java, intent).setup().get()
    }

    /** Flips the switch of [header] and opens the update screen it starts, then confirms it. */
    protected fun <T : UpdateAlertPreferencesActivity> flipAndUpdate(preferences: ContactPreferencesActivity, header: Int, screen: Class<T>): T {
        // The switch is looked up inside the given header view, because each header holds its own
        // button with the same do_not_switch id.
        preferences.findViewById<View>(header).findViewById<CompoundButton>(R.id.do_not_switch).performClick()
        val intent = shadowOf(preferences).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        val update = Robolectric.buildActivity(screen, intent).setup().get()
        update.findViewById<View>(R.id.update_btn).performClick()
        // Polls until the update screen finishes itself, which it does once the update button's
        // work completes. The finished activity is still returned, so callers can read its views.
        await("the update to finish", update) { update.takeIf { it.isFinishing } }
        return update
    }

    /**
     * Picks the one MemberApiServer among the started servers. single() throws if there is none or
     * more than one, for example when called before startServers.
     */
    protected val memberApi get() = servers.filterIsInstance<MemberApiServer>().single()

    companion object {
        // Kept in the companion so the static @BeforeClass and @AfterClass functions share one
        // list. Each test class's startServers replaces the list.
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        // Closes each started server once the class's tests have ended.
        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.contactpreferences.preferencestest"])
class ContactPreferencesJobsTest : ContactPreferencesJobs() {
    @Test
    fun theMembersEmailShowsAndTheSmsAndVoiceSwitchesUpdateTheirPreferences() {
        MemberJobs.signIn("alan@example.com")
        val preferences = openContactPreferences()
        // the member API stand-in's email and SMS number
        await("the email row", preferences) { texts(preferences).firstOrNull { it == "jane.doe@example.com" } }
        // Only the digits are compared, so any formatting the screen adds to the number is
        // ignored. For example, "(555) 123-0001" filters to 5551230001.
        assertTrue(texts(preferences).any { it.filter(Char::isDigit) == "5551230001" })

        // Flipping the SMS switch leaves the server's sms preference with optIn false. The voice
        // switch below ends with optIn true.
        val sms = flipAndUpdate(preferences, R.id.sms_content_header, UpdateSmsPreferencesActivity::class.java)
        // The SMS update screen shows the number it replaces, the same one the preferences list
        // showed.
        assertEquals("5551230001", sms.findViewById<android.widget.TextView>(R.id.old_content_tv).text.filter(Char::isDigit).toString())
        assertFalse(memberApi.contactPreference("sms")!!["optIn"]!!.jsonPrimitive.content.toBoolean())

        flipAndUpdate(preferences, R.id.call_content_header, UpdateVoicePreferencesActivity::class.java)
        assertTrue(memberApi.contactPreference("voice")!!["optIn"]!!.jsonPrimitive.content.toBoolean())
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.contactpreferences.smsnumbertest"])
class AddSmsAlertNumberJobTest : ContactPreferencesJobs() {
    @Test
    fun anEmptyNumberCannotBeSavedAndANewOneReachesTheMemberApi() {
        MemberJobs.signIn("grace@example.com")
        // nothing in the program opens this screen: it opens with its own intent
        val screen = Robolectric.buildActivity(AddSmsAlertNumberActivity::class.java, Intent(app, AddSmsAlertNumberActivity::class.java)).setup().get()
        val entry = screen.findViewById<View>(R.id.phone_number_fiv).findViewById<EditText>(R.id.entry_et)
        val save = screen.findViewById<View>(R.id.add_save_btn)
        // An empty entry must leave the save button disabled. Ten digits then enable it.
        entry.setText("")
        assertFalse(save.isEnabled)

        entry.setText("5559870002")
        assertTrue(save.isEnabled)
        save.performClick()
        // A successful save swaps the input block for the success block, which shows the saved
        // number. The server's sms preference then holds that number as its value.
        await("the saved number", screen) { screen.findViewById<View>(R.id.add_save_success_rl).takeIf { it.isShown } }
        assertFalse(screen.findViewById<View>(R.id.add_input_ll).isShown)
        assertTrue(texts(screen).any { it.filter(Char::isDigit) == "5559870002" })
        assertEquals("5559870002", memberApi.contactPreference("sms")!!["value"]!!.jsonPrimitive.content)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.settings.contactpreferences.txmtest"])
class TransactionPreferencesJobTest : ContactPreferencesJobs() {
    @Test
    fun aSaveThatCannotReachTheMemberApiEndsTheLoadingAndLetsTheMemberTryAgain() {
        MemberJobs.signIn("ada@example.com")
        val preferences = openContactPreferences()
        // Waits until the purchase threshold's amount is both visible and filled in, since it is
        // only set once the preferences have loaded.
        val purchases = await("the purchase threshold", preferences) {
            preferences.findViewById<View>(R.id.purchase_bottom_sheet_ll).findViewById<TextView>(R.id.contact_prefs_amount_tv).takeIf { it.isShown && it.text.isNotEmpty() }
        }
        // another threshold from the picker enables the update
        purchases.performClick()
        val picker = await("the thresholds", preferences) {
            preferences.supportFragmentManager.fragments.filterIsInstance<SelectListItemBottomSheetFragment>().firstOrNull()?.view
        }.findViewById<ListView>(com.pritario.feature.identity.R.id.ll_bttomsheet_listView)
        // Picks the first list position whose text differs from the current amount, so the change
        // is a real one and the update button can enable. first() throws if the picker only offers
        // the current value.
        val other = (0 until picker.count).first { picker.getItemAtPosition(it).toString() != purchases.text.toString() }
        picker.performItemClick(null, other, other.toLong())
        val update = preferences.findViewById<View>(R.id.txm_update_btn)
        await("the update enabled", preferences) { update.takeIf { it.isEnabled } }

        // Stopping the server makes the save fail, so the test can check how the screen behaves
        // when the API cannot be reached.
        memberApi.stop()
        update.performClick()
        // The failure surfaces as a dialog. Waiting for it to show ensures the save's error path
        // has run before the loader and the button are checked.
        await("the save's error", preferences) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertFalse("the loader stays after the failed save", preferences.findViewById<View>(R.id.pulsing_loader).isShown)
        assertTrue("the update stays disabled after the failed save", update.isEnabled)
    }
}
