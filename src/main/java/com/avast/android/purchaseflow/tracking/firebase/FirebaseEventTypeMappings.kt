/*
 * Maps the purchase-screen event types that have Firebase counterparts to the Firebase event
 * names.
 */
package com.avast.android.purchaseflow.tracking.firebase

import com.avast.android.purchaseflow.tracking.events.PurchaseScreenEvent

object FirebaseEventTypeMappings {

    /**
     * Only IMPRESSION and COMPLETE map; every other type returns null, and the converter then
     * drops that event.
     */
    fun getPurchaseScreenFirebaseEventType(eventType: PurchaseScreenEvent.EventType): PurchaseScreenFirebaseEvent? {
        return when (eventType) {
            PurchaseScreenEvent.EventType.IMPRESSION -> PurchaseScreenFirebaseEvent.IMPRESSION
            PurchaseScreenEvent.EventType.COMPLETE -> PurchaseScreenFirebaseEvent.COMPLETE
            else -> null
        }
    }

    enum class PurchaseScreenFirebaseEvent(val eventName: String) {
        IMPRESSION("purchase_screen_shown"),
        COMPLETE("purchase")
    }

}
