/*
 * Checks LongPoller against a local HttpServer bound to the port of the spoc.server property. Each
 * request to /register must carry the query t=300, and its SpocRegistrationArray body is recorded
 * in bodies. A per-test lambda then writes the answer. The tests start polls in three ways:
 * through SPOC.register, through LongPoller.start, or by running LongPollerWorker by hand. They
 * then read the unique work named after the worker class to see how the poller rescheduled itself.
 * waitFor pumps Robolectric's main looper so that callbacks and WorkManager updates posted there
 * can run.
 */
package com.lanretro.spoc

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.protobuf.ByteString
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.lanretro.spoc.messages.Spoc.SpocRegistration
import com.lanretro.spoc.messages.Spoc.SpocRegistrationArray
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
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

/** The long poller polls the SPOC server (a loopback stand-in) and hands a new revision to the registered callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LongPollerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every request body in arrival order. The server's handler thread appends while the test
     * thread reads size and contents, hence a copy-on-write list.
     */
    private val bodies = CopyOnWriteArrayList<SpocRegistrationArray>()
    /**
     * Set only by serve. tearDown stops it unconditionally, so each test has to call serve first.
     */
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // The property manager has to exist before serve reads spoc.server from it.
        PropertyManagerInitializer().create(context)
        // Robolectric runs every test in the same process, and WorkManager.initialize throws if an
        // instance is already set, so it is initialized only when missing.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
    }

    @After
    fun tearDown() = server.stop(0)

    private fun serve(answer: (HttpExchange, Int) -> Unit) {
        // The server takes its port from the configured URL so that the poller, which reads the
        // same property, reaches it. The host is fixed to loopback.
        val url = java.net.URL(PropertyManager().getProperty("spoc.server"))
        server = HttpServer.create(InetSocketAddress("127.0.0.1", url.port), 0)
        server.createContext("/register") { ex ->
            assertEquals("t=300", ex.requestURI.query)
            bodies += SpocRegistrationArray.parseFrom(ex.requestBody.readBytes())
            // answer gets the 1-based count of requests so far: 1 for the first poll, 2 for the
            // next. A test can use it to answer each poll differently.
            answer(ex, bodies.size)
            ex.close()
        }
        server.start()
    }

    private fun waitFor(what: () -> Boolean) {
        // Deadline of 10 s. Each round idles the main looper and sleeps 5 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // After the condition holds, or the deadline passes, 20 more rounds of about 5 ms each let
        // trailing work settle. The assertion after them fails the test if the condition never
        // held.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertTrue(what())
    }

    /**
     * The poller's unique work, enqueued under the worker class's name. It is null when nothing is
     * enqueued under that name.
     */
    private fun job(): WorkInfo? =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(LongPoller.LongPollerWorker::class.java.name).get().firstOrNull()

    @Test
    fun theWorkersPollDeliversANewRevisionToTheCallback() {
        serve { ex, n ->
            if (n == 1) { ex.sendResponseHeaders(304, -1); return@serve } // nothing changed yet
            val bump = SpocRegistrationArray.newBuilder().addRegistration(SpocRegistration.newBuilder()
                .setEntity("e1").setChannel(1).setRevision(7).setPayload(ByteString.copyFromUtf8("hi"))).build().toByteArray()
            // The second poll gets a 200 with one registration: e1, channel 1, revision 7, payload
            // "hi".
            ex.sendResponseHeaders(200, bump.size.toLong()); ex.responseBody.write(bump)
        }
        val got = CopyOnWriteArrayList<String>()
        SPOC.getInstance().init(context)
        // Registering sends the first poll, whose body has to list e1 on channel 1.
        SPOC.getInstance().register(SPOC.Callback { e, c, d -> got += "$e:$c:${String(d)}" }, "e1", 1)
        // the first poll is answered 304: only the backup job is left, now due in 5 s (start's own backup job waits the keep time)
        waitFor { bodies.size == 1 && job()?.let { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis == 5000L } == true }
        assertTrue(bodies[0].registrationList.any { it.entity == "e1" && it.channel == 1 })

        val exec = Executors.newSingleThreadExecutor()
        // Hand-built parameters so the worker runs outside WorkManager. The factory returns null,
        // and the last two lambdas throw, so the test passes only if the worker calls neither.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf(), emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, exec, Dispatchers.Default, WorkManagerTaskExecutor(exec), object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
            },
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        // startWork runs the second poll. Its 200 answer has to reach the callback registered
        // above, formatted as entity:channel:payload.
        assertEquals(ListenableWorker.Result.success(), LongPoller.LongPollerWorker(context, params).startWork().get())
        waitFor { got.isNotEmpty() }
        assertEquals(listOf("e1:1:hi"), got)
        // Exactly two requests: the 304 poll and the worker's poll.
        assertEquals(2, bodies.size)
    }

    @Test
    fun aServerErrorRetriesWithADoublingDelayAndAClientErrorStopsPolling() {
        // The status is read on every request, so the test can switch it from 503 to 404 between
        // polls.
        val status = AtomicInteger(503)
        val answered = AtomicInteger()
        serve { ex, _ -> ex.sendResponseHeaders(status.get(), 1); ex.responseBody.write(1); answered.incrementAndGet() }
        // One registration, so the poll has a body to send.
        val registers = RegisterManager().apply { addRegister("e2", 2, null, SPOC.Callback { _, _, _ -> }) }
        val poller = LongPoller(context, registers)
        poller.start()
        // After the first 503 the job is due in 300000 ms. The second 503 below doubles that to
        // 600000.
        waitFor { answered.get() == 1 && job()?.initialDelayMillis == 300_000L }
        poller.start()
        waitFor { answered.get() == 2 && job()?.initialDelayMillis == 600_000L }

        status.set(404)
        poller.start()
        // A 404 cancels the job rather than rescheduling it.
        waitFor { answered.get() == 3 && job()?.state == WorkInfo.State.CANCELLED }
    }
}
