/*
 * Supplies the explanation sentences appended to the notification log lines and builds operation
 * names that join the caller's name, a random fragment and the notification ids.
 */
package com.avast.android.notifications.internal

import java.util.UUID

internal object NotificationsLoggingHelpers {
    /**
     * Begins with a space so it can be joined straight after a message that already ends in
     * punctuation.
     */
    internal val trackedReasonString: String
        get() = " This happened because, for the given [notificationId], " +
                "the provided [trackingNotificationId] is new or different than the previously provided value."

    internal val notTrackedReasonString: String
        get() = " This happened because, for the given [notificationId], " +
                "the provided [trackingNotificationId] did not change."

    internal fun generateUniqueOperationName(
        operationName: String,
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String? = null
    ): String {
        val uuid = UUID.randomUUID().toString()
        // A UUID string is 36 characters, so dropping the first 7 leaves 29, for example
        // "7-e89b-12d3-a456-426614174000".
        val id = uuid.substring(7)
        // A null tag is written as "t=null", giving for example
        // "show#7-e89b-…[nID=1,tnID=2,t=null]".
        return "$operationName#$id" +
                "[" +
                "nID=$notificationId,tnID=$trackingNotificationId,t=$tag" +
                "]"
    }
}
