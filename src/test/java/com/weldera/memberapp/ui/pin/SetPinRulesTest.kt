package com.weldera.memberapp.ui.pin

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.torvovan.idvault.TestKeyStoreProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.AppStartTest
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.pin.customview.CustomPinPad
import java.io.File
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The PIN set-up (SetPinActivity with SetPinFragment, in the started App): a confirmation that differs from the PIN is refused, the same PIN is taken and stored encrypted with a key that no file of the app's holds. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.pin.setpinrules"])
class SetPinRulesTest {

    @Test
    fun aConfirmationThatDiffersFromThePinIsRefusedAndTheSamePinIsTaken() {
        // the PIN's key is made in the Android key store, which Robolectric has not
        TestKeyStoreProvider.install()
        AppStartTest.newStart()
        val app = ApplicationProvider.getApplicationContext<App>()
        val screen = Robolectric.buildActivity(SetPinActivity::class.java, Intent(app, SetPinActivity::class.java)).setup().get()
        val pad = screen.findViewById<CustomPinPad>(R.id.pin_pad)!!
        fun enter(pin: String) = pin.forEach { digit ->
            // the pad takes keys once its entry animation (and the confirmation's) has run
            settle()
            with(pad.binding) { listOf(key0, key1, key2, key3, key4, key5, key6, key7, key8, key9) }[digit - '0'].performClick()
        }

        enter("1357")
        enter("1358")
        settle()
        assertEquals(app.getString(R.string.pin_error_not_match), screen.findViewById<TextView>(R.id.set_pin_error_tv2)!!.text.toString())
        // the member stays on the set-up: no session opens
        assertFalse(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)

        // the same PIN again is taken: the session opens on the home screen
        enter("1357")
        val next = MemberJobs.await("the session's start", screen) { shadowOf(screen).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // the stored PIN (its GCM IV, then the ciphertext) opens with no file of the app's as its key
        val stored = File(app.filesDir, "member_pin.enc").readBytes()
        assertFalse(app.filesDir.listFiles()!!.any { file ->
            runCatching {
                Cipher.getInstance("AES/GCM/NoPadding").apply {
                    init(Cipher.DECRYPT_MODE, SecretKeySpec(file.readBytes(), "AES"), GCMParameterSpec(128, stored, 0, 12))
                }.doFinal(stored, 12, stored.size - 12)
            }.isSuccess
        })
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    companion object {
        private val servers = mutableListOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers += MemberJobs.startServers()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
