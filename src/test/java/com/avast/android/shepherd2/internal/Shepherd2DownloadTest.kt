/*
 * Tests Shepherd2 config downloads against a local HttpServer. The server decodes the posted
 * ClientParameters, records them in received and answers a fixed config with TTL and
 * Config-Version headers. The first test drives WorkManager: a scheduled Shepherd2DownloadWorker
 * downloads, the TTL sets the next update time, a new job replaces the first, and a 500 answer
 * keeps the config and enqueues the fallback job. The other tests check ConfigDownloaderThread's
 * spread and next-update arithmetic and the delay used without a TTL header. status and ttl are
 * volatile because the server thread reads them while the test thread changes them.
 */
package com.avast.android.shepherd2.internal

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.avast.android.shepherd2.Shepherd2
import com.avast.android.shepherd2.Shepherd2DownloadWorker
import com.avast.mobile.ipm.ClientParameters
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Modifier
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Shepherd2DownloadTest {

    /** Client parameters the stand-in server decoded. */
    private val received = CopyOnWriteArrayList<ClientParameters>()

    /**
     * HTTP status of every answer. The first test switches it to 500 to make a download fail.
     */
    @Volatile
    private var status = 200

    /** TTL header the stand-in server sends, in seconds; null leaves it out. */
    @Volatile
    private var ttl: String? = "3600"

    /** Loopback stand-in of the config server: decodes the posted ClientParameters, answers a config. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Binding to port 0 lets the system pick a free port, which tests read from
        // server.address.port. The context on / takes every path.
        createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString()
            // The body is form-encoded. The text after data= is URL-decoded, then Base64-decoded
            // without wrapping, then parsed as ClientParameters.
            val data = URLDecoder.decode(form.substringAfter("data="), "UTF-8")
            received += ClientParameters.ADAPTER.decode(Base64.decode(data, Base64.NO_WRAP))
            val body = """{"features":{"offers":"on"}}""".toByteArray()
            ttl?.let { exchange.responseHeaders.add("TTL", it) }
            exchange.responseHeaders.add("Config-Version", "7")
            // A known length is sent before the body, so the response is not chunked.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // JUnit builds a new instance for each test method, so each test gets its own started
        // server and stops it itself.
        start()
    }

    @Test
    fun scheduledWorkerDownloadsConfigAndReceiverSchedulesTheNextOne() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The test manifest carries no version name; the params take it from the package info.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
        // WorkManager.initialize throws when an instance already exists, so any earlier one is
        // cleared first.
        resetWorkManager()
        // Time comes from a fixed offset plus uptime, and all work runs on one single-thread
        // executor.
        WorkManager.initialize(
            context,
            Configuration.Builder()
                .setDefaultProcessName(Application.getProcessName())
                .setClock { 1_700_000_000_000L + SystemClock.uptimeMillis() }
                .setExecutor(Executors.newSingleThreadExecutor())
                .build()
        )
        // Not due at init, so only the worker starts the download.
        Settings.getInstance(context).setShepherdNextUpdateTime(System.currentTimeMillis() + 300)
        // The final true allows connections. The bundle points the client at the local server,
        // with the profile id and country that the server must receive.
        Shepherd2.init(
            OkHttpClient(), Shepherd2.App.WELDERA_ANDROID, context,
            bundleOf(
                "intent.extra.common.PROFILE_ID" to "profile-1",
                "intent.extra.common.REGION_LOCATOR_COUNTRY" to "CZ",
                "intent.extra.internal.SHEPHERD2_SERVER" to "http://127.0.0.1:${server.address.port}/",
            ),
            true
        )
        // After 400 ms, the update time set 300 ms ahead of init has already passed.
        Thread.sleep(400)
        // Scheduled one second ahead. regularWork then must hold exactly one job under the unique
        // name.
        Shepherd2DownloadWorker.scheduleDownload(context, System.currentTimeMillis() + 1_000, false)
        val firstWork = regularWork(context).single().id

        // Waits until the server has a request and getConfig() shows the downloaded offers value.
        awaitTrue { received.isNotEmpty() && Shepherd2.getConfig().getString("features", "offers", null) == "on" }
        val params = received.single()
        assertEquals("profile-1", params.mobileHardwareId)
        assertEquals(Shepherd2.App.WELDERA_ANDROID.id, params.product)
        assertEquals("CZ", params.isoCountryLocation)
        // The TTL header (seconds) sets the next update time; the version header is stored.
        val next = Settings.getInstance(context).shepherd2NextUpdateTime - System.currentTimeMillis()
        // The TTL header says 3600 s, which is 3,600,000 ms. The range allows the next update to
        // fall up to 600,000 ms earlier.
        assertTrue(next in 3_000_000L..3_600_000L)
        assertEquals(7, Settings.getInstance(context).shepherd2ConfigVersion)

        // The update-attempt broadcast makes the receiver replace the job with the next one.
        awaitTrue { regularWork(context).any { it.id != firstWork && it.state == WorkInfo.State.ENQUEUED } }
        // last() is the newest work info under the unique name, and its id must differ from the
        // first job's id.
        assertNotEquals(firstWork, regularWork(context).last().id)

        // A failed download keeps the config and has the receiver schedule the fallback job.
        status = 500
        // With status 500 the forced update still reaches the server, so received grows to 2, yet
        // offers stays on.
        Shepherd2.forceUpdateShepherdConfig()
        awaitTrue {
            WorkManager.getInstance(context).getWorkInfosForUniqueWork("Shepherd2ConfigUpdateJobFallback").get()
                .any { it.state == WorkInfo.State.ENQUEUED }
        }
        assertEquals(2, received.size)
        assertEquals("on", Shepherd2.getConfig().getString("features", "offers", null))
        // Stopping the server and cancelling all work keeps nothing running into later tests.
        server.stop(0)
        WorkManager.getInstance(context).cancelAllWork().result.get()
    }

    @Test
    fun nextUpdateSpreadStaysWithinTheTtl() {
        // 200 samples of computeSpread(100, -300) must all fall within -100..100. With 0 as the
        // second argument the result must be exactly 0.
        repeat(200) { assertTrue(ConfigDownloaderThread.computeSpread(100, -300) in -100L..100L) }
        assertEquals(0, ConfigDownloaderThread.computeSpread(100, 0))
        // A TTL of 60 with 0 as the second argument puts the next update 60,000 ms ahead. The
        // 1,000 ms margin covers the time between the two clock reads.
        val next = ConfigDownloaderThread.getNextUpdateTimestamp(60, 0) - System.currentTimeMillis()
        assertTrue(next in 59_000L..60_000L)
        server.stop(0)
    }

    @Test
    fun aConfigWithoutTtlIsNextUpdatedInEightHours() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
        // Without a value, the server leaves the TTL header out.
        ttl = null
        // Connections off: init downloads nothing on its own.
        Shepherd2.init(
            OkHttpClient(), Shepherd2.App.WELDERA_ANDROID, context,
            bundleOf(
                "intent.extra.common.PROFILE_ID" to "profile-1",
                "intent.extra.common.REGION_LOCATOR_COUNTRY" to "CZ",
                "intent.extra.internal.SHEPHERD2_SERVER" to "http://127.0.0.1:${server.address.port}/",
            ),
            false
        )
        // The HTTP client keeps the first server URL it is given: bind it to this server, and free it again.
        resetShepherd2Client()
        // A fresh ConfigDownloaderThread reports to the current config. downloadNewConfig is
        // private, so it is reached through reflection and invoked with true.
        val thread = ConfigDownloaderThread(context, OkHttpClient()).apply { setOnNewConfigListener(Shepherd2.getConfig()) }
        val downloaded = ConfigDownloaderThread::class.java
            .getDeclaredMethod("downloadNewConfig", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(thread, true)
        resetShepherd2Client()
        server.stop(0)

        // invoke returns a boxed Boolean, so it is compared with true.
        assertEquals(true, downloaded)
        // Without a TTL header the default of 8 hours applies.
        val next = Settings.getInstance(context).shepherd2NextUpdateTime - System.currentTimeMillis()
        // 8 hours is 28,800,000 ms, and the lower bound leaves 100 s of slack.
        assertTrue("next update in $next ms", next in 28_700_000L..28_800_000L)
    }

    /**
     * Clearing the static sInstance makes the next client built use the current server URL.
     */
    private fun resetShepherd2Client() =
        Shepherd2Client::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)

    /** Robolectric tells no network callback of the default network on its own. */
    private fun reportNetworkConnected() {
        // Every registered callback gets onAvailable, then onCapabilitiesChanged with INTERNET and
        // VALIDATED, for the active network.
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).networkCallbacks.forEach {
            it.onAvailable(cm.activeNetwork!!)
            it.onCapabilitiesChanged(cm.activeNetwork!!, caps)
        }
    }

    /** Test classes share one JVM: drop any WorkManager bound to another test's application. */
    private fun resetWorkManager() = WorkManagerImpl::class.java.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && it.type == WorkManagerImpl::class.java }
        .forEach { it.isAccessible = true; it.set(null, null) }

    /**
     * get() blocks until WorkManager's future completes.
     */
    private fun regularWork(context: Application): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("Shepherd2ConfigUpdateJob").get()

    private fun awaitTrue(check: () -> Boolean) {
        // Polls for up to 20 s. Each round advances the main looper 200 ms, reports the network,
        // checks, then sleeps 50 ms. On timeout the message gives the request count and job
        // states.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            reportNetworkConnected()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached; server got ${received.size} request(s); work " + regularWork(ApplicationProvider.getApplicationContext()).map { it.state })
    }
}
