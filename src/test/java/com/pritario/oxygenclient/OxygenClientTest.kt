package com.pritario.oxygenclient

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.protobuf.ByteString
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.oxygen.datastore.v2.messages.DataStoreV2
import com.lanretro.oxygen.rest.accounts.messages.Accounts
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * bindDevice creates a machine on the Oxygen server and uploads the app nodes; the bound machine
 * then gets a SERS token (the server is a loopback stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OxygenClientTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs a suspend block on a new thread and returns its value, or rethrows its failure.
     * Meanwhile the test thread idles the Robolectric main looper every 5 ms until the worker
     * ends. Without this, any work the client posts to the main thread would never run while the
     * test thread waits.
     */
    private fun <T> onWorker(block: suspend () -> T): T {
        var result: Result<T>? = null
        val t = Thread { result = runCatching { runBlocking { block() } } }
        t.start()
        while (t.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // result is assigned before the worker thread ends, so the !! holds once isAlive has
        // returned false.
        return result!!.getOrThrow()
    }

    /**
     * Builds an HTTP Basic header value: "Basic " followed by the Base64 encoding of the raw
     * credentials. For example, "7:0102" pairs machine id 7 with the key bytes 1 and 2 that the
     * 201 reply hands out, written as hex.
     */
    private fun basic(credentials: String) = "Basic " + Base64.getEncoder().encodeToString(credentials.toByteArray())

    @Test
    fun bindDeviceCreatesTheMachineUploadsTheAppNodesAndGetsASersToken() {
        // The machine identifier must be initialized before the bind, because the created machine
        // must carry MachineIdentifier's mid.
        PropertyManagerInitializer().create(context)
        MachineIdentifier.initialize(context)
        // the bound machine's SPOC registration schedules its long poll
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        var refuse = true
        var unauthorized = false
        val machines = mutableListOf<Accounts.Machine>()
        val auth = mutableListOf<String>()
        val uploads = mutableListOf<DataStoreV2.NodeList>()
        // The port is fixed, so the server cannot start if another process already holds 8098.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8098), 0)
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            val path = ex.requestURI.path
            val (status, reply) = when {
                // Every creation request is recorded, together with its Authorization header,
                // before a status is chosen, so refused and unauthorized attempts are counted too.
                // The 401 check comes before the 403 check. The 201 reply echoes the request with
                // id 7 and key bytes 1 and 2 added.
                ex.requestMethod == "POST" && path == "/api/v2/users/machines" -> {
                    machines += Accounts.Machine.parseFrom(body)
                    auth += ex.requestHeaders.getFirst("Authorization")
                    if (unauthorized) 401 to ByteArray(0) else if (refuse) 403 to ByteArray(0) else 201 to Accounts.Machine.parseFrom(body).toBuilder()
                        .setId(7).setMachineKey(ByteString.copyFrom(byteArrayOf(1, 2))).build().toByteArray()
                }
                // The uploaded node list is recorded and echoed back with an ETag header.
                ex.requestMethod == "PUT" && path == "/api/datastore/v2/7" -> {
                    uploads += DataStoreV2.NodeList.parseFrom(body)
                    ex.responseHeaders.add("ETag", "rev-1")
                    200 to body
                }
                // The key is served only for the Basic credentials of id 7 and key 0102; any other
                // credentials fall through to 404.
                ex.requestMethod == "GET" && path == "/api/1/machines/7/key" &&
                    ex.requestHeaders.getFirst("Authorization") == basic("7:0102") -> {
                    ex.responseHeaders.add("X-Symc-SERS-Cookie", "sers-1")
                    200 to Accounts.EncryptionKey.newBuilder().setEntityId(7).build().toByteArray()
                }
                else -> 404 to ByteArray(0)
            }
            // A length of -1 tells HttpServer that no body follows; otherwise the exact length of
            // the reply is sent.
            ex.sendResponseHeaders(status, if (reply.isEmpty()) -1 else reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            OxygenClient.init(context, object : OxygenClient.AppInfo {
                override val siloGuid = "{silo}"
                override val appName = "Weldera"
            })
            val client = OxygenClient.instance
            val prefs = context.getSharedPreferences(OxygenClientImpl.PREFS, Context.MODE_PRIVATE)

            // a refused machine creation fails the bind and saves nothing
            val refused = onWorker { client.bindDevice("PSN-1", "acct-1", "SKU-1", "lic-1", "connect-token") }
            // The failure message carries the 403 status, and no PSN has been written to the
            // preferences.
            assertTrue(refused.exceptionOrNull()!!.message!!.contains("403"))
            assertEquals(null, prefs.getString(OxygenClientImpl.KEY_PSN, null))

            // a rejected connect token (401) is sent once more, then the bind fails
            unauthorized = true
            // Counting from here isolates this bind: two more creation requests mean the 401 was
            // answered by exactly one retry.
            val asked = machines.size
            assertTrue(onWorker { client.bindDevice("PSN-1", "acct-1", "SKU-1", "lic-1", "expired-token") }.isFailure)
            assertEquals(asked + 2, machines.size)
            unauthorized = false

            refuse = false
            assertTrue(onWorker { client.bindDevice("PSN-1", "acct-1", "SKU-1", "lic-1", "connect-token") }.isSuccess)
            val machine = machines.last()
            // The machine is built from the device: the identifier, the silo GUID from AppInfo,
            // the manufacturer and model joined by an underscore, and the OS name.
            assertEquals(MachineIdentifier.getInstance().mid, machine.machineGuid)
            assertEquals("{silo}", machine.siloGuid)
            assertEquals("${Build.MANUFACTURER}_${Build.MODEL}", machine.name)
            assertEquals("Android", machine.osName)
            // The connect token is sent as the password for the user name connectToken.
            assertEquals(basic("connectToken:connect-token"), auth.last())

            // single() shows that neither failed bind uploaded anything. The licensing node maps
            // psn, skup and key to the PSN, SKU and licence arguments.
            val licensing = uploads.single().nodesList.single { it.path == "/1/AppData/1027/Licensing" }
            val values = licensing.valuesList.associate { it.name to it.dataString }
            assertEquals("PSN-1", values["psn"])
            assertEquals("SKU-1", values["skup"])
            assertEquals("lic-1", values["key"])
            assertEquals("PSN-1", prefs.getString(OxygenClientImpl.KEY_PSN, null))
            assertEquals("acct-1", prefs.getString(OxygenClientImpl.KEY_ACCOUNT_GUID, null))

            // the bound machine re-authenticates with its id and key for a SERS token
            assertEquals("sers-1", onWorker { client.getSersAccessToken() })
        } finally {
            // Stopping with a delay of 0 frees the port even when an assertion has failed.
            server.stop(0)
        }
    }
}
