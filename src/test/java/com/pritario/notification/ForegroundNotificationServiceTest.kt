/*
 * Drives ForegroundNotificationService under Robolectric in two ways: started by an intent that
 * names a channel, an icon and a text, and bound through RpcClient, whose acquire and release
 * calls decide when the service stops itself. The start test needs the notification permission and
 * a created channel before the service starts. It then checks the channel of the foreground
 * notification and the single event that NotificationsTrackingTest recorded. The RPC test gives
 * the app's package a signing certificate, routes the bind through the shadow context to the
 * service's own binder, and idles the main looper after each call so that each reply arrives
 * before the next step.
 */
package com.pritario.notification

import android.Manifest
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.avast.android.notifications.NotificationsTrackingTest
import com.lanretro.rpc.RpcClient
import com.lanretro.rpc.RpcService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForegroundNotificationServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun startPutsTheServiceInForegroundWithATrackedNotification() {
        // The permission and the "fg" channel are set up before the start intent is delivered,
        // because that intent names the "fg" channel and the test asserts that the foreground
        // notification carries it.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        context.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("fg", "Foreground", NotificationManager.IMPORTANCE_LOW))
        // tracked is cleared after init so that the final assertion sees only the events recorded
        // by this one start.
        NotificationsTrackingTest.init(context)
        NotificationsTrackingTest.tracked.clear()

        val start = Intent(context, ForegroundNotificationService::class.java)
            .putExtra(ForegroundNotificationService.INTENT_EXTRA_NOTIFICATION_CHANNEL, "fg")
            .putExtra(ForegroundNotificationService.INTENT_EXTRA_APP_ICON, android.R.drawable.ic_dialog_info)
            .putExtra(ForegroundNotificationService.INTENT_EXTRA_TEXT, "Protecting")
        // The service is created first, then startCommand delivers the intent with no flags and
        // start id 1, in the same order the system would use.
        val service = Robolectric.buildService(ForegroundNotificationService::class.java, start).create().startCommand(0, 1).get()

        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("fg", notification.channelId)
        // Exactly one tracked event with this id must appear; a second post or a missing post both
        // fail the list equality.
        assertEquals(listOf("com.avast.android.notifications.shown"), NotificationsTrackingTest.tracked.map { it.id })
    }

    @Test
    fun anRpcCallerSignedWithTheAppsKeyAcquiresAndReleasesTheForeground() {
        // an installed app has a signing certificate: the service trusts callers signed like itself
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures =
            arrayOf(Signature(Base64.decode(CERT, Base64.DEFAULT)))
        // not started with a notification: the notifications library lets one through per period, and the
        // start test above posts it
        val controller = Robolectric.buildService(ForegroundNotificationService::class.java).create()
        // The intent carries the RPC action and an explicit component, and the shadow maps it to
        // the binder returned by onBind. As a result, RpcClient's bind reaches this same service
        // instance, the one whose stop state is checked below.
        val bind = Intent(RpcService.INTENT_ACTION_SERVICE).setPackage(context.packageName)
            .setComponent(ComponentName(context, ForegroundNotificationService::class.java))
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, controller.get().onBind(bind))
        val client = RpcClient.Builder(context).setService(bind).build()
        val codes = mutableListOf<Int>()
        // call sends one API request and then idles the main looper, so the callback has added its
        // status to codes before the next line runs.
        fun call(api: String, msg: String) {
            client.callApi({ status, _, _ -> codes.add(status) }, api, msg)
            shadowOf(Looper.getMainLooper()).idle()
        }

        call(ForegroundNotificationService.API_ACQUIRE_FOREGROUND_SERVICE, "Scanning")
        // The second acquire with the same message is a duplicate, and it still counts as a
        // separate hold.
        call(ForegroundNotificationService.API_ACQUIRE_FOREGROUND_SERVICE, "Scanning")
        // each acquire needs its own release before the service leaves the foreground
        call(ForegroundNotificationService.API_RELEASE_FOREGROUND_SERVICE, "Scanning")
        // Two acquires and one release leave one hold in place, so the service has not stopped
        // itself yet.
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)
        call(ForegroundNotificationService.API_RELEASE_FOREGROUND_SERVICE, "Scanning")
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // All four calls, including the duplicate acquire, must be answered with status 0.
        assertEquals(listOf(0, 0, 0, 0), codes)
    }

    private companion object {
        /** A self-signed test certificate, made with keytool for this test. */
        const val CERT = "MIIBOzCB4qADAgECAgkAt5KbONBAu6wwCgYIKoZIzj0EAwIwETEPMA0GA1UEAxMGY2FsbGVyMCAXDTI2MTIxNDIyMzc1N1oYDzIxMjYxMTIwMjIzNzU3WjARMQ8wDQYDVQQDEwZjYWxsZXIwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASzc/ZRkVSXAhE2ERealKZJtWJItTTxvWTBwLBk50JBeSzZteXBHGg1eOeKqQivOT9zQ81EB741miE9XHV25cmmoyEwHzAdBgNVHQ4EFgQUtcE0tTWhMGQ4mQmLvfwsbqph48YwCgYIKoZIzj0EAwIDSAAwRQIgd7wFjwQ3GUnbByVhEzE0Vl7Ms348W4ELKm4z2jI10osCIQCWlxhXimDxHTHg7W9HWv2jASxRpb5gZ5BbmgMnfUp5xw=="
    }
}
