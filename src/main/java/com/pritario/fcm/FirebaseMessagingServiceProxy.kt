/*
 * Forwards Firebase messaging callbacks to listener classes named as meta-data keys on this
 * service. On first use, the lazy list loads each matching class by name and builds it with its
 * no-argument constructor. Objects that don't implement FirebaseMessagingListener are dropped, and
 * each callback then goes to every listener in list order.
 */
package com.pritario.fcm

import android.content.ComponentName
import android.content.pm.PackageManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessagingServiceProxy : FirebaseMessagingService() {

    // Listener classes are declared as service meta-data entries whose value is LISTENER_METADATA
    private val listeners: List<FirebaseMessagingListener> by lazy {
        val name = ComponentName(applicationContext, FirebaseMessagingServiceProxy::class.java)
        val service = applicationContext.packageManager.getServiceInfo(name, PackageManager.GET_META_DATA)

        return@lazy service?.let {
            // Service entries without meta-data yield no listeners.
            if (it.metaData == null) return@let emptyList()
            it.metaData.keySet()
                ?.filter { k -> it.metaData[k] == LISTENER_METADATA }
                ?.map { k -> Class.forName(k).getDeclaredConstructor().newInstance() }
                ?.mapNotNull { l -> l as? FirebaseMessagingListener }
                ?: emptyList()
        } ?: emptyList()
    }

    override fun onNewToken(token: String) {
        // Listeners don't get the token; they get the service, from which they can fetch it.
        listeners.forEach { it.onTokenChanged(this) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        listeners.forEach { it.onMessageReceived(this, remoteMessage) }
    }

    companion object{
        private const val LISTENER_METADATA = "fcm.listener"
    }
}
