/*
 * Starts a local HTTP server on a free port whose /token handler records each request body and
 * returns a fixed JSON token set. The test then stores a token with a short lifetime that points
 * at that endpoint. It runs the worker's doWork on a background thread while the test thread keeps
 * idling the main looper. Finally it checks that the worker succeeded, that it sent the old
 * refresh token, and that the stored refresh token becomes the new one.
 */
package com.evtevo.authenticator.oidctoken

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** This copy's periodic RefreshWorker refreshes a stale stored token at its token endpoint (a loopback stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aStaleTokenIsRefreshedAndStored() {
        val bodies = mutableListOf<String>()
        // Port 0 lets the operating system pick a free port, which is read back through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler runs on the server's own thread; bodies is read only after the worker thread
        // has ended.
        server.createContext("/token") { ex ->
            bodies += ex.requestBody.readBytes().decodeToString()
            val json = """{"access_token":"a2","id_token":"i2","refresh_token":"r2","expires_in":"3600"}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, json.size.toLong()); ex.responseBody.use { it.write(json) }
        }
        server.start()
        try {
            // WorkManager may be initialized only once per process and throws if initialized
            // again, hence the check.
            if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
            val tokens = OidcTokens.getInstance(context)
            // a 40 ms lifetime: the token is due (three quarters gone) after 30 ms
            assertTrue(tokens.add("sso", OidcTokenInfo("i1", "r1"), 40, "http://127.0.0.1:${server.address.port}/token", "mid", null))
            // 50 ms is past the 30 ms due point, so the worker finds the token due for refresh.
            Thread.sleep(50)

            val exec = Executors.newSingleThreadExecutor()
            // Hand-built parameters: the factory creates no workers, and the last two arguments
            // throw when called, so the test fails if doWork invokes either of them.
            val params = WorkerParameters(
                UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
                0, 0, exec, Dispatchers.Default, WorkManagerTaskExecutor(exec), object : WorkerFactory() {
                    override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
                },
                { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
            )
            var result: Result<ListenableWorker.Result>? = null
            // doWork runs on its own thread so the test thread stays free to idle the main looper;
            // runCatching keeps any exception so getOrThrow can rethrow it in the assertion.
            val t = Thread { result = runCatching { OidcTokens.RefreshWorker(context, params).doWork() } }
            t.start()
            // Idles the main looper every 5 ms until the worker thread ends, so main-thread tasks
            // posted during doWork can run.
            while (t.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

            assertEquals(ListenableWorker.Result.success(), result!!.getOrThrow())
            // single() fails if the server saw zero requests or several; the body itself serves as
            // the failure message.
            assertTrue(bodies.single(), bodies.single().contains("refresh_token=r1"))
            // the refreshed tokens are stored from the main thread
            val stored = { OidcInfo.fromJson(tokens.allOidcInfo["sso"])!!.getOidcTokenInfo().refreshToken }
            // Waits up to 300 rounds of 10 ms; once "r2" is read, the remaining rounds do nothing.
            repeat(300) { if (stored() != "r2") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
            assertEquals("r2", stored())
        } finally {
            server.stop(0)
        }
    }
}
