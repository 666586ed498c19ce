/*
 * Records a successful purchase with no category. The parameter is the encoded messaging key, or
 * null when no key is given.
 */
package com.avast.android.campaigns.events

import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.util.Utils
import java.util.concurrent.TimeUnit

class PurchaseSuccessfulEvent(key: MessagingKey?, ttl: Long = PURCHASE_SUCCESSFUL_TTL) :
    AppEvent(null, if (key != null) Utils.encodeMessagingKey(key) else null, ttl) {

    companion object {
        const val EVENT_NAME = "purchase_successful"

        private const val DAYS_IN_YEAR = 365L

        /**
         * 2 × 365 = 730 days, which is 63,072,000,000 milliseconds; leap days are not counted.
         */
        private val PURCHASE_SUCCESSFUL_TTL = TimeUnit.DAYS.toMillis(DAYS_IN_YEAR * 2) // two years
    }

    override val eventName: String = EVENT_NAME
}
