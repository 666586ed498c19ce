/*
 * Exercises the notification components of this package in three ways. It checks that
 * NotificationService loads listener classes named in its manifest meta-data and forwards events
 * to them. It also checks two activities that turn a tapped PendingIntent into a broadcast or into
 * a service start, then finish. RecordingNotificationListener writes every call it gets into one
 * shared companion list. listenerMetaData rewrites the service's meta-data in the shadow package
 * info and clears that list, so it must run before a service is built. Events are sent by calling
 * the service's listener callbacks directly, and the main looper is idled wherever a call is
 * posted to it.
 */
package com.pritario.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.UserHandle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A listener named in the listener service's meta-data; it records what reaches it. */
class RecordingNotificationListener(context: Context) : NotificationService.NotificationListener {
    /**
     * create is recorded when the service builds this listener, which is how the tests tell that a
     * listener was taken at all.
     */
    override fun onCreate(service: NotificationService) { calls += "create" }
    override fun onDestroy() { calls += "destroy" }
    override fun onListenerConnected() { calls += "connected" }
    /**
     * The entry records whether the call ran on the main looper; the first test expects true even
     * when the service is called from another thread.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        calls += "posted ${sbn.id} main=${Looper.myLooper() == Looper.getMainLooper()}"
    }
    override fun onNotificationRemoved(sbn: StatusBarNotification) { calls += "removed ${sbn.id}" }
    /**
     * Callbacks that no test observes are left empty.
     */
    override fun onInterruptionFilterChanged(interruptionFilter: Int) {}
    override fun onListenerHintsChanged(hints: Int) {}
    override fun onNotificationRankingUpdate(rankingMap: NotificationListenerService.RankingMap) {}
    override fun onNotificationChannelGroupModified(pkg: String, user: UserHandle, group: NotificationChannelGroup, modificationType: Int) {}
    override fun onNotificationChannelModified(pkg: String, user: UserHandle, channel: NotificationChannel, modificationType: Int) {}
    override fun onListenerDisconnected() {}

    /**
     * The list lives in the companion because the service, not the test, creates the listener
     * instance; listenerMetaData clears it before each setup.
     */
    companion object { val calls = mutableListOf<String>() }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationComponentsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each pair maps a class name to a value, and all pairs replace the meta-data of the
     * NotificationService entry. The second test shows that only classes marked
     * "notification.listener" are taken.
     */
    private fun listenerMetaData(vararg entries: Pair<String, String>) {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .services.single { it.name == NotificationService::class.java.name }
            .metaData = Bundle().apply { entries.forEach { (k, v) -> putString(k, v) } }
        RecordingNotificationListener.calls.clear()
    }

    /**
     * Builds a minimal StatusBarNotification for this app, with the given id, no tag, a blank
     * Notification and post time 0.
     */
    private fun sbn(id: Int) = StatusBarNotification(context.packageName, context.packageName, id, null,
        Process.myUid(), 0, Notification(), Process.myUserHandle(), null, 0L)

    @Test
    fun theListenerServiceForwardsPostedAndRemovedNotificationsToItsManifestListeners() {
        listenerMetaData(RecordingNotificationListener::class.java.name to "notification.listener")
        val controller = Robolectric.buildService(NotificationService::class.java).create()
        // the system calls from a binder thread: the listener gets the call on the main thread
        Thread { controller.get().onNotificationPosted(sbn(7)) }.apply { start(); join() }
        assertEquals(listOf("create"), RecordingNotificationListener.calls)
        shadowOf(Looper.getMainLooper()).idle()
        // The final list shows posted, removed and destroy in the order they were called, with no
        // further idling needed after the first one.
        controller.get().onNotificationRemoved(sbn(7))
        controller.destroy()
        assertEquals(listOf("create", "posted 7 main=true", "removed 7", "destroy"), RecordingNotificationListener.calls)
    }

    @Test
    fun onlyLoadableListenersMarkedAsSuchAreTakenAndANullNotificationIsDropped() {
        // Three entries are each left out. The first is a loadable listener with the wrong value.
        // The second is a class that does not exist. The third is String, which loads but does not
        // implement NotificationListener. Because not even create is recorded, none of the three
        // was taken.
        listenerMetaData(
            RecordingNotificationListener::class.java.name to "other.value",
            "com.pritario.notification.NoSuchListener" to "notification.listener",
            String::class.java.name to "notification.listener")
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onNotificationPosted(sbn(1))
        assertEquals(emptyList<String>(), RecordingNotificationListener.calls)

        listenerMetaData(RecordingNotificationListener::class.java.name to "notification.listener")
        // With one valid listener, create is recorded, but a null notification is dropped rather
        // than passed on.
        Robolectric.buildService(NotificationService::class.java).create().get().onNotificationPosted(null)
        assertEquals(listOf("create"), RecordingNotificationListener.calls)
    }

    @Test
    fun aTappedBroadcastActivityIntentRelaysTheBroadcastAndFinishes() {
        val target = Intent("com.pritario.notification.test.ACTION").setPackage(context.packageName)
        // Sending the PendingIntent only starts BroadcastActivity; the broadcast itself happens
        // when that activity is created.
        BroadcastActivity.getPendingIntent(context, target).send()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(BroadcastActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(BroadcastActivity::class.java, started).create().get()
        assertEquals("com.pritario.notification.test.ACTION", shadowOf(context).broadcastIntents.last().action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTappedServiceActivityIntentStartsTheServiceItCarriesAndFinishes() {
        val target = Intent(context, ForegroundNotificationService::class.java)
            .putExtra(ForegroundNotificationService.INTENT_EXTRA_TEXT, "Protecting")
        // The target intent, together with its text extra, travels inside the activity intent, and
        // requestCode 3 keeps this PendingIntent apart from others.
        ServiceActivity.getPendingIntent(context, target, requestCode = 3).send()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(ServiceActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(ServiceActivity::class.java, started).create().get()
        // The service intent that the activity starts must keep both the component and the extra
        // of the target.
        val service = shadowOf(context).nextStartedService
        assertEquals(ForegroundNotificationService::class.java.name, service.component?.className)
        assertEquals("Protecting", service.getStringExtra(ForegroundNotificationService.INTENT_EXTRA_TEXT))
        assertTrue(activity.isFinishing)
    }
}
