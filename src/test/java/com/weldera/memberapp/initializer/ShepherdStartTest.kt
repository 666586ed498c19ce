package com.weldera.memberapp.initializer

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.avast.android.shepherd2.Shepherd2
import com.avast.android.shepherd2.internal.Settings
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.license.genrepo.GenLicenseProvider
import com.pritario.license.genrepo.PlatformCallback
import com.pritario.license.provider.LicenseProvider
import com.pritario.license.provider.model.LicenseResult
import com.weldera.memberapp.Provider
import java.lang.reflect.Modifier
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import servers.LicenceServer
import servers.ShepherdServer

/**
 * The member app's start of remote config: NortonSDKInitializer (licence library) → ShepherdInitializer
 * through App Startup, against the stand-ins (stubs/servers) at the hosts lanretro.properties names: the licence
 * server (127.0.0.1:8100), which refuses every request, and Shepherd's config server (127.0.0.1:8101).
 */
@RunWith(RobolectricTestRunner::class)
// Shepherd2 keeps its state once per process and Shepherd2DownloadTest starts it first: this class runs
// in a sandbox (class loader) of its own, which Robolectric gives a class whose instrumented packages
// differ (the package named holds no class; TelemetryCampaignsStartTest uses another).
@Config(application = Application::class, instrumentedPackages = ["com.weldera.memberapp.shepherdstart"])
class ShepherdStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val shepherd = ShepherdServer()
    private val licence = LicenceServer.licenseService()
    private val shepherdRequests get() = shepherd.requests
    private val licenceRequests get() = licence.requests
    private val providers = mutableMapOf<Class<*>, Any?>()

    /** Where an interface keeps its once-only instance (LicenseProvider, PlatformCallback). */
    private fun instanceField(type: Class<*>) =
        (type.declaredClasses.flatMap { it.declaredFields.toList() } + type.declaredFields)
            .first { it.name == "_instance" }.apply { isAccessible = true }

    private fun holder(type: Class<*>): Any? =
        type.declaredFields.firstOrNull { it.name == "Companion" }?.get(null)

    @Before
    fun freshStart() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        for (type in listOf(LicenseProvider::class.java, PlatformCallback::class.java)) {
            val field = instanceField(type)
            providers[type] = field.get(holder(type))
            field.set(holder(type), null)
        }
        WorkManagerImpl::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        // the profile id is made from the device's Android id, which Robolectric leaves unset
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Shepherd's settings keep the first test application of the JVM; this start is a new one.
        Settings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Not due on its own: only the licence push fetches the config.
        Settings::class.java.getDeclaredMethod("setShepherdNextUpdateTime", Long::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(Settings.getInstance(app), System.currentTimeMillis() + 3_600_000)
        licence.start()
        shepherd.start()
    }

    @After
    fun stop() {
        licence.stop()
        shepherd.stop()
        WorkManager.getInstance(app).cancelAllWork().result.get()
        providers.forEach { (type, instance) -> instanceField(type).set(holder(type), instance) }
    }

    private fun start(vararg initializers: Class<out Initializer<*>>) {
        @Suppress("UNCHECKED_CAST")
        initializers.forEach { AppInitializer.getInstance(app).initializeComponent(it as Class<Initializer<Any>>) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun shepherdStartsOnTheSettingsAndFetchesWithTheLicence() {
        start(PropertyManagerInitializer::class.java, AppSdkInitializer::class.java, ShepherdInitializer::class.java)

        // NortonSDKInitializer set up the licence library: no licence is stored, none is made up
        val licenceProvider = LicenseProvider.instance
        assertTrue(licenceProvider is GenLicenseProvider)
        assertNull(await { licenceProvider.licenseFlow.first() })
        assertTrue(await { licenceProvider.refreshLicense() } is LicenseResult.Failure)

        // Shepherd2 started on the app's install GUID, profile id and the settings' server, and the
        // licence state (no licence: no seats) was pushed to it (updateParams)
        val params = Shepherd2::class.java.getDeclaredField("sParamsBundle").apply { isAccessible = true }.get(null) as Bundle
        awaitTrue { params.containsKey("intent.extra.common.LICENSES_COUNT") }
        assertEquals(Provider.getInstallUuid(app), params.getString("intent.extra.common.INSTALLATION_GUID"))
        assertEquals(Provider.getProfileId(app), params.getString("intent.extra.common.PROFILE_ID"))
        assertEquals("http://127.0.0.1:8101/", params.getString("intent.extra.internal.SHEPHERD2_SERVER"))
        assertEquals(0L, params.getLong("intent.extra.common.LICENSES_COUNT"))
        assertEquals("http://127.0.0.1:8101/", ShepherdInitializer().getBackendUrl())

        // the licence push forced a fetch, which reached the settings' server with the same ids
        awaitTrue { shepherdRequests.isNotEmpty() }
        val sent = shepherdRequests.first()
        assertEquals(Provider.getProfileId(app), sent.mobileHardwareId)
        assertEquals(Provider.getInstallUuid(app), sent.applicationGuid)
        assertEquals(0L, sent.licensesCount)
    }

    @Test
    fun theLicenceServerRefusesAProductKey() {
        start(PropertyManagerInitializer::class.java, AppSdkInitializer::class.java, NortonSDKInitializer::class.java)
        val result = await { (LicenseProvider.instance as GenLicenseProvider).activateLicense("PSN-KEY") }
        assertEquals(LicenseResult.Failure.Network(403), (result as LicenseResult.Failure).type)
        assertEquals(listOf("POST /cloudconnect/silent/v2/activate"), licenceRequests.toList())
    }

    /** Runs off the main thread (the library posts to it) and keeps the main looper going. */
    private fun <T> await(block: suspend () -> T): T {
        val result = CompletableFuture.supplyAsync { runBlocking { block() } }
        awaitTrue { result.isDone }
        return result.get()
    }

    private fun awaitTrue(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val cm = app.getSystemService(ConnectivityManager::class.java)
            val caps = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(cm).networkCallbacks.forEach {
                it.onAvailable(cm.activeNetwork!!)
                it.onCapabilitiesChanged(cm.activeNetwork!!, caps)
            }
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached; Shepherd got ${shepherdRequests.size} request(s), licence server $licenceRequests")
    }
}
