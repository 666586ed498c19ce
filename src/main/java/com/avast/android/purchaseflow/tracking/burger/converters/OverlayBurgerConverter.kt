/*
 * Converts an OverlayEvent into a PurchaseFlowBurgerEvent whose burger id follows the overlay
 * event type: SHOWN 2, CLOSED 3, ACTION_TAPPED 4, PAGE_ERROR 17. The PurchaseFlow payload joins
 * messaging data (with an optional error and IPM test), the purchase screen's WebView version and
 * theme, and campaign data. Each instance declares the domain event id for one EventType.
 */
package com.avast.android.purchaseflow.tracking.burger.converters

import com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign
import com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen
import com.avast.analytics.proto.blob.mobilepurchaseflow.Test
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.PurchaseFlowBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogCampaignType
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogMessagingType
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogScreenTheme
import com.avast.android.purchaseflow.tracking.events.OverlayEvent
import com.avast.android.purchaseflow.tracking.events.OverlayEvent.EventType
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Transforms [OverlayEvent] to [PurchaseFlowBurgerEvent].
 */
class OverlayBurgerConverter(private val eventType: EventType) : AbstractBurgerConverter() {
    override val domainEventIds = setOf("com.avast.android.purchaseflow." + eventType.eventName)

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        // Returns null early for any other DomainEvent, so the code below can use OverlayEvent
        // members through the smart cast.
        if (event !is OverlayEvent) {
            return null
        }

        // Uses the event's own eventType, not the constructor's, so a PAGE_ERROR event maps to 17.
        val burgerEventId = event.eventType.convertToBurgerEventId()
        val browserEvent = PurchaseFlow.Builder().apply {
            session_id = event.sessionId
            // Fluent builder calls set the id, the type and the error (after orNullIfEmpty); the
            // trailing apply then sets ipm_test only when ifIpmTestValid calls back with a name
            // and variant.
            messaging = Messaging.Builder()
                .messaging_id(event.messagingId)
                .type(event.messagingType.asDataCatalogMessagingType())
                .error(event.errorMessage.orNullIfEmpty())
                .apply {
                    event.ifIpmTestValid { testName, testVariant ->
                        ipm_test = Test.Builder()
                                .test_name(testName)
                                .test_variant(testVariant)
                                .build()
                    }
                }
                .build()
            // PurchaseScreen is constructed directly; because of the safe call, screen_theme stays
            // null when the event has no screenTheme.
            purchase_screen = PurchaseScreen(webview_version = event.webViewVersion,
                screen_theme = event.screenTheme?.asDataCatalogScreenTheme())
            campaign = Campaign.Builder()
                .campaign_id(event.campaignId)
                .category(event.campaignCategory)
                .type(event.campaignType.asDataCatalogCampaignType())
                .build()
        }.build()
        return PurchaseFlowBurgerEvent(burgerEventId, browserEvent)
    }

    private fun EventType.convertToBurgerEventId(): Int = when (this) {
        EventType.SHOWN -> 2
        EventType.CLOSED -> 3
        EventType.ACTION_TAPPED -> 4
        EventType.PAGE_ERROR -> 17
    }
}
