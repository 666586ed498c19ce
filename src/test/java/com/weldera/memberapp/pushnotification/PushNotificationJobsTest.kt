package com.weldera.memberapp.pushnotification

import android.app.Activity
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.evtevo.authenticator.authentication.PINManager
import com.evtevo.authenticator.authentication.SecondaryAuthenticationActivity
import com.evtevo.authenticator.authentication.SecondaryAuthenticationManager
import com.evtevo.authenticator.authentication.SecondaryAuthenticationType
import com.google.firebase.messaging.RemoteMessage
import com.pritario.fcm.FirebaseMessagingServiceProxy
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.screens.alert.AlertDetailViewActivityV2
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.login.SecondaryAuthResumeJobTest
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Jobs opened from a notification: a push message reaches the member app as Firebase delivers it
 * (the FCM proxy service's onMessageReceived, which hands it to FcmListenerService), the app posts
 * a notification, and its tap (the content intent, started as the system starts it) goes through
 * RouterActivity. A signed-in member with a PIN (unrooted device with a screen lock) whose session
 * has lapsed enters the PIN on the push resume-auth screen, which then opens home with the
 * notification's target above it; within the session the target opens directly (from the
 * foreground as it is, from the background in a task of its own); a link the app does not know
 * opens the app, even with the session lapsed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.pushnotification.pushjobs"], shadows = [SecondaryAuthResumeJobTest.DeviceRoot::class])
class PushNotificationJobsTest {
    private val app by lazy { ApplicationProvider.getApplicationContext<App>() }
    private val firebase by lazy { Robolectric.buildService(FirebaseMessagingServiceProxy::class.java).create().get() }

    /** Delivers a data message as Firebase does; the notification the app posted for it. */
    private fun push(data: Map<String, String>): Notification {
        firebase.onMessageReceived(RemoteMessage.Builder("weldera@fcm.googleapis.com").setData(data).build())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        return posted.last { it.extras.getCharSequence(Notification.EXTRA_TITLE) == data["title"] }
    }

    /** Taps [notification]: the system starts its content intent, the router takes it; what the router starts. */
    private fun tap(notification: Notification): Intent {
        while (shadowOf(app).nextStartedActivity != null) continue
        notification.contentIntent.send()
        val toRouter = await("the notification's intent") { shadowOf(app).nextStartedActivity }
        assertEquals(RouterActivity::class.java.name, toRouter.component?.className)
        val router = Robolectric.buildActivity(RouterActivity::class.java, toRouter).setup().get()
        assertTrue(router.isFinishing)
        return await("the router's screen") { shadowOf(app).nextStartedActivity }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().visible()
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aNotificationsTapOpensItsTargetBehindThePinOrDirectlyInTheSession() {
        MemberJobs.signIn("grace@example.com")
        // home's sign-in to the feature SDKs (loginToSDKs): ITPS holds the member's alerts
        val login = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        assertTrue(await("the member's ITPS login") { login.takeIf { it.isCompleted } }.getCompleted())
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        PINManager(app).savePin("1357")
        SecondaryAuthenticationManager(app).setupAuthType = SecondaryAuthenticationType.Pin

        // an alert's notification, out of the session: the PIN first, then home with the alert's detail on top
        val alert = push(mapOf("deepLink" to "weldera://alerts/detail", "alertId" to "al-2", "alertType" to "ADDRESS_CHANGE",
            "title" to "New address alert", "body" to "A new address was linked to your name"))
        assertEquals("A new address was linked to your name", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val toAuth = tap(alert)
        assertEquals(PushResumeAuthActivity::class.java.name, toAuth.component?.className)
        assertEquals("RESUME", toAuth.getStringExtra(SecondaryAuthActivity.KEY_AUTH_MODE))
        val auth = Robolectric.buildActivity(PushResumeAuthActivity::class.java, toAuth).setup().get()
        val forPin = await("the authenticator's PIN screen") { shadowOf(auth).nextStartedActivityForResult }
        val pinScreen = open(SecondaryAuthenticationActivity::class.java, forPin.intent).get()
        await("the PIN field", pinScreen) { pinScreen.findViewById<View>(R.id.pin_authentication_input) }
            .findViewById<EditText>(R.id.view_pin_edit_input)!!.setText("1357")
        await("the PIN taken", pinScreen) { pinScreen.takeIf { it.isFinishing } }
        while (shadowOf(app).nextStartedActivity != null) continue
        shadowOf(auth).receiveResult(forPin.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)
        val toDetail = await("the alert's detail", auth) { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        val detail = open(AlertDetailViewActivityV2::class.java, toDetail)
        assertEquals("al-2", toDetail.getStringExtra("AlertDetailViewScreen.alertId"))
        // the alert's detail from the identity stand-in
        await("the alert's detail texts", detail.get()) {
            composeTexts(detail.get().window.decorView).takeIf { it.containsAll(listOf("12 Elm St was linked to your name", "It wasn't me")) }
        }

        // within the session, from the foreground: the alerts notification opens the alerts inbox as it is
        val toInbox = tap(push(mapOf("deepLink" to "weldera://alerts/inbox", "alertType" to "DWM_EMAIL",
            "title" to "Dark web alert", "body" to "Your email was found on the dark web")))
        assertEquals(0, toInbox.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val inboxController = open(ITPSFeatureActivity::class.java, toInbox)
        val inbox = inboxController.get()
        await("the member's alerts", inbox) { texts(inbox).takeIf { "Your email was found on the dark web" in it } }

        // within the session, from the background: the contact preferences open in a task of their own
        detail.pause().stop()
        inboxController.pause().stop()
        val toPreferences = tap(push(mapOf("deepLink" to "weldera://contact-preferences", "alertType" to "SETTINGS",
            "title" to "Check your contact preferences", "body" to "Choose how we reach you")))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
            toPreferences.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        val preferences = open(ContactPreferencesActivity::class.java, toPreferences).get()
        await("the member's email row", preferences) { texts(preferences).firstOrNull { it == "jane.doe@example.com" } }

        // the session lapses: a link the app does not know opens the app with the notification's data, no PIN asked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
        val toApp = tap(push(mapOf("deepLink" to "weldera://whats-new", "title" to "What's new", "body" to "See what's new")))
        assertEquals(MainActivity::class.java.name, toApp.component?.className)
        assertEquals("weldera://whats-new", toApp.getStringExtra(KEY_DEEP_LINK))
    }

    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
