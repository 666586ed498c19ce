/*
 * Registers the purchase-screen Firebase converters with a tracking converter initializer.
 */
package com.avast.android.purchaseflow.tracking.firebase

import com.avast.android.purchaseflow.tracking.events.PurchaseScreenEvent
import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.ConverterInitializer

@Throws(InterruptedException::class)
fun ConverterInitializer<Converter<*>>.registerPurchaseFunnelFirebaseConverters() {
    // Adds one converter per event type, including types that have no Firebase mapping.
    PurchaseScreenEvent.EventType.values().forEach { eventType ->
        addConverter(PurchaseScreenFirebaseConverter(eventType))
    }
}
