/*
 * Records that a messaging was fired, under a fixed category, with the messaging encoded by
 * Utils.encodeMessaging as the parameter and Long.MAX_VALUE as the time-to-live.
 */
package com.avast.android.campaigns.events

import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.util.Utils

class MessagingFiredEvent(messaging: Messaging) :
    AppEvent(EVENT_CATEGORY, Utils.encodeMessaging(messaging), Long.MAX_VALUE) {
    companion object {
        const val EVENT_NAME = "fire_messaging"
        private const val EVENT_CATEGORY = "messaging"
    }

    override val eventName: String = EVENT_NAME

}
