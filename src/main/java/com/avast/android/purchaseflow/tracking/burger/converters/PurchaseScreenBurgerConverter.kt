/*
 * Turns purchase screen domain events into PurchaseFlowBurgerEvent instances, each carrying one
 * PurchaseFlow record. convertEvent rejects events of other classes and event types that have no
 * numeric id. It then fills a PurchaseFlow builder with session and campaign data, optional
 * license info, a PurchaseScreen section, a Messaging section, and optional price, currency,
 * subscription offer and replacement mode fields. The numeric id from convertToBurgerEventId is
 * passed into buildPurchaseScreen, which uses it to decide whether the shown SKU list is written.
 * Both buildPurchaseScreen and buildMessaging parse the same IPM test string through
 * ifIpmTestValid, so a valid test lands in both sections.
 */
package com.avast.android.purchaseflow.tracking.burger.converters

import com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign
import com.avast.analytics.proto.blob.mobilepurchaseflow.Customer
import com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging
import com.avast.analytics.proto.blob.mobilepurchaseflow.Origin
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen
import com.avast.analytics.proto.blob.mobilepurchaseflow.Test
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.PurchaseFlowBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogCampaignType
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogGoogleReplacementMode
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogMessagingType
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogOriginType
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogPurchaseScreenType
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogReason
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogScreenTheme
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogSection
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogWebAction
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogWebActionExtras
import com.avast.android.purchaseflow.tracking.burger.utils.applyLicenseInfo
import com.avast.android.purchaseflow.tracking.data.GoogleSubscriptionOfferDetails
import com.avast.android.purchaseflow.tracking.data.MessagingPlacement
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.events.PurchaseScreenEvent
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter
import com.avast.analytics.proto.blob.mobilepurchaseflow.GoogleSubscriptionOfferDetails as DataCatalogGoogleSubscriptionOfferDetails

/**
 * Each instance is bound to one PurchaseScreenEvent.EventType, which only sets the domain event id
 * it registers for; the numeric id it emits comes from each incoming event's own type.
 */
