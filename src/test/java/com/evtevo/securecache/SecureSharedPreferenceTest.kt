/*
 * Checks the encrypted preference wrapper end to end. A string written under a key through one
 * SecureSharedPreference appears in the named SharedPreferences file under an EncryptedContent_
 * key, and its plaintext is absent. A second instance on the same file and alias then reads it
 * back. A test keystore provider is installed before each test.
 */
package com.evtevo.securecache

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.torvovan.idvault.TestKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The secure cache as the account and token stores use it: values go in encrypted and come back in a new instance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureSharedPreferenceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun keyStore() {
        TestKeyStoreProvider.install()
    }

    @Test
    fun aValuePutIsStoredEncryptedAndReadBackByANewInstance() = runBlocking {
        // The value is written through one instance and read through another, so it must come from
        // the file and not from an in-memory copy.
        SecureSharedPreference(context, "sso_cache", "alias-1").putStringAsync("account", """{"id":"acc-42"}""").applyAsync()

        val raw = context.getSharedPreferences("sso_cache", Context.MODE_PRIVATE).all
        assertTrue("$raw", raw.containsKey("EncryptedContent_account"))
        // Scans the text of every stored value, so acc-42 may not appear anywhere in plaintext.
        assertFalse("$raw", raw.values.any { it.toString().contains("acc-42") })

        val again = SecureSharedPreference(context, "sso_cache", "alias-1")
        assertTrue(again.containsAsync("account"))
        assertEquals("""{"id":"acc-42"}""", again.getStringAsync("account", null))
        // A key that was never written gives back the caller's default.
        assertEquals("none", again.getStringAsync("other", "none"))
    }
}
