package com.pritario.license.provider.model

import kotlin.properties.Delegates

/**
 * Subscription is "Active" which allows customer to access the product and service.
 * If the field grace = true, it means subscription is within the grace period beyond customer's
 * renewal date.
 */
class ActiveSubscriptionState private constructor(
    /** Subscription is actively provided, but is within the grace period beyond customer's renewal date. */
    val grace: Boolean
) : SubscriptionState {
    /**
     * Equality and hash depend only on grace, so any two states with the same grace compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ActiveSubscriptionState && grace == other.grace

    override fun hashCode(): Int = grace.hashCode()

    override fun toString(): String = "ActiveSubscriptionState(grace=$grace, )"

    @ProductLicenseDsl
    class Builder internal constructor() {
        /**
         * Delegates.notNull throws IllegalStateException if read before assignment, so build()
         * fails unless the initializer sets grace.
         */
        var grace: Boolean by Delegates.notNull()
        internal fun build(): ActiveSubscriptionState =
            ActiveSubscriptionState(
                grace = grace
            )
    }
}
