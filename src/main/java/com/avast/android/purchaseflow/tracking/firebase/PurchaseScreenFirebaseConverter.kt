/*
 * Converts purchase-screen domain events into Firebase analytics events. The constructor's type
 * sets which domain event id the converter claims. Each event's own type then picks the Firebase
 * name and the bundle fields.
 */
package com.avast.android.purchaseflow.tracking.firebase

import android.os.Bundle
import com.avast.android.purchaseflow.tracking.events.PurchaseScreenEvent
import com.avast.android.purchaseflow.tracking.firebase.FirebaseEventTypeMappings.PurchaseScreenFirebaseEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.firebase.AbstractFirebaseConverter
import com.avast.android.tracking2.firebase.FirebaseEvent
import com.google.firebase.analytics.FirebaseAnalytics

class PurchaseScreenFirebaseConverter(
        private val eventType: PurchaseScreenEvent.EventType
) : AbstractFirebaseConverter() {

    /**
     * The single id this instance handles is the package prefix plus the type's eventName.
     */
    override val domainEventIds: Set<String> = setOf("com.avast.android.purchaseflow.${eventType.eventName}")

    /**
     * Any event that is not a PurchaseScreenEvent yields null.
     */
    override fun convertEvent(event: DomainEvent): FirebaseEvent? =
            (event as? PurchaseScreenEvent)?.let(::convertPurchaseScreenEvent)


    private fun convertPurchaseScreenEvent(event: PurchaseScreenEvent): FirebaseEvent? {
        // Types with no mapping return null here.
        val eventType = FirebaseEventTypeMappings.getPurchaseScreenFirebaseEventType(event.eventType)
                ?: return null

        val bundle = Bundle()

        return when (eventType) {
            PurchaseScreenFirebaseEvent.IMPRESSION -> {
                // A null or blank screenId makes the whole method return null, so no impression is
                // sent.
                bundle.putString(FirebaseAnalytics.Param.CONTENT, event.screenId?.takeUnless { it.isBlank() } ?: return null)

                FirebaseEvent(eventType.eventName, bundle)
            }
            PurchaseScreenFirebaseEvent.COMPLETE -> {
                // Origin and order id are put into the bundle only when they are non-blank, so
                // their keys are left out otherwise.
                event.originId?.takeUnless { it.isBlank() }?.let {
                    bundle.putString("origin", it)
                }
                event.orderId?.takeUnless { it.isBlank() }?.let {
                    bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, it)
                }
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, event.sku)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, event.currency)
                // Price is stored as a Float under VALUE and is omitted when null.
                event.price?.let {
                    bundle.putFloat(FirebaseAnalytics.Param.VALUE, it.toFloat())
                }

                FirebaseEvent(eventType.eventName, bundle)
            }
        }
    }
}
