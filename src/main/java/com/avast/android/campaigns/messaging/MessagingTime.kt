/*
 * Holds a messaging's cancelled and retry timestamps, each zero by default.
 */
package com.avast.android.campaigns.messaging

data class MessagingTime(val cancelled: Long = 0, val retry: Long = 0)
