package com.torvovan.memxapi.shared

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * ITPSNetworkingSDK.initialize wires the memX client; its Mockey setting routes the calls to a
 * stand-in server on a loopback address (the client's Mockey port, 8080).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ITPSNetworkingSDKTest {
    /**
     * Entries look like "<request URI> client_id=<header value>". A missing header is logged as
     * null.
     */
    private val requests = mutableListOf<String>()
    /**
     * The handler reads this on every request, so a test can change it before making its call.
     */
    private var status = 200
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.7", 8080), 0)
        server.createContext("/") { exchange ->
            requests += "${exchange.requestURI} client_id=${exchange.requestHeaders.getFirst("client_id")}"
            // The body includes a null field and a key the config has no use for. The tests expect
            // decoding to succeed anyway.
            val body = """{"killSwitch":true,"tollFreeNumbers":null,"unknown":1}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Passing the body length sends a fixed Content-Length before the body is written.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // This must run first: the SettingsRepository used on the next line comes from the Koin
        // context that initialize starts.
        ITPSNetworkingSDK.initialize(AppEnvironment.DEV, ApplicationProvider.getApplicationContext(), "client-7")
        // The IP given here has to match the server's bind address above.
        GlobalContext.get().get<SettingsRepository>().setMockIp(true, "127.0.0.7")
    }

    @After
    fun tearDown() {
        server.stop(0)
        // stopKoin lets the next test's initialize start a new global context instead of finding
        // one already running.
        stopKoin()
    }

    @Test
    fun appConfigComesFromTheMockeyServerWithTheClientId() = runBlocking {
        val config = GlobalContext.get().get<MemXApi>().getAppConfig("1.0", "android")

        assertEquals(true, config.killSwitch)
        assertEquals(1, requests.size)
        // The server sees the real environment URL embedded after "/service/" in the path.
        assertTrue(requests[0], requests[0].startsWith("/service/https://dev.api.example/"))
        assertTrue(requests[0], requests[0].endsWith("/v1/mobile/appconfigDsp client_id=client-7"))
    }

    @Test
    fun setupRebuildsTheClientForTheNewEnvironment() = runBlocking {
        // The mock-IP setting from setUp still applies after setup, so the rebuilt PROD client
        // also reaches this server.
        ITPSNetworkingSDK.setup(AppEnvironment.PROD, "client-8")
        GlobalContext.get().get<MemXApi>().getAppConfig("1.0", "android")

        assertTrue(requests[0], requests[0].startsWith("/service/https://prod.api.example/"))
        assertTrue(requests[0], requests[0].endsWith(" client_id=client-8"))
    }

    @Test
    fun aClientErrorIsThrown() = runBlocking {
        status = 404
        try {
            GlobalContext.get().get<MemXApi>().getPlanDetails("token", "account", "en")
            // AssertionError is not a ClientRequestException, so a call that doesn't throw fails
            // the test.
            throw AssertionError("no exception")
        } catch (e: ClientRequestException) {
            assertEquals(404, e.response.status.value)
        }
    }
}
