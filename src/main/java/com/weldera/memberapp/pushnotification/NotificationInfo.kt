/*
 * Holds a notification's id, optional title and text, and its channel, visible only in this file.
 */
package com.weldera.memberapp.pushnotification

private class NotificationInfo(
    val notificationId: String,
    val contentTitle: String?,
    val contentText: String?,
    val notificationChannel: String,
)
