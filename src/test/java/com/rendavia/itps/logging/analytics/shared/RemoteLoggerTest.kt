/*
 * Checks that a log whose send fails stays in the local store while an earlier send's success
 * removes its own logs. The OkHttp interceptor answers instead of a network. It counts each send,
 * holds the first until the latch is released and then answers 200, and throws IOException for
 * every later send. The test reads RemoteLogger's private coroutine scope to wait for its send
 * jobs.
 */
package com.rendavia.itps.logging.analytics.shared

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.api.NetworkingClient
import com.rendavia.itps.logging.analytics.shared.database.LogDbAdapter
import com.rendavia.itps.logging.shared.cache.DatabaseDriverFactory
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The remote logger's sends to the logging API, answered here by the HTTP engine: the first send is held until released, later ones fail as offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteLoggerTest {
    private val sends = AtomicInteger()
    private val released = CountDownLatch(1)
    private val client = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
        engine {
            addInterceptor(Interceptor { chain ->
                if (sends.incrementAndGet() > 1) throw IOException("offline")
                // Blocks the first send's thread for up to 60 s until the test counts the latch
                // down.
                released.await(60, TimeUnit.SECONDS)
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("stored".toResponseBody("text/plain".toMediaType())).build()
            })
        }
    }

    /**
     * Runs the main looper until done holds or 60 s pass, sleeping 20 ms between rounds so
     * background sends progress.
     */
    private fun runMainUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aLogSentWhileAnEarlierSendIsInFlightStaysPendingWhenItsOwnSendFails() {
        val store = LogDbAdapter(DatabaseDriverFactory(ApplicationProvider.getApplicationContext<Application>()))
        val logger = RemoteLogger(store, MemXApi(NetworkingClient(AppEnvironment.DEV, client, "test")))
        // The scope's Job is read by reflection; its children are the logger's launched sends.
        val sending = (RemoteLogger::class.java.getDeclaredField("coroutineScope").apply { isAccessible = true }
            .get(logger) as CoroutineScope).coroutineContext[Job]!!

        logger.log("token-1", "first", true)
        // Waits until the first send is held in the interceptor, so the second log is written
        // while that send is in flight.
        runMainUntil { sends.get() == 1 }
        logger.log("token-1", "second", true)
        released.countDown()
        // Waits until every child job of the scope, both sends included, has completed.
        runMainUntil { sending.children.all { it.isCompleted } }

        // the first send's success removed what it carried; the failed second send's log waits for the next
        assertEquals(listOf("second"), store.getLogs().map { it.log })
    }
}
