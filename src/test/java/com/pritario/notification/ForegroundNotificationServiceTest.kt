package com.pritario.notification

import android.Manifest
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.avast.android.notifications.NotificationsTrackingTest
import org.junit.Assert.assertEquals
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
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        context.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("fg", "Foreground", NotificationManager.IMPORTANCE_LOW))
        NotificationsTrackingTest.init(context)
        NotificationsTrackingTest.tracked.clear()

        val start = Intent(context, ForegroundNotificationService::class.java)
            .putExtra(ForegroundNotificationService.INTENT_EXTRA_NOTIFICATION_CHANNEL, "fg")
            .putExtra(ForegroundNotificationService.INTENT_EXTRA_APP_ICON, android.R.drawable.ic_dialog_info)
            .putExtra(ForegroundNotificationService.INTENT_EXTRA_TEXT, "Protecting")
        val service = Robolectric.buildService(ForegroundNotificationService::class.java, start).create().startCommand(0, 1).get()

        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("fg", notification.channelId)
        assertEquals(listOf("com.avast.android.notifications.shown"), NotificationsTrackingTest.tracked.map { it.id })
    }
}
