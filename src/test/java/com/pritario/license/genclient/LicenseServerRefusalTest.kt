/*
 * Runs the licence-refresh and store-catalog API clients against a local HTTP server that answers
 * every request with the same JSON error body and whatever status `status` holds. Each test calls
 * one client with the server's base URL, then checks the result's error subtype, its status code
 * and the one request line the server logged. JUnit builds a new instance for each test, so each
 * test gets its own server, port and request log, and stop closes the server after it.
 */
package com.pritario.license.genclient

import android.app.Application
import com.pritario.license.genclient.api.LicenseRefreshApi
import com.pritario.license.genclient.api.xls.XlsApi
import com.pritario.license.genclient.http.ClientError
import com.pritario.license.genclient.http.ServerError
import com.pritario.license.genclient.model.EndpointAllocation
import com.pritario.license.genclient.model.LicenseRefresh
import com.pritario.license.genclient.model.LicenseRefreshTarget
import com.pritario.license.genclient.model.LocationTracking
import com.pritario.license.genclient.model.SeatMedia
import com.pritario.license.genclient.model.XlsAction
import com.pritario.license.genclient.model.XlsQuery
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pritario.license.genclient.model.Application as SeatApplication

/**
 * The licence service and the store catalog (XLS) the licence repository calls, against a loopback
 * stand-in that refuses every request: the refusal reaches the repository as a ClientError/
 * ServerError with the server's status (401 keeps the stored licence, see
 * LicenseRepository.refreshLicense), never as a licence.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseServerRefusalTest {
    /**
     * Each entry is the method, the path and the X-NLOK-ENDPOINT-ID header joined by spaces. A
     * missing header leaves a trailing space, as the refresh test's expected string shows. The
     * list is copy-on-write because the handler adds to it on the server's thread while the test
     * reads it on its own thread.
     */
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * Volatile so that a status a test sets before its call is seen by the handler on the server's
     * thread. It is 401 by default and 503 in the server-failure test.
     */
    @Volatile
    private var status = 401

    /**
     * Port 0 lets the system pick a free port, and host reads the bound port back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} " +
                exchange.requestHeaders.getFirst("X-NLOK-ENDPOINT-ID").orEmpty()
            val body = """{"error":"refused"}""".toByteArray()
            // The body length is sent up front, so the reply is fixed-length rather than chunked.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server starts in the initializer, so it is already listening before any test method
        // runs.
        start()
    }
    private val host = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private val refresh = LicenseRefresh(
        externalReferenceId = "ref-1",
        licenseConsumerId = "consumer-1",
        location = LocationTracking(source = "device", country = "US"),
        target = LicenseRefreshTarget(
            EndpointAllocation("endpoint-1", "phone", "en_US", "en", "maker", "model", "fp")
        ),
        application = SeatApplication(SeatMedia(1, "en", "weldera"), xlokSkuId = 1),
    )

    /**
     * runBlocking is needed because the client call suspends. Every header value is a fixed
     * string, so only the server's reply varies between tests.
     */
    private fun refreshLicense() = runBlocking {
        LicenseRefreshApi(host).refreshLicense(
            authorization = "token", xNLOKUserAgent = "agent", xNLOKTRACEID = "trace",
            xNLOKTENANTID = "weldera", xNLOKCallbackToken = "cb", xNLOKRoot = "root",
            licenseRefresh = refresh,
        )
    }

    @Test
    fun licenceRefreshIsRefusedWithTheServersStatus() {
        val result = refreshLicense()
        assertTrue(result is ClientError)
        assertEquals(401, result.statusCode)
        // single() also fails if more than one request was made, so a 401 must not trigger a
        // retry.
        assertEquals("POST /licenseservice/api/license_refreshes ", requests.single())
    }

    @Test
    fun licenceServerFailureIsAServerError() {
        // The status must be set before the call, because the handler reads it per request.
        status = 503
        val result = refreshLicense()
        assertTrue(result is ServerError)
        assertEquals(503, result.statusCode)
    }

    @Test
    fun storeCatalogQueryNamesTheEndpointAndIsRefused() {
        val result = runBlocking {
            XlsApi(host, "endpoint-1").queryProducts("agent", "weldera", "trace", XlsQuery(1, XlsAction.PURCHASE, "US"))
        }
        assertTrue(result is ClientError)
        // The endpoint id given to the XlsApi constructor comes back as the header value in the
        // logged line.
        assertEquals("GET /xls/api/v4/inappproducts endpoint-1", requests.single())
    }
}
