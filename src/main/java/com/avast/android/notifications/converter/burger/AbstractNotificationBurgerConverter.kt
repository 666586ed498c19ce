/*
 * Base Burger converter that handles a single domain event. domainEventIds is always the
 * one-element set holding domainEventId, and subclasses also list their event types.
 */
package com.avast.android.notifications.converter.burger

import com.avast.android.tracking2.burger.AbstractBurgerConverter

abstract class AbstractNotificationBurgerConverter : AbstractBurgerConverter() {
    abstract val domainEventId: String

    /**
     * Event types handled by this converter.
     */
    abstract val eventType: IntArray

    override val domainEventIds: Set<String>
        get() = setOf(domainEventId)
}
