package com.weldera.memberapp.ui.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.security.FingerprintManager as MemberFingerprints
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.main.openSecondaryAuthSetupScreen
import com.weldera.memberapp.ui.pin.SetPinActivity
import com.weldera.memberapp.utility.SharedPrefsUtil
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

/**
 * The screens the sign-in's landing sends a member to: the second factor's setup step
 * (openSecondaryAuthSetupScreen: a fingerprint device offers the fingerprint first, on
 * SecondaryAuthPickerActivity, others go straight to the PIN), and the redirect to the member app
 * (DwmLlRedirectActivity, with the intent its landings build), which opens the installed app or its
 * store page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.login.landingscreens"])
class SignInLandingScreensJobTest {

    @Test
    fun theSecondFactorsSetupAndTheRedirectToTheMemberApp() {
        MemberJobs.signIn("grace@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()

        // no fingerprint enrolled: straight to the PIN
        val landing = Robolectric.buildActivity(Activity::class.java).setup().get()
        landing.openSecondaryAuthSetupScreen(MemberFingerprints(app))
        assertEquals(SetPinActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
        assertTrue(landing.isFinishing)

        // a fingerprint device: the picker first; the member declines the fingerprint, then sets the PIN
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply { setIsHardwareDetected(true); setDefaultFingerprints(1) }
        val landing2 = Robolectric.buildActivity(Activity::class.java).setup().get()
        landing2.openSecondaryAuthSetupScreen(MemberFingerprints(app))
        val toPicker = shadowOf(landing2).nextStartedActivity
        assertEquals(SecondaryAuthPickerActivity::class.java.name, toPicker.component?.className)
        val picker = Robolectric.buildActivity(SecondaryAuthPickerActivity::class.java, toPicker).setup().get()
        val fingerprint = picker.findViewById<CompoundButton>(R.id.fingerprint_switch)
        assertTrue(fingerprint.isChecked)
        fingerprint.isChecked = false
        picker.findViewById<View>(R.id.ok_btn).performClick()
        assertFalse(picker.sharedPrefsUtil.getBoolean(SharedPrefsUtil.KEY_USE_FINGERPRINT, true))
        assertEquals(SetPinActivity::class.java.name, shadowOf(picker).nextStartedActivity.component?.className)
        assertTrue(picker.isFinishing)

        // the redirect greets the member; the member app installed, its button opens it
        val controller = Robolectric.buildActivity(DwmLlRedirectActivity::class.java, Intent(app, DwmLlRedirectActivity::class.java)).setup()
        val redirect = controller.get()
        val greeting = redirect.findViewById<TextView>(R.id.dwm_ll_login_greeting_tv).text.toString()
        assertTrue(greeting, greeting.endsWith("Grace!"))
        val button = redirect.findViewById<TextView>(R.id.weldera_store_download_btn)
        assertEquals(app.getString(R.string.open), button.text.toString())
        button.performClick()
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(redirect).nextStartedActivity.component)
        assertTrue(redirect.isFinishing)

        // once it is gone, the button sends the member to its store page
        shadowOf(app.packageManager).removePackage(app.packageName)
        controller.pause().resume()
        assertEquals("Install", button.text.toString())
        button.performClick()
        val store = shadowOf(redirect).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.weldera.memberapp", store.dataString)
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
