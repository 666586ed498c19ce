/*
 * Records the last notification shown for each notification id: ordinary ones in a table keyed by
 * id and then by a nullable tracking name, and service ones in a second table holding one entry
 * per id. Every read and write takes the same coroutine Mutex. The isNew checks compare a stored
 * trackingNotificationId with the caller's. The removals drop an entry only when those ids match,
 * so an older caller cannot remove a newer record.
 */
package com.avast.android.notifications.internal

import android.util.SparseArray
import androidx.collection.SimpleArrayMap
import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LastNotificationHelper {
    data class LastNotification(
        val trackingNotificationId: Int,
        val trackingName: String,
        val safeguardInfo: SafeguardInfo,
        val trackingInfo: TrackingInfo
    )

    private val lock = Mutex()
    /**
     * Outer key is the notification id and inner key is the tracking name, where null is a valid
     * key of its own.
     */
    private val lastNotificationsByNotificationId =
        SparseArray<SimpleArrayMap<String?, LastNotification>>()
    private val lastServiceNotificationsByNotificationId = SparseArray<LastNotification>()

    private suspend fun getLastNotification(
        id: Int,
        trackingName: String?
    ): LastNotification? =
        lock.withLock { lastNotificationsByNotificationId[id]?.get(trackingName) }

    private suspend fun getLastServiceNotification(id: Int) : LastNotification? =
        lock.withLock { lastServiceNotificationsByNotificationId[id] }

    suspend fun putNotification(
        id: Int,
        notification: LastNotification,
        trackingName: String?
    ): Any? =
        lock.withLock {
            val map = lastNotificationsByNotificationId[id]
            // The result is the replaced entry (or null) when an inner map already exists, and
            // Unit when a new inner map is created, hence the Any? return type.
            if (map != null) {
                map.put(trackingName, notification)
            } else {
                lastNotificationsByNotificationId.put(
                    id,
                    SimpleArrayMap<String?, LastNotification>().also { it.put(trackingName, notification) }
                )
                Unit
            }
        }

    private suspend fun removeNotificationWithoutTrackingIdCheck(id: Int, trackingName: String?): LastNotification? =
        lock.withLock {
            lastNotificationsByNotificationId[id]?.remove(trackingName)
        }

    internal suspend fun removeNotification(
        id: Int,
        trackingId: Int,
        trackingName: String?
    ): LastNotification? {
        lock.withLock {
            // This return leaves the whole function, and withLock still releases the lock on the
            // way out.
            val map = lastNotificationsByNotificationId[id] ?: return null
            val v = map[trackingName]
            // For example, a stored id of 7 and a trackingId of 8 give null and leave the entry in
            // place.
            return if (v != null && v.trackingNotificationId == trackingId) {
                map.remove(trackingName)
            } else null
        }
    }

    internal suspend fun putServiceNotification(
        id: Int,
        notification: LastNotification
    ) {
        lock.withLock {
            lastServiceNotificationsByNotificationId.put(id, notification)
        }
    }

    internal suspend fun removeServiceNotification(
        id: Int,
        trackingId: Int
    ): LastNotification? =
        lock.withLock {
            val v = lastServiceNotificationsByNotificationId[id] ?: return null
            return if (v.trackingNotificationId == trackingId) {
                lastServiceNotificationsByNotificationId.remove(id)
                v
            } else null
        }

    /**
     * This is also true when nothing is stored, because null never equals an Int.
     */
    internal suspend fun isNewNotification(id: Int, trackingId: Int, trackingName: String?): Boolean =
        getLastNotification(id, trackingName)?.trackingNotificationId != trackingId

    internal suspend fun isNewServiceNotification(id: Int, trackingId: Int): Boolean =
        getLastServiceNotification(id)?.trackingNotificationId != trackingId

    internal suspend fun convertExistingLastNotificationIntoLastServiceNotification(id: Int) {
        // Only the entry under the null name is moved, and each of the three calls takes the lock
        // separately.
        val lastNotification = getLastNotification(id, null) ?: return
        removeNotificationWithoutTrackingIdCheck(id, null)
        putServiceNotification(id, lastNotification)
    }
}
