/*
 * Two checks on the DRM licence code. The first reads the sas.servers property and binds a local
 * HttpServer on that URL's port, refusing every path with 403. It sets a fixed ANDROID_ID and
 * initializes LicenseManager with a wrap info and an observer, then activates by account. It
 * expects one request, return code 5, no activated or active licence, and no observer call. The
 * second signs a message with a fresh EC key, and LicenseUtil.verifySignature must accept only
 * that message with that key.
 */
package com.lanretro.drm.malt.license

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The DRM licence manager against a licence server stand-in (loopback) that refuses every request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun anActivationTheServerRefusesLeavesNoLicence() {
        PropertyManagerInitializer().create(context)
        val url = java.net.URL(PropertyManager().getProperty("sas.servers"))
        val paths = mutableListOf<String>()
        // Takes its port from the configured sas.servers URL, so that port must be free on this
        // machine.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", url.port), 0)
        // Every path is recorded and answered 403; a length of -1 sends no body.
        server.createContext("/") { ex -> paths += ex.requestURI.path; ex.sendResponseHeaders(403, -1); ex.close() }
        server.start()
        try {
            MachineIdentifier.initialize(context)
            // A fixed ANDROID_ID keeps the device identity the same on every run.
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            val wrap = LicenseWrapInfo().apply { vendorId = "0"; productId = "1A2B"; skuX = "10"; skuMedia = "21-AB" }
            val manager = LicenseManager.getInstance()
            // initialize must succeed with this wrap info before an activation is tried.
            assertTrue(manager.initialize(context, wrap))
            var told = 0
            manager.addObserver(object : LicenseObserver { override fun onLicenseChanged() { told++ } })

            val response = manager.activateByAccount("service-ticket")

            // single() requires exactly one request; the path list is the failure message.
            assertTrue(paths.toString(), paths.single().startsWith("/228292212/"))
            assertEquals(5, response.returnCode)
            assertFalse(manager.licenseInfo.isActivated)
            assertFalse(manager.licenseInfo.isActive)
            // Since the refused activation left the licence unchanged, the observer was never
            // told.
            assertEquals(0, told)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun onlyAResponseSignedWithTheAuthorizationKeyVerifies() {
        // A fresh 256-bit EC key on each run; the public key is passed as Base64 of its X.509
        // encoding, and the signature as Base64 too.
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val publicKey = Base64.getEncoder().encodeToString(keys.public.encoded)
        val message = "STATUS=0;PRODUCTSERIAL=1".toByteArray()
        val signature = Signature.getInstance("SHA256withECDSA").run {
            initSign(keys.private); update(message); Base64.getEncoder().encodeToString(sign())
        }
        assertTrue(LicenseUtil.verifySignature(message, signature, publicKey))
        // Changing the serial from 1 to 2 must break verification.
        assertFalse(LicenseUtil.verifySignature("STATUS=0;PRODUCTSERIAL=2".toByteArray(), signature, publicKey))
        // An empty key string must make verification return false.
        assertFalse(LicenseUtil.verifySignature(message, signature, ""))
    }
}
