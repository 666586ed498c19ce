/*
 * Two checks on the analytics logging path under Robolectric with Koin. The first starts the SDK
 * and logs with no tag, so every entry stays in the log database. The second wires a RemoteLogger
 * to a Ktor client whose OkHttp interceptor holds the first send on a latch and fails every later
 * one. It then inspects the store once both sends have finished. stopKoin after each test lets the
 * next startKoin or initialize begin with a fresh global context.
 */
package com.torvovan.analytics.shared

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torvovan.analytics.shared.api.NetworkingClient
import com.torvovan.analytics.shared.database.LogDbAdapter
import com.torvovan.shared.cache.DatabaseDriverFactory
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** LoggingSDK.initialize wires the analytics facade to the log store; untagged logs stay saved; a send that fails keeps its logs, though an earlier send succeeds meanwhile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggingSDKTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun initializedSdkSavesLogsUntilATokenIsSet() {
        LoggingSDK.initialize(AppEnvironment.DEV, context)
        // initialize binds the PurchaseNavigator type in the global Koin context to a
        // RemoteLogger.
        assertTrue(GlobalContext.get().get<PurchaseNavigator>() is RemoteLogger)

        // With a null tag the logs are not sent, so all six calls stay in the store.
        WeldeRaAnalytics.setTag(null)
        repeat(6) { WeldeRaAnalytics.log("event $it") }

        val logs = GlobalContext.get().get<LogDbAdapter>().getLogs()
        assertEquals(6, logs.size)
        // The first entry returned ends with the first message logged.
        assertTrue(logs[0].endsWith("event 0"))
    }

    @Test
    fun aLogSentWhileAnEarlierSendIsInFlightStaysSavedWhenItsOwnSendFails() {
        // the logging API as the HTTP engine answers it here: the first send is held until released, later ones fail as offline
        val sends = AtomicInteger()
        val released = CountDownLatch(1)
        val client = HttpClient(OkHttp) {
            // expectSuccess makes non-2xx answers throw; here the only failures are the
            // interceptor's IOException.
            expectSuccess = true
            install(ContentNegotiation) { json() }
            engine {
                addInterceptor(Interceptor { chain ->
                    if (sends.incrementAndGet() > 1) throw IOException("offline")
                    // Holds the first send until the test counts the latch down; the 60-second cap
                    // keeps the send from blocking forever.
                    released.await(60, TimeUnit.SECONDS)
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body("stored".toResponseBody("text/plain".toMediaType())).build()
                })
            }
        }
        // Only NetworkingClient is registered, and it is built on the scripted client above.
        startKoin { modules(module { single { NetworkingClient(AppEnvironment.DEV, client, "test") } }) }
        val store = LogDbAdapter(DatabaseDriverFactory(context))
        val logger = RemoteLogger(store, MemXApi())
        // The logger's private scope is read by reflection so the test can wait for the send
        // coroutines started in it.
        val sending = (RemoteLogger::class.java.getDeclaredField("scope").apply { isAccessible = true }
            .get(logger) as CoroutineScope).coroutineContext[Job]!!
        fun waitFor(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 60_000
            // Polls every 20 ms for at most 60 seconds and returns without failing on timeout; the
            // assertions after it catch that case.
            while (!done() && System.currentTimeMillis() < until) Thread.sleep(20)
        }

        logger.log("token-1", "first", true)
        // Waiting until the first send reaches the interceptor makes sure the second log is made
        // while that send is in flight.
        waitFor { sends.get() == 1 }
        logger.log("token-1", "second", true)
        // Releasing only now means the second send has failed while the first was held, and the
        // first then succeeds.
        released.countDown()
        // Done once every coroutine started in the logger's scope has completed.
        waitFor { sending.children.all { it.isCompleted } }

        // the first send's success cleared what it carried; the failed second send's log waits for the next
        val logs = store.getLogs()
        assertEquals(1, logs.size)
        assertTrue(logs[0].endsWith("second"))
    }
}
