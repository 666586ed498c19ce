/*
 * Formats a messaging as the string messagingId|campaignId:campaignCategory.
 */
package com.avast.android.campaigns.messaging.notification.extensions

import com.avast.android.campaigns.model.Messaging

fun Messaging.buildNotificationTrackingName(): String = "$messagingId|$campaignId:$campaignCategory"
