package com.pritario.fcm

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A listener a test adds to the proxy's meta-data beside the manifest's own. */
class RecordingListener : FirebaseMessagingListener {
    override fun onMessageReceived(service: FirebaseMessagingService, message: RemoteMessage) {
        events.add("message:" + message.data["entity"])
    }

    override fun onTokenChanged(service: FirebaseMessagingService) {
        events.add("token")
    }

    companion object {
        val events = mutableListOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseMessagingServiceProxyTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun messagesAndTokensFanOutToTheMetaDataListeners() {
        val name = ComponentName(context, FirebaseMessagingServiceProxy::class.java)
        val info = context.packageManager.getServiceInfo(name, PackageManager.GET_META_DATA)
        // the manifest names the SPOC client; a key with another value is no listener
        assertEquals("fcm.listener", info.metaData.getString("com.lanretro.spoc.FirebaseMessagingClient"))
        // the member app's own listener works under its App, which this test does not start
        info.metaData.remove("com.weldera.memberapp.pushnotification.FcmListenerService")
        info.metaData.putString(RecordingListener::class.java.name, "fcm.listener")
        info.metaData.putString(Any::class.java.name, "other")
        shadowOf(context.packageManager).addOrUpdateService(info)
        RecordingListener.events.clear()

        val proxy = Robolectric.buildService(FirebaseMessagingServiceProxy::class.java).create().get()
        // the SPOC client drops it (SPOC is not initialized); the recording listener gets it
        proxy.onMessageReceived(RemoteMessage.Builder("sender").addData("entity", "e1").build())
        proxy.onNewToken("t")
        assertEquals(listOf("message:e1", "token"), RecordingListener.events)
    }
}
