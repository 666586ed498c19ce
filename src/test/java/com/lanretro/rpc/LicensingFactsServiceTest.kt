package com.lanretro.rpc

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.Signature
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.util.Base64
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.JsonElement
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.feature.licensing.LicensingFactsApiService
import com.weldera.memberapp.initializer.LicensingInitializer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.LicenceServer

/**
 * The licensing feature's licence-facts service on the RPC bind (getLifecycleData), once the
 * app's start has set up the licence library (NortonSDKInitializer, LicensingInitializer): a caller
 * signed with the app's own key gets the facts of the licence library's licence, another caller
 * is refused. The licence hosts are the LicenceServer stand-in, which refuses, so there is no
 * licence.
 */
@RunWith(RobolectricTestRunner::class)
// The licence provider can be set once per process: this class runs in a sandbox (class loader)
// of its own (the package named holds no class).
@Config(application = Application::class, instrumentedPackages = ["com.lanretro.rpc.factstest"])
class LicensingFactsServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val licenceServer = LicenceServer.licenseService().start()

    @Before
    fun freshStart() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        // the member app's Application hands WorkManager its configuration
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        @Suppress("UNCHECKED_CAST")
        listOf(
            PropertyManagerInitializer::class.java,
            Class.forName("com.weldera.memberapp.initializer.MachineIdentifierInitializer"),
            Class.forName("com.weldera.memberapp.initializer.NortonSDKInitializer"),
            LicensingInitializer::class.java,
        ).forEach { AppInitializer.getInstance(app).initializeComponent(it as Class<Initializer<Any>>) }
    }

    @After
    fun stop() = licenceServer.stop()

    private fun awaitTrue(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    /** Calls getLifecycleData on the manifest's licence-facts service, with this app signed by [signatures]. */
    private fun lifecycleData(vararg signatures: Signature): List<Pair<Int, JsonElement?>> {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(*signatures)
        val bind = Intent(RpcService.INTENT_ACTION_SERVICE).setPackage(app.packageName)
        val name = app.packageManager.queryIntentServices(bind, 0).map { it.serviceInfo.name }
            .single { it == LicensingFactsApiService::class.java.name }
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<RpcService>, bind).create().get()
        val replies = mutableListOf<Pair<Int, JsonElement?>>()
        val replyTo = Messenger(Handler(Looper.getMainLooper()) {
            replies += RpcMessage.getApiResponseCode(it) to RpcMessage.getApiResponseData(it); true
        })
        val pi = PendingIntent.getBroadcast(app, 0, Intent("caller"), PendingIntent.FLAG_IMMUTABLE)
        Messenger(service.onBind(bind)).send(RpcMessage.obtainRequest(pi, replyTo, 1, LicensingFactsApiService.LIFECYCLE_METHOD))
        awaitTrue { replies.isNotEmpty() }
        return replies
    }

    @Test
    fun licenceFactsGoToACallerSignedWithTheAppsKeyAndNotToOthers() {
        val (code, data) = lifecycleData(Signature(Base64.decode(CERT, Base64.DEFAULT))).single()
        assertEquals(0, code)
        val facts = data!!.asJsonObject
        // no licence: a freshly installed product, nobody signed in
        assertEquals("FreshInstalled", facts[LicensingFactsApiService.LIFECYCLE_STATE_KEY].asString)
        assertEquals(LicensingFactsApiService.LoginState.NOT_LOGIN.toString(), facts[LicensingFactsApiService.NA_STATE_KEY].asString)
        assertEquals("", facts[LicensingFactsApiService.GUID_KEY].asString)

        assertEquals(listOf(RpcService.NOT_TRUSTED to null), lifecycleData())
    }

    private companion object {
        const val CERT = "MIIBdjCCARugAwIBAgIUCOT0dyGBAaA1YNaWsfRvbPg+bekwCgYIKoZIzj0EAwIwDzENMAsGA1UEAwwEdGVzdDAgFw0yNjEyMTQyMjQ0MjhaGA8yMTI2MTEyMDIyNDQyOFowDzENMAsGA1UEAwwEdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABMSfqaJi2wCS3db7HF12zOiBzC5M0GesKIwLBQEZEQJMRWmq24uOZ6VUYr7ZOXFkaZrDwMvJD2R7qMtxtbtUpOGjUzBRMB0GA1UdDgQWBBQKZfEnax8XlhhzahuE/x1sTk+fqjAfBgNVHSMEGDAWgBQKZfEnax8XlhhzahuE/x1sTk+fqjAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQDqXVe1uxDQj8ppJZh+AkqZVVv7IAg6TJPj3LPq/5Z/EgIhAOZjAehVATOYSQ9lLyK3k8BzcamPnNALrcYjbQWbY97/"
    }
}
