/*
 * Supplies notification managers to callers such as IntentHandler. Injected managers are held only
 * through weak references, so this object does not keep them alive. The compat getter falls back
 * to a manager created lazily from the context once the injected one is missing or collected. The
 * put methods can replace the references at any time, and each getter reads the current one.
 */
package com.avast.android.notifications.internal

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import java.lang.ref.WeakReference

class NotificationManagerResolver(
    private val context: Context,
    notificationManager: NotificationManager? = null,
    notificationManagerCompat: NotificationManagerCompat? = null
) : NotificationManagerProvider {

    /**
     * Null until a manager arrives through the constructor or putNotificationManager. Its get()
     * returns null once the manager has been collected.
     */
    private var weakManager: WeakReference<NotificationManager>? = null
    private var weakManagerCompat: WeakReference<NotificationManagerCompat>? = null

    /**
     * Created on first use and then held strongly, so notificationManagerCompat always returns a
     * manager.
     */
    private val lazyManagerCompat: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    override val weakNotificationManager: NotificationManager?
        get() = weakManager?.get()

    override val weakNotificationManagerCompat: NotificationManagerCompat?
        get() = weakManagerCompat?.get()

    /**
     * An injected compat manager that is still reachable wins. Once it is collected the lazy one
     * is returned, so callers may see different instances over time.
     */
    override val notificationManagerCompat: NotificationManagerCompat
        get() = weakManagerCompat?.get() ?: lazyManagerCompat

    init {
        if (notificationManager != null) {
            weakManager = WeakReference(notificationManager)
        }
        if (notificationManagerCompat != null) {
            weakManagerCompat = WeakReference(notificationManagerCompat)
        }
    }

    /**
     * Replaces any earlier reference. The caller must keep a strong reference for the manager to
     * stay available.
     */
    fun putNotificationManager(manager: NotificationManager) {
        weakManager = WeakReference(manager)
    }

    fun putNotificationManagerCompat(manager: NotificationManagerCompat) {
        weakManagerCompat = WeakReference(manager)
    }
}
