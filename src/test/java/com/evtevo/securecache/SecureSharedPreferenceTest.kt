package com.evtevo.securecache

import android.app.Application
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import java.security.Key
import java.security.KeyStoreSpi
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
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
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(MemoryKeyStore())
    }

    @Test
    fun aValuePutIsStoredEncryptedAndReadBackByANewInstance() = runBlocking {
        SecureSharedPreference(context, "sso_cache", "alias-1").putStringAsync("account", """{"id":"acc-42"}""").applyAsync()

        val raw = context.getSharedPreferences("sso_cache", Context.MODE_PRIVATE).all
        assertTrue("$raw", raw.containsKey("EncryptedContent_account"))
        assertFalse("$raw", raw.values.any { it.toString().contains("acc-42") })

        val again = SecureSharedPreference(context, "sso_cache", "alias-1")
        assertTrue(again.containsAsync("account"))
        assertEquals("""{"id":"acc-42"}""", again.getStringAsync("account", null))
        assertEquals("none", again.getStringAsync("other", "none"))
    }
}

/** An in-memory "AndroidKeyStore" (Robolectric has none). */
internal class MemoryKeyStore : java.security.Provider("AndroidKeyStore", "1.0", "in-memory key store") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Aes::class.java.name)
    }

    companion object { val keys = mutableMapOf<String, Key>() }

    class Aes : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }
}
