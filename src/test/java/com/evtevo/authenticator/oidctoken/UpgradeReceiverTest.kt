package com.evtevo.authenticator.oidctoken

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After an app update, the registered receiver refreshes the stored tokens at their token endpoint (a loopback stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun anAppUpdateRefreshesTheStoredTokens() {
        val bodies = mutableListOf<String>()
        // Port 0 lets the OS choose a free port, and the endpoint URL is built from
        // server.address.port after binding.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/token") { ex ->
            bodies += ex.requestBody.readBytes().decodeToString()
            // The fixed reply body: the stored refresh token is expected to become r2 from this
            // body, and expires_in is sent as a JSON string.
            val json = """{"access_token":"a2","id_token":"i2","refresh_token":"r2","expires_in":"3600"}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, json.size.toLong()); ex.responseBody.use { it.write(json) }
        }
        server.start()
        try {
            // Another test in the same process may already have initialised WorkManager, and
            // WorkManager.initialize throws if it runs twice, hence the guard.
            if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
            val tokens = OidcTokens.getInstance(context)
            val endpoint = "http://127.0.0.1:${server.address.port}/token"
            // Stores entry sso with refresh token r1, 3_600_000 ms and the local endpoint; add
            // must report success before any refresh is attempted.
            assertTrue(tokens.add("sso", OidcTokenInfo("i1", "r1"), 3_600_000L, endpoint, "mid", null))

            val update = Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.packageName)
            // Shows the manifest registers UpgradeReceiver for this action, since the broadcast is
            // then delivered by calling onReceive by hand.
            assertTrue(context.packageManager.queryBroadcastReceivers(update, 0).any { it.activityInfo.name == UpgradeReceiver::class.java.name })
            // delivered to this receiver alone (Robolectric hands a broadcast to every manifest
            // receiver, and the licensing feature's one needs the started app)
            UpgradeReceiver().onReceive(context, update)
            // Runs up to 300 rounds, idling the main looper each time so posted work runs, and
            // sleeping 10 ms while the refresh token is not yet r2.
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (tokens.getRefreshToken("sso") == "r2") return@repeat
                Thread.sleep(10)
            }
            assertEquals("r2", tokens.getRefreshToken("sso"))
            // single() fails if the endpoint saw zero requests or several; the request body text
            // doubles as the failure message.
            assertTrue(bodies.single(), bodies.single().contains("refresh_token=r1"))
        } finally {
            server.stop(0)
        }
    }
}