internal class PurchaseScreenBurgerConverter(private val eventType: PurchaseScreenEvent.EventType) :
    AbstractBurgerConverter() {

    /**
     * Holds exactly one id, made by appending the type's eventName to the purchaseflow prefix.
     */
    override val domainEventIds: Set<String> = setOf("com.avast.android.purchaseflow.${eventType.eventName}")

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        // An event of any other class produces no output instead of an exception.
        if (event !is PurchaseScreenEvent) {
            return null
        }
        // STARTED and EXIT have no numeric id, so events of those types are dropped here and
        // nothing is emitted for them.
        val eventId = convertToBurgerEventId(event.eventType) ?: return null

        val purchaseFlowBuilder = PurchaseFlow.Builder().apply {
            session_id = event.sessionId
            campaign = Campaign.Builder().apply {
                campaign_id = orNullIfEmpty(event.campaignId)
                category = orNullIfEmpty(event.campaignCategory)
                type = event.campaignType.asDataCatalogCampaignType()
            }.build()
        }

        // License fields are applied only when license info exists; otherwise nothing is written
        // for them.
        event.licenseInfo?.let { licenseInfo ->
            purchaseFlowBuilder.applyLicenseInfo(licenseInfo)
        }

        purchaseFlowBuilder.purchase_screen = buildPurchaseScreen(event, eventId)
        purchaseFlowBuilder.messaging = buildMessaging(event)
        // The price is narrowed to Float for the record. When price or currency is null, the
        // matching field is left unset.
        event.price?.let { purchaseFlowBuilder.price = it.toFloat() }
        event.currency?.let { purchaseFlowBuilder.currency = orNullIfEmpty(it) }

        // Offer details and replacement mode are also optional and are converted only when
        // present.
        event.googleSubscriptionOfferDetails?.let { googleSubsOfferDetails ->
            purchaseFlowBuilder.google_sod = buildSubscriptionOfferDetails(googleSubsOfferDetails)
        }

        event.googleReplacementMode?.let { replacementMode ->
            purchaseFlowBuilder.google_replacement_mode = replacementMode.asDataCatalogGoogleReplacementMode()
        }

        return PurchaseFlowBurgerEvent(
            eventId,
            purchaseFlowBuilder.build()
        )
    }

    /**
     * Copies the subscription offer details into the data catalog type field by field and converts
     * each pricing phase in list order, so an empty phase list gives an empty pricing_phases list.
     */
    private fun buildSubscriptionOfferDetails(
        subscriptionOfferDetails: GoogleSubscriptionOfferDetails
    ): DataCatalogGoogleSubscriptionOfferDetails {
        val pricingPhases = subscriptionOfferDetails.pricingPhases.map { pricingPhase ->
            DataCatalogGoogleSubscriptionOfferDetails.PricingPhase.Builder().apply {
                billing_cycle_count = pricingPhase.billingCycleCount
                billing_period = pricingPhase.billingPeriod
                price_amount_micros = pricingPhase.priceAmountMicros
                price_currency_code = pricingPhase.priceCurrencyCode
                recurrence_mode = pricingPhase.recurrenceMode
            }.build()
        }

        return DataCatalogGoogleSubscriptionOfferDetails.Builder().apply {
            base_plan_id = subscriptionOfferDetails.basePlanId
            offer_id = subscriptionOfferDetails.offerId
            offer_tags = subscriptionOfferDetails.offerTags
            pricing_phases = pricingPhases
        }.build()
    }

    /**
     * eventId must be the value returned by convertToBurgerEventId, because it decides whether
     * shown_sku is written.
     */
    private fun buildPurchaseScreen(event: PurchaseScreenEvent, eventId: Int): PurchaseScreen {
        return PurchaseScreen.Builder().apply {
            screen_id = orNullIfEmpty(event.screenId)
            type = event.screenType.asDataCatalogPurchaseScreenType()
            reason = event.reason.asDataCatalogReason()
            sku = orNullIfEmpty(event.sku)
            error = orNullIfEmpty(event.error)
            origin = Origin.Builder().apply {
                origin_id = orNullIfEmpty(event.originId)
                type = event.originType.asDataCatalogOriginType()
            }.build()
            customer = Customer.Builder().apply {
                product_option = orNullIfEmpty(event.productOption)
                customer_info = orNullIfEmpty(event.customerInfo)
            }.build()
            provider_transaction_id = orNullIfEmpty(event.orderId)
            // The test is recorded only when the string splits on ':' into exactly two parts:
            // 'x:b' gives name x and variant b, while null, 'x' or 'x:b:c' leave ipm_test unset.
            ifIpmTestValid(event.ipmTest) { name, variant ->
                ipm_test = Test.Builder().apply {
                    test_name = name
                    test_variant = variant
                }.build()
            }
            // Theme, web action and section use safe calls, so each one stays null when the event
            // lacks it.
            screen_theme = event.screenTheme?.asDataCatalogScreenTheme()
            val shownSkuIds = event.visibleOffersSkuList
            // shown_sku should be sent only for IMPRESSION and PS_SUBVIEW events
            if (listOf(5, 22).contains(eventId) && shownSkuIds != null) {
                this.shown_sku(shownSkuIds)
            }
            webview_version = event.webViewVersion
            web_action = event.webAction?.asDataCatalogWebAction()
            section = event.section?.asDataCatalogSection()
            total_sections_count = event.totalSectionCount
            web_action_event_type = event.webActionEventType
            // Unlike the other optional fields, missing extras are sent as an empty list rather
            // than null.
            web_action_extras = event.webActionExtras?.asDataCatalogWebActionExtras() ?: emptyList()
        }.build()
    }

    /**
     * Builds the messaging section from the messaging id, a placement derived from the screen
     * type, and the same IPM test as the screen section.
     */
    private fun buildMessaging(event: PurchaseScreenEvent): Messaging {
        return Messaging.Builder().apply {
            messaging_id = event.messagingId
            type = purchaseScreenTypeToMessagingPlacement(event.screenType).asDataCatalogMessagingType()
            ifIpmTestValid(event.ipmTest) { name, variant ->
                ipm_test = Test.Builder().apply {
                    test_name = name
                    test_variant = variant
                }.build()
            }
        }.build()
    }

    /**
     * Only the two overlay screen types get their own placement. Every other type, such as a plain
     * purchase screen, falls back to PURCHASE_SCREEN.
     */
    private fun purchaseScreenTypeToMessagingPlacement(type: PurchaseScreenType): MessagingPlacement {
        return when (type) {
            PurchaseScreenType.PURCHASE_SCREEN_EXIT_OVERLAY -> MessagingPlacement.OVERLAY_EXIT
            PurchaseScreenType.PURCHASE_SCREEN_OVERLAY -> MessagingPlacement.OVERLAY
            else -> MessagingPlacement.PURCHASE_SCREEN
        }
    }

    /**
     * The when covers every enum value, so adding an EventType forces a decision here. A null
     * result means events of that type are never emitted.
     */
    private fun convertToBurgerEventId(type: PurchaseScreenEvent.EventType): Int? = when (type) {
        PurchaseScreenEvent.EventType.STARTED -> null
        PurchaseScreenEvent.EventType.IMPRESSION -> 5
        PurchaseScreenEvent.EventType.UPGRADE -> 6
        PurchaseScreenEvent.EventType.COMPLETE -> 7
        PurchaseScreenEvent.EventType.FAILED -> 8
        PurchaseScreenEvent.EventType.EXIT -> null
        PurchaseScreenEvent.EventType.PAGE_ERROR -> 17
        PurchaseScreenEvent.EventType.WEB_ACTION -> 18
        PurchaseScreenEvent.EventType.OPEN -> 19
        PurchaseScreenEvent.EventType.CLOSE -> 20
        PurchaseScreenEvent.EventType.CONTENT_LOADED -> 21
        PurchaseScreenEvent.EventType.PURCHASE_SCREEN_SUBVIEW -> 22
    }
}
