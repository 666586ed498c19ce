/*
 * Stands for the start or end of a subscription. The constructor is private, so instances come
 * only from the two factories. Each factory fixes the parameter to one of the two constants and
 * passes category and time-to-live through unchanged.
 */
package com.avast.android.campaigns.events

/**
 * Create a SubscriptionChangedEvent with a category field
 */
class SubscriptionChangedEvent private constructor(value: String, category: String?, ttl: Long) :
    AppEvent(category, value, ttl) {
    companion object {
        const val EVENT_NAME = "subscription_changed"
        const val SUBSCRIPTION_START = "subscription_start"
        const val SUBSCRIPTION_END = "subscription_end"

        /**
         * Despite its general name, this always builds a start event.
         */
        fun createSubscriptionEvent(category: String?, ttl: Long): SubscriptionChangedEvent {
            return SubscriptionChangedEvent(SUBSCRIPTION_START, category, ttl)
        }

        fun createEndSubscriptionEvent(category: String?, ttl: Long): SubscriptionChangedEvent {
            return SubscriptionChangedEvent(SUBSCRIPTION_END, category, ttl)
        }
    }

    override val eventName: String = EVENT_NAME
}
