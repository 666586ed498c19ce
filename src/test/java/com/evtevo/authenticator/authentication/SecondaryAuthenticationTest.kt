/*
 * Drives the PIN screens under Robolectric. setUpPin starts the setup activity, switches from
 * biometrics to PIN, types the PIN twice and checks the Parcelable result. The tests then open the
 * authentication or reset activity with a configuration extra and type PINs into their inputs.
 * Screens change asynchronously, so idleUntil polls the main looper until a view appears or the
 * activity finishes. The reset test finally reads the stored PIN state through PINManager: the old
 * PIN must no longer verify and the new one must.
 */
package com.evtevo.authenticator.authentication

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.evtevo.authenticator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Setting a PIN, then authenticating with it, through the registered screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecondaryAuthenticationTest {
    /**
     * The application context used both for building the intents and for PINManager.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls at most 100 times with 20 ms sleeps, about two seconds in all. On timeout it returns
     * silently, so the following assertion or view lookup reports the failure.
     */
    private fun idleUntil(activity: Activity, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun type(activity: Activity, group: Int, pin: String) {
        // Each PIN group contains a view_pin_edit_input, so looking up the group id first selects
        // which field gets the text.
        activity.findViewById<android.view.View>(group).findViewById<EditText>(R.id.view_pin_edit_input).setText(pin)
        // Idles after typing so the screen reacts to the entered PIN before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the Parcelable stored under "extra_result" in the activity's result intent, or null if
     * no result was set.
     */
    private fun result(activity: Activity): Any? =
        shadowOf(activity).resultIntent?.getParcelableExtra<android.os.Parcelable>("extra_result")

    private fun setUpPin(pin: String) {
        val setup = Robolectric.buildActivity(
            SecondaryAuthenticationSetupActivity::class.java,
            Intent(context, SecondaryAuthenticationSetupActivity::class.java)
                .putExtra("extra_key_configuration", SecondaryAuthenticationSetupConfiguration("Vault"))
        ).setup().get()
        // the biometric setup screen offers a PIN instead
        setup.findViewById<android.view.View>(R.id.authenticator_use_pin_btn).performClick()
        idleUntil(setup) { setup.findViewById<android.view.View>(R.id.pin_setup_first_group_input) != null }
        type(setup, R.id.pin_setup_first_group_input, pin)
        // The second group gets the same PIN as the first; after that the setup activity is
        // expected to finish.
        type(setup, R.id.pin_setup_second_group_input, pin)
        idleUntil(setup) { setup.isFinishing }
        // The expected value is a new Success instance, so this assertion holds only if Success
        // compares by value.
        assertEquals(SecondaryAuthenticationSetupResult.Success(SecondaryAuthenticationType.Pin), result(setup))
    }

    @Test
    fun aPinSetUpAuthenticatesAndAWrongOneIsRefused() {
        // Authentication below needs a PIN stored by the setup screens first.
        setUpPin("1357")

        val auth = Robolectric.buildActivity(
            SecondaryAuthenticationActivity::class.java,
            Intent(context, SecondaryAuthenticationActivity::class.java)
                .putExtra("extra_key_configuration", SecondaryAuthenticationConfiguration("Vault"))
        ).setup().get()
        idleUntil(auth) { auth.findViewById<android.view.View>(R.id.pin_authentication_input) != null }
        type(auth, R.id.pin_authentication_input, "2468")
        // A wrong PIN leaves the activity open.
        assertFalse(auth.isFinishing)
        type(auth, R.id.pin_authentication_input, "1357")
        idleUntil(auth) { auth.isFinishing }
        assertTrue(auth.isFinishing)
        assertEquals(SecondaryAuthenticationResult.Success(SecondaryAuthenticationType.Pin), result(auth))
    }

    @Test
    fun theResetScreenAsksForTheCurrentPinThenSetsANewOne() {
        // Robolectric gives each test fresh application state, so this test stores its own PIN
        // before resetting it.
        setUpPin("1357")
        val reset = Robolectric.buildActivity(
            SecondaryAuthenticationResetActivity::class.java,
            Intent(context, SecondaryAuthenticationResetActivity::class.java)
                .putExtra("extra_key_configuration", SecondaryAuthenticationResetConfiguration("Vault"))
        ).setup().get()
        idleUntil(reset) { reset.findViewById<android.view.View>(R.id.pin_authentication_input) != null }
        type(reset, R.id.pin_authentication_input, "1357")
        // Once the current PIN is accepted, the reset screen shows a launch button that leads into
        // the PIN setup groups.
        idleUntil(reset) { reset.findViewById<android.view.View>(R.id.pin_launch_btn) != null }
        reset.findViewById<android.view.View>(R.id.pin_launch_btn).performClick()
        idleUntil(reset) { reset.findViewById<android.view.View>(R.id.pin_setup_first_group_input) != null }
        type(reset, R.id.pin_setup_first_group_input, "1739")
        type(reset, R.id.pin_setup_second_group_input, "1739")
        idleUntil(reset) { reset.isFinishing }
        assertEquals(SecondaryAuthenticationResult.Success(SecondaryAuthenticationType.Pin), result(reset))

        val pins = PINManager(context)
        // Any status other than VALID passes, so the exact status returned for the old PIN is not
        // pinned down.
        assertTrue(pins.verifyPin("1357") != PINManager.PINStatus.VALID)
        assertEquals(PINManager.PINStatus.VALID, pins.verifyPin("1739"))
    }
}
