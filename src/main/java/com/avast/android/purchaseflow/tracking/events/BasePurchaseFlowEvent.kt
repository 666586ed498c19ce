/*
 * Base for purchase-flow tracking events, giving each a session id and a creation time in epoch
 * milliseconds.
 */
package com.avast.android.purchaseflow.tracking.events

import com.avast.android.tracking2.api.BaseDomainEvent

abstract class BasePurchaseFlowEvent(
        open val sessionId: String,
        val timestamp: Long = System.currentTimeMillis()
) : BaseDomainEvent() {
    /**
     * Prefixes the subclass name, e.g. license_removed becomes
     * com.avast.android.purchaseflow.license_removed.
     */
    override val id: String
        get() = "com.avast.android.purchaseflow.$eventName"
    abstract val eventName: String
}
