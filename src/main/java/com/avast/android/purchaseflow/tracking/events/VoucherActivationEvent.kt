/*
 * Describes one voucher activation tracking event carrying the session, the entered code and a
 * stage.
 */
package com.avast.android.purchaseflow.tracking.events

data class VoucherActivationEvent(
    override val sessionId: String,
    val eventType: EventType,
    val code: String,
) : BasePurchaseFlowEvent(sessionId) {

    /**
     * Each stage maps to its own reported event name.
     */
    override val eventName: String =
        eventType.eventName

    enum class EventType(val eventName: String) {
        STARTED("voucher_activation_started"),
        SUCCESSFUL("voucher_activation_successful"),
        FAILED("voucher_activation_failed"),
    }
}
