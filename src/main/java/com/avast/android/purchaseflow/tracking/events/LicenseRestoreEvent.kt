/*
 * Reports one stage of a license restore, and takes its event name from that stage, not from a
 * fixed constant.
 */
package com.avast.android.purchaseflow.tracking.events

data class LicenseRestoreEvent(
        override val sessionId: String,
        val eventType: EventType
) : BasePurchaseFlowEvent(sessionId) {

    override val eventName: String
        get() = eventType.eventName

    /**
     * For example, FAILED yields the id com.avast.android.purchaseflow.license_restore_failed.
     */
    enum class EventType(val eventName: String) {
        STARTED("license_restore_started"),
        SUCCESSFUL("license_restore_successful"),
        FAILED("license_restore_failed")
    }
}
