package com.avast.android.burger

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.avast.analytics.proto.blob.aone.UserContextBlob
import com.avast.analytics.sender.proto.Envelope
import com.avast.analytics.sender.proto.Event
import com.avast.analytics.sender.proto.Record
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.internal.util.BurgerProtoUtils
import com.avast.android.burger.reporter.ContextItemData
import com.avast.android.burger.singleton.BurgerHolder
import com.avast.android.utils.config.ConfigProvider
import java.time.Duration
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import servers.BurgerServer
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

    @Test
    fun startSendsHeartbeatAndDeviceInfo() {
        startBurger().scheduleImmediateEventQueueFlush()

        awaitEvent { it == listOf(93, 0, 6) }
        // The device info worker starts a minute after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        startBurger().scheduleImmediateEventQueueFlush()
        awaitEvent { it.take(2) == listOf(0x1C, 0x01) }
    }

    @Test
    fun userContextItemIsReportedInItsBlob() {
        startBurger().scheduleImmediateEventQueueFlush()
        // The worker's first run may come before the item is stored; its next daily run reports it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1).plusMinutes(1))
        Thread.sleep(1_000)
        startBurger().scheduleImmediateEventQueueFlush()

        val event = awaitEventWhere { it.type == listOf(93, 103, 1) && UserContextBlob.ADAPTER.decode(it.blob!!).items.isNotEmpty() }
        val item = UserContextBlob.ADAPTER.decode(event.blob!!).items.single()
        assertEquals(listOf("feature", "scan", "on", 3), listOf(item.category, item.name, item.status, item.num_value))
    }

    @Test
    fun eventWithoutTypeIsRejected() {
        val burger = startBurger()
        assertThrows(IllegalArgumentException::class.java) { burger.addEvent(TestEvent(intArrayOf())) }
    }

    @Test
    fun splittingALargeEnvelopeKeepsTheRecordsBeforeABigOne() {
        val small = (1..3).map { Record(event = listOf(Event(type = listOf(93, 7, it)))) }
        // 12 events of 100 kB: one record over the 950 kB limit, which is split on its own.
        val big = Record(event = List(12) { Event(type = listOf(93, 8, it), blob = ByteArray(100_000).toByteString()) })
        val envelope = Envelope(record = small + big)

        val types = BurgerProtoUtils.splitEnvelope(envelope).flatMap { e -> e.record.flatMap { r -> r.event.map { it.type } } }
        assertEquals(envelope.record.flatMap { r -> r.event.map { it.type } }.sortedBy { it.toString() }, types.sortedBy { it.toString() })
    }

    private fun awaitEvent(match: (List<Int>) -> Boolean): Event = awaitEventWhere { match(it.type) }

    companion object {
        /** The telemetry server's stand-in (stubs/servers), on a port of its own for the tests of this process. */
        val server: BurgerServer by lazy { BurgerServer(0).start() }

        /** Envelopes the stand-in server decoded. */
        val received get() = server.received

        private var burger: Burger? = null

        fun awaitEventWhere(match: (Event) -> Boolean): Event {
            val deadline = System.currentTimeMillis() + 20_000
            var rounds = 0
            while (System.currentTimeMillis() < deadline) {
                // an event handed on asynchronously (tracking2) may reach the queue after the test's flush
                if (++rounds % 40 == 0) burger?.scheduleImmediateEventQueueFlush()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                received.flatMap { env -> env.record.flatMap { it.event } }.firstOrNull(match)?.let { return it }
                Thread.sleep(50)
            }
            throw AssertionError("not received; got ${received.flatMap { e -> e.record.flatMap { r -> r.event.map { it.type } } }}")
        }


        /** Burger can be initialized once per process, so all tests share one instance. */
        @Synchronized
        fun startBurger(): Burger = burger ?: run {
            val context = ApplicationProvider.getApplicationContext<Application>()
            // Another test class in this JVM may have set WorkManager up with other settings: start it afresh.
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            run {
                WorkManager.initialize(
                    context,
                    Configuration.Builder()
                        .setDefaultProcessName(Application.getProcessName())
                        // WorkManager's delays follow the looper clock that the tests advance.
                        .setClock { 1_700_000_000_000L + SystemClock.uptimeMillis() }
                        .setExecutor(Executors.newSingleThreadExecutor())
                        .build()
                )
            }
            val config = BurgerConfig.newBuilder()
                .setGuid("0f8fad5b-d9cb-469f-a165-70867728950e")
                .setProfileId("profile")
                .setProductCode(650)
                .setProductEventTypePrefix(93)
                .setProductVersion("3.2")
                .setOkHttpClient(OkHttpClient())
                .setBurgerBackendUrl("${server.url}/")
                .build()
            val dynamicConfig = object : ConfigProvider<Bundle>() {
                override fun createConfigBundle(configData: Bundle): Bundle = configData
            }
            BurgerHolder.init(context, config, dynamicConfig)
            (BurgerHolder.getInstance() as Burger).also {
                burger = it
                // Stored before the user context worker's first run, which reports it.
                it.logUserContext(ContextItemData("feature", "scan", "on", numValue = 3))
            }
        }
    }
}
