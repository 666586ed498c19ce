/*
 * Exercises the notifications library on Robolectric. A tracking notification is posted through
 * Notifications.trackingNotificationManager, its content and delete intents are replayed, and the
 * events the library reports are checked. The companion initializes the library once, with a
 * Safeguard and a Tracker that stores each event in tracked and forwards it to a converter proxy.
 * Assertions therefore compare event ids, or the burger event the proxy produces. setUp grants the
 * permission, creates the channel, initializes and clears tracked before every test, so each test
 * sees only its own events.
 */
package com.avast.android.notifications

import android.Manifest
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.avast.analytics.proto.blob.notification.NotificationDetails
import com.avast.android.burger.BurgerTelemetryTest
import com.avast.android.notifications.api.NotificationsConfig
import com.avast.android.notifications.converter.burger.registerNotificationBurgerConverters
import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.notifications.internal.TrackingNotificationActivity
import com.avast.android.notifications.internal.TrackingNotificationBroadcastReceiver
import com.avast.android.notifications.safeguard.Safeguard
import com.avast.android.notifications.safeguard.SafeguardConfig
import com.avast.android.notifications.safeguard.api.Priority
import com.avast.android.tracking2.api.BaseDomainEvent
import com.avast.android.tracking2.api.Tracker
import com.avast.android.tracking2.burger.BurgerTracker
import com.avast.android.tracking2.proxy.ConverterProxy
import com.avast.android.utils.config.ConfigProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A sandbox of its own: the library keeps its first configuration (and its safeguard's count) for the
// sandbox, and other test classes (campaigns) initialize it with theirs.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.avast.android.notifications.trackingtest"])
class NotificationsTrackingTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val manager = context.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The channel id must equal CHANNEL, which every notification built by notification()
        // uses.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "General", NotificationManager.IMPORTANCE_DEFAULT))
        init(context)
        // Cleared after init, so events from earlier tests in this class do not appear in the id
        // lists asserted below. The library itself stays initialized.
        tracked.clear()
    }

    /**
     * The tracking name and content title are both name. countNotification is true only for
     * SAFE_GUARD priority. Both PendingIntents use request code 0 and FLAG_IMMUTABLE.
     */
    private fun notification(name: String, priority: Priority = Priority.MUST_BE_DELIVERED) =
        TrackingNotificationData.Builder(android.R.drawable.ic_dialog_info, name, CHANNEL, SafeguardInfo(priority, countNotification = priority == Priority.SAFE_GUARD), TrackingInfo("item_$name"))
            .setContentTitle(name)
            .setContentIntent(PendingIntent.getActivity(context, 0, Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE))
            .setDeleteIntent(PendingIntent.getBroadcast(context, 0, Intent("dismissed"), PendingIntent.FLAG_IMMUTABLE))
            .build()

    @Test
    fun postedNotificationIsShownTappedAndDismissed() = runBlocking {
        // The shadow lookup below reads the notification back by id 7 with a null tag.
        Notifications.trackingNotificationManager.notify(notification("promo"), 7, 7, null)

        val posted = shadowOf(manager).getNotification(null, 7)
        assertEquals(listOf("com.avast.android.notifications.shown"), tracked.map { it.id })

        // Tap: the content intent opens the tracking activity.
        // (The forwarding of the app's own intent reports back through PendingIntent.OnFinished,
        // which the Robolectric host never calls, so the tap is replayed without it.)
        val tap = Intent(shadowOf(posted.contentIntent).savedIntent).apply { removeExtra(ORIGINAL) }
        // Creating the activity with the replayed intent is what produces body_tapped. Idling the
        // main looper lets the queued work finish before the final assertion.
        Robolectric.buildActivity(TrackingNotificationActivity::class.java, tap).create()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismiss: the delete intent reaches the tracking receiver.
        val dismiss = Intent(shadowOf(posted.deleteIntent).savedIntent).apply { removeExtra(ORIGINAL) }
        // The receiver is called directly, not through a broadcast, with the original
        // PendingIntent extra removed as for the tap.
        TrackingNotificationBroadcastReceiver().onReceive(context, dismiss)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf("shown", "body_tapped", "user_dismissed").map { "com.avast.android.notifications.$it" },
            tracked.map { it.id }
        )
    }

    @Test
    fun safeguardLetsOneNotificationThroughPerPeriod() = runBlocking {
        Notifications.trackingNotificationManager.notify(notification("first", Priority.SAFE_GUARD), 8, 8, null)
        Notifications.trackingNotificationManager.notify(notification("second", Priority.SAFE_GUARD), 9, 9, null)

        // Both notifications are SAFE_GUARD. The first is shown, while the second is never posted
        // under id 9 and is reported as safeguard_cancelled. The test expects the first SAFE_GUARD
        // notification of the sandbox to pass. The other tests post only MUST_BE_DELIVERED
        // notifications, with countNotification false.
        assertTrue(shadowOf(manager).getNotification(null, 9) == null)
        assertEquals(
            listOf("shown", "safeguard_cancelled").map { "com.avast.android.notifications.$it" },
            tracked.map { it.id }
        )
    }

    @Test
    fun dismissalReachesBurgerThroughTheNotificationConverters() = runBlocking {
        // The BurgerTracker is added to the companion's proxy, so it stays there for any test of
        // this class that runs later.
        val burger = BurgerTelemetryTest.startBurger()
        proxy.addConsumerTracker(BurgerTracker(burger))
        Notifications.trackingNotificationManager.notify(notification("news"), 10, 10, null)
        val posted = shadowOf(manager).getNotification(null, 10)
        val dismiss = Intent(shadowOf(posted.deleteIntent).savedIntent).apply { removeExtra(ORIGINAL) }
        TrackingNotificationBroadcastReceiver().onReceive(context, dismiss)
        burger.scheduleImmediateEventQueueFlush()

        // The expected tracking_name is the builder's name argument, news, not the TrackingInfo
        // value item_news.
        val event = BurgerTelemetryTest.awaitEventWhere { it.type == listOf(35, 1, 6) }
        assertEquals("news", NotificationDetails.ADAPTER.decode(event.blob!!).tracking_name)
    }

    companion object {
        private const val CHANNEL = "general"
        /**
         * Name of the extra that carries the app's original PendingIntent. Every replayed intent
         * drops it.
         */
        private const val ORIGINAL = "com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT"

        /** Events the library reports, as a Tracking2 proxy would receive them. */
        val tracked = CopyOnWriteArrayList<BaseDomainEvent>()

        /** The app's Tracking2 proxy, with the notification burger converters registered. */
        val proxy = ConverterProxy().apply { registerNotificationBurgerConverters() }

        /** The library keeps its first configuration for the process. */
        fun init(context: Context) {
            // Returns at once when the library is initialized, so only the first call in the
            // sandbox configures it, even though setUp calls this before every test.
            if (Notifications.isInitialized) return
            // The same Safeguard fills both safeguard arguments of NotificationsConfig. Its
            // ConfigProvider returns each config bundle unchanged.
            val safeguard = Safeguard(SafeguardConfig(context), object : ConfigProvider<Bundle>() {
                override fun createConfigBundle(configData: Bundle): Bundle = configData
            })
            Notifications.initialize(
                NotificationsConfig(context, safeguard, safeguard, Tracker<BaseDomainEvent> { tracked += it; proxy.trackEvent(it) })
            )
        }
    }
}
