/*
 * Derives a messaging's scheduled time from its launch date option: the date itself, plus the
 * earliest retry timestamp later than now.
 */
package com.avast.android.campaigns.messaging

import com.avast.android.campaigns.model.Messaging

internal fun getNextRetry(retries: LongArray, currentTime: Long): Long {
    // Example: retries [300, 100, 200] at time 150 give 200; if none is later than now, the result
    // is 0.
    return retries.sorted().firstOrNull { it > currentTime } ?: 0
}

internal fun getScheduledTime(messaging: Messaging?): MessagingTime {
    val messagingTime: MessagingTime =
        messaging?.options?.launchOptions?.dateOption?.let { dateOption ->
            val currentTime = System.currentTimeMillis()

            MessagingTime(
                dateOption.date,
                getNextRetry(createExactTimeRetriesTimestamps(dateOption), currentTime)
            )
        } ?: MessagingTime()
    return messagingTime
}
