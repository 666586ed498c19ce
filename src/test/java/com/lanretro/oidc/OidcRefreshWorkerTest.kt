/*
 * Runs OidcTokens.RefreshWorker directly against a loopback HTTP server that answers as the token
 * endpoint. Each test stores a short-lived token through OidcTokens, lets it go stale, runs the
 * worker once and reads the stored token back. The server records every request body in bodies and
 * answers according to status, so one endpoint can succeed, fail or refuse within a single test.
 * runWorker builds the worker's parameters by hand instead of going through WorkManager's
 * scheduler.
 */
package com.lanretro.oidc

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The periodic RefreshWorker refreshes stale OIDC tokens at their token endpoint (a loopback stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OidcRefreshWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val bodies = mutableListOf<String>()
    /**
     * Set before a run: 200 returns new id, access and refresh tokens, and any other code returns
     * an invalid_grant error body with that code.
     */
    private var status = 200
    /**
     * Port 0 lets the system pick a free port, which endpoint reads back after binding, so
     * concurrent runs do not clash.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/token") { ex ->
            bodies += ex.requestBody.readBytes().decodeToString()
            val json = (if (status == 200) """{"access_token":"a2","id_token":"i2","refresh_token":"r2","expires_in":"3600"}"""
                else """{"error":"invalid_grant"}""").toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the byte count of the encoded body, because
            // sendResponseHeaders needs the length before the body is written.
            ex.sendResponseHeaders(status, json.size.toLong()); ex.responseBody.use { it.write(json) }
        }
    }
    private val endpoint get() = "http://127.0.0.1:${server.address.port}/token"

    @Before
    fun setUp() {
        server.start()
        // Initializing WorkManager a second time in a process throws, so the guard lets this setup
        // run after an earlier test has initialized it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
    }

    @After
    fun tearDown() = server.stop(0)

    private fun runWorker(): ListenableWorker.Result {
        val exec = Executors.newSingleThreadExecutor()
        // The two trailing lambdas are the progress and foreground updaters; they throw if called,
        // which would make the run fail. The factory creates nothing, because the worker is
        // constructed directly.
        val params = WorkerParameters(
            UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, exec, Dispatchers.Default, WorkManagerTaskExecutor(exec), object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
            },
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        var result: Result<ListenableWorker.Result>? = null
        // doWork runs on its own thread while this thread keeps draining the paused main looper,
        // so anything the worker posts to the main thread still runs; runCatching carries any
        // exception back so it can be rethrown here.
        val t = Thread { result = runCatching { OidcTokens.RefreshWorker(context, params).doWork() } }
        t.start()
        while (t.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return result!!.getOrThrow()
    }

    @Test
    fun aStaleTokenIsRefreshedAndStored() {
        val tokens = OidcTokens(context)
        // a 40 ms lifetime: the token is stale (three quarters gone) after 30 ms
        assertTrue(tokens.add("sso", OidcTokenInfo("i1", "r1", null, null), 40, endpoint, "mid", null))
        // 50 ms is past the whole 40 ms lifetime, not only the 30 ms stale mark.
        Thread.sleep(50)

        assertEquals(ListenableWorker.Result.success(), runWorker())
        // single also asserts that exactly one request was sent; the body itself is the failure
        // message.
        assertTrue(bodies.single(), bodies.single().contains("grant_type=refresh_token&refresh_token=r1"))
        assertEquals("i2", tokens.getIdToken("sso"))
        assertEquals("r2", tokens.loadToken("sso")!!.oidcTokenInfo.refreshToken)
    }

    @Test
    fun aRunWithNoStoredTokenSucceeds() {
        // With no token stored, no request reaches the server and the run still succeeds.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(bodies.isEmpty())
    }

    @Test
    fun aFailedRequestKeepsTheTokenForARetryAndARefusedOneDropsIt() {
        val tokens = OidcTokens(context)
        tokens.add("sso", OidcTokenInfo("i1", "r1", null, null), 40, endpoint, "mid", null)
        Thread.sleep(50)

        status = 503
        // A 503 is a failed request: the worker asks for a retry, and the stored id token stays
        // unchanged.
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals("i1", tokens.getIdToken("sso"))

        // 400 with an OAuth error body: the refresh token is no longer accepted
        status = 400
        // The refused refresh ends the run with success rather than retry, and the stored token no
        // longer counts as valid.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(false, tokens.isOidcTokenValid("sso"))
    }
}
