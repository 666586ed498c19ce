package com.avast.android.burger

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.avast.analytics.sender.proto.Envelope
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.singleton.BurgerHolder
import com.avast.android.utils.config.ConfigProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BurgerTelemetryTest {

    class TestEvent(type: IntArray) : TemplateBurgerEvent(newBuilder().setEventType(type))

    @Test
    fun queuedEventIsUploadedToTheServer() {
        val burger = startBurger()
        burger.addEvent(TestEvent(intArrayOf(93, 7, 1)))
        burger.scheduleImmediateEventQueueFlush()

        awaitEvent { it == listOf(93, 7, 1) }
    }

    private fun awaitEvent(match: (List<Int>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (received.any { env -> env.record.any { r -> r.event.any { match(it.type) } } }) return
            Thread.sleep(50)
        }
        val infos = WorkManager.getInstance(ApplicationProvider.getApplicationContext<Application>()).getWorkInfosByTag("UploadWorker").get()
        throw AssertionError("$infos not received; got ${received.flatMap { e -> e.record.flatMap { r -> r.event.map { it.type } } }}")
    }

    companion object {
        /** Envelopes the stand-in server decoded. */
        val received = CopyOnWriteArrayList<Envelope>()

        /** Loopback stand-in of the telemetry server: ungzips and decodes each envelope. */
        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/receive3") { exchange ->
                    val raw = exchange.requestBody.readBytes()
                    val body = if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") {
                        GZIPInputStream(raw.inputStream()).readBytes()
                    } else raw
                    received += Envelope.ADAPTER.decode(body)
                    val ack = "Receiver-Ack".toByteArray()
                    exchange.sendResponseHeaders(200, ack.size.toLong())
                    exchange.responseBody.use { it.write(ack) }
                }
                start()
            }
        }

        private var burger: Burger? = null

        /** Burger can be initialized once per process, so all tests share one instance. */
        @Synchronized
        fun startBurger(): Burger = burger ?: run {
            org.robolectric.shadows.ShadowLog.stream = System.out
            val context = ApplicationProvider.getApplicationContext<Application>()
            WorkManager.initialize(
                context,
                Configuration.Builder()
                    .setDefaultProcessName(Application.getProcessName())
                    .setExecutor(Executors.newSingleThreadExecutor())
                    .build()
            )
            val config = BurgerConfig.newBuilder()
                .setGuid("0f8fad5b-d9cb-469f-a165-70867728950e")
                .setProfileId("profile")
                .setProductCode(650)
                .setProductEventTypePrefix(93)
                .setProductVersion("3.2")
                .setOkHttpClient(OkHttpClient())
                .setBurgerBackendUrl("http://127.0.0.1:${server.address.port}/")
                .build()
            val dynamicConfig = object : ConfigProvider<Bundle>() {
                override fun createConfigBundle(configData: Bundle): Bundle = configData
            }
            BurgerHolder.init(context, config, dynamicConfig)
            (BurgerHolder.getInstance() as Burger).also { burger = it }
        }
    }
}
