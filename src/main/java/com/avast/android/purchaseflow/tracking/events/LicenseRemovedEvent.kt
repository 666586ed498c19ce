/*
 * Carries only a session id, and its id resolves to
 * com.avast.android.purchaseflow.license_removed.
 */
package com.avast.android.purchaseflow.tracking.events

/**
 * Event notifying license removal.
 */
data class LicenseRemovedEvent(
        override val sessionId: String
) : BasePurchaseFlowEvent(sessionId) {

    companion object {
        const val EVENT_NAME = "license_removed"
    }

    override val eventName: String
        get() = EVENT_NAME
}
