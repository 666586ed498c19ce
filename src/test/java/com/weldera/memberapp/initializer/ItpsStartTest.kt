package com.weldera.memberapp.initializer

import android.app.Application
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.api.ApiCache
import com.rendavia.itps.networking.di.NetworkingProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.LoggingServer
import servers.MemXServer

/**
 * The ITPS core as the member app starts it: the networking SDK (ITPSInitializers' call) and the
 * logging SDK (LoggerInitializer), against the memX and logging stand-ins that the settings
 * itps.memx.url and itps.logging.url name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItpsStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun freshStart() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // the app config is cached per process; this test reads it from its own server
        ApiCache::class.java.getDeclaredField("cache").apply { isAccessible = true }.let { (it.get(ApiCache) as MutableMap<*, *>).clear() }
    }

    @After
    fun clearStart() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun start(initializer: Class<out Initializer<*>>) {
        @Suppress("UNCHECKED_CAST")
        AppInitializer.getInstance(app).initializeComponent(initializer as Class<Initializer<Any>>)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun networkingSdkReadsTheAppConfigFromTheMemXServer() = MemXServer().start().use { memx ->
        // ITPSInitializers' own call for the prod flavour (the initializer goes on to ITPS.initialize,
        // the identity part's)
        ITPSNetworkingSDK.initialize(appEnvironment = AppEnvironment.PROD, clientId = "memberapp_dsp", context = app)
        assertEquals(AppEnvironment.PROD, ITPSNetworkingSDK.appEnvironment)

        val config = runBlocking {
            NetworkingProvider.getInstance().provideMemXApi().getAppConfig(ITPSNetworkingSDK.productVersion, "Android")
        }

        assertEquals("1-800-555-0142", config.tollFreeNumbers?.defaultNum)
        assertEquals("https://support.example/help", config.endPoints?.weldeRaHelpUrl)
        val request = memx.requests.single()
        assertTrue(request, request.startsWith("GET /v1/mobile/appconfigDsp?"))
        assertTrue(request, request.contains("platform=Android"))
    }

    @Test
    fun loggerInitializerSendsTheStoredLogsToTheLoggingServer() = LoggingServer().start().use { logging ->
        start(LoggerInitializer::class.java)
        assertEquals("memberapp_dsp", LoggingSDK.clientId)

        WeldeRaAnalytics.setMemApiToken("member-token")
        WeldeRaAnalytics.log("locks screen opened")
        WeldeRaAnalytics.log("lock tapped", true)

        // the logs other parts stored earlier in this process may go out with these
        val messages = listOf("locks screen opened", "lock tapped")
        fun arrived() = messages.filter { m -> logging.linesOf("memberapp_dsp").any { it.startsWith("$m ") } }
        repeat(6000) {
            if (arrived().size < messages.size) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertEquals(messages, arrived())
    }
}
