/*
 * Drives PingWorker through its Ping_Task input. An insert run stores the encoded ping in the ping
 * database, and an upload run posts the stored pings to the address in the ping.ServerAddress
 * property, then removes them once the upload succeeds. run turns the given pairs into the
 * worker's input and executes doWork on a separate thread while the main looper is drained. The
 * property manager and the machine identifier are set up before each test.
 */
package com.lanretro.ping

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ping worker stores a ping, then uploads it to the ping server (a loopback stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PingWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // Properties have to be loaded before the test reads ping.ServerAddress from them.
        PropertyManagerInitializer().create(context)
        MachineIdentifier.initialize(context)
    }

    /**
     * The pairs become the worker's input Data through workDataOf. The other parameters are fixed,
     * and their updaters throw if they are called.
     */
    private fun run(vararg input: Pair<String, Any>): ListenableWorker.Result {
        val exec = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf(*input), emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, exec, Dispatchers.Default, WorkManagerTaskExecutor(exec), object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
            },
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        var result: Result<ListenableWorker.Result>? = null
        val t = Thread { result = runCatching { PingWorker(context, params).doWork() } }
        t.start()
        // Draining the main looper while the worker thread is alive lets anything posted to the
        // main thread run; getOrThrow rethrows any exception from doWork.
        while (t.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return result!!.getOrThrow()
    }

    @Test
    fun aStoredPingIsUploadedAndRemoved() {
        val url = java.net.URL(PropertyManager().getProperties().getProperty("ping.ServerAddress"))
        val bodies = mutableListOf<String>()
        // The server binds the configured address's port and serves its path, so the worker
        // reaches it without any change to the properties. That port must be free.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", url.port), 0)
        server.createContext(url.path) { ex ->
            bodies += ex.requestBody.readBytes().decodeToString()
            // The length 2 matches the body "ok".
            ex.sendResponseHeaders(200, 2); ex.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        try {
            assertEquals(ListenableWorker.Result.success(),
                run("Ping_Task" to "Ping_Insert_Task", "Ping_EncodedPingData" to "event=launch", "Ping_UrgencyType" to true))
            // The insert run leaves exactly one stored ping.
            assertEquals(1, Provider.get().getPingDatabase(context).getAllTask().size)

            assertEquals(ListenableWorker.Result.success(), run("Ping_Task" to "Ping_Upload_Task"))
            assertEquals(1, bodies.size)
            // The body starts with the MID field, carries the encoded ping data, and is followed
            // by a cst field.
            assertTrue(bodies[0], bodies[0].startsWith("MID=") && bodies[0].contains("&event=launch&cst="))
            assertTrue(Provider.get().getPingDatabase(context).isEmpty())
        } finally {
            // The server is stopped even when an assertion fails, so the port is freed for the
            // next test.
            server.stop(0)
        }
    }

    @Test
    fun anUnreachableServerKeepsThePingForARetry() {
        run("Ping_Task" to "Ping_Insert_Task", "Ping_EncodedPingData" to "event=launch")
        // No server is started in this test, so the upload fails; the worker asks for a retry and
        // the ping stays stored.
        assertEquals(ListenableWorker.Result.retry(), run("Ping_Task" to "Ping_Upload_Task"))
        assertEquals(1, Provider.get().getPingDatabase(context).getAllTask().size)
        // A Ping_Task value the worker does not know ends in failure.
        assertEquals(ListenableWorker.Result.failure(), run("Ping_Task" to "unknown"))
    }
}
