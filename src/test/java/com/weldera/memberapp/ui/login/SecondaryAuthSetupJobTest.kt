/*
 * Runs the secondary-auth setup under Robolectric, from a signed-in member through to home. The
 * intent the app starts is built into SecondaryAuthActivity, whose for-result start of the
 * authenticator's setup activity is built in turn. The member enters a PIN there, and that
 * activity's result is handed back to SecondaryAuthActivity before the started home intent is
 * checked. The companion starts the servers once per class and closes them after all tests.
 */
package com.weldera.memberapp.ui.login

import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.evtevo.authenticator.authentication.SecondaryAuthenticationSetupActivity
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.launchSecondaryAuthScreen
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.common.HomeActivity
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

/**
 * The secondary-auth setup after the sign-in: the sign-in's landing opens it (launchSecondaryAuthScreen(SETUP))
 * on a device with a screen lock that RootBeer finds unrooted; SecondaryAuthActivity has the authenticator
 * set up the member's PIN and, once it is set, opens home.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.login.secondaryauthjob"])
class SecondaryAuthSetupJobTest {

    @Test
    fun theSetupHasTheMemberSetAPinThenOpensHome() {
        MemberJobs.signIn("grace@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        // The screen is started from the application context, so its intent is read from the app's
        // shadow rather than an activity's.
        app.launchSecondaryAuthScreen(SecondaryAuthEnum.SETUP)
        val toAuth = shadowOf(app).nextStartedActivity
        val auth = Robolectric.buildActivity(SecondaryAuthActivity::class.java, toAuth).setup().get()

        // the authenticator's setup screen, for its result
        val forResult = await("the authenticator's setup") { shadowOf(auth).nextStartedActivityForResult }
        assertEquals(SecondaryAuthenticationSetupActivity::class.java.name, forResult.intent.component?.className)
        val setup = Robolectric.buildActivity(SecondaryAuthenticationSetupActivity::class.java, forResult.intent).setup().get()
        // Choosing the PIN shows the two PIN groups only later, so each group is awaited before
        // its field is filled with the same PIN.
        setup.findViewById<View>(R.id.authenticator_use_pin_btn)!!.performClick()
        for (group in listOf(R.id.pin_setup_first_group_input, R.id.pin_setup_second_group_input)) {
            await("the PIN field", setup) { setup.findViewById<View>(group) }
                .findViewById<EditText>(R.id.view_pin_edit_input)!!.setText("1357")
        }
        // Finishing marks the PIN as accepted; the result code and intent are read only after
        // this.
        await("the PIN set", setup) { setup.takeIf { it.isFinishing } }
        // Robolectric does not pass results between built activities, so the setup's result is
        // delivered by hand to SecondaryAuthActivity, which then starts home.
        shadowOf(auth).receiveResult(forResult.intent, shadowOf(setup).resultCode, shadowOf(setup).resultIntent)

        val home = await("home", auth) { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
    }

    companion object {
        /**
         * Holds what startServers returned so stopServers can close each one; it stays empty if
         * starting never ran.
         */
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
