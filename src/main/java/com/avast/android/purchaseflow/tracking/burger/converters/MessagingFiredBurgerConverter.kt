/*
 * Converts a MessagingFiredEvent into a PurchaseFlowBurgerEvent with the fixed burger id 1. The
 * PurchaseFlow payload nests a Messaging block with the id, the converted type and an optional IPM
 * test, plus a Campaign block with the id, category and converted type; any other DomainEvent
 * yields null.
 */
package com.avast.android.purchaseflow.tracking.burger.converters

import com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign
import com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.analytics.proto.blob.mobilepurchaseflow.Test
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.PurchaseFlowBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogCampaignType
import com.avast.android.purchaseflow.tracking.burger.asDataCatalogMessagingType
import com.avast.android.purchaseflow.tracking.events.MessagingFiredEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Transforms [MessagingFiredEvent] to [PurchaseFlowBurgerEvent].
 */
class MessagingFiredBurgerConverter : AbstractBurgerConverter() {
    override val domainEventIds = setOf("com.avast.android.purchaseflow.fire_messaging")

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is MessagingFiredEvent) {
            PurchaseFlowBurgerEvent(
                1,
                PurchaseFlow.Builder().apply {
                    session_id = event.sessionId
                    // Messaging is filled through the builder's fields inside apply, so ipm_test
                    // can be set conditionally in the same block.
                    messaging = Messaging.Builder().apply {
                        messaging_id = event.messagingId
                        type = event.messagingType.asDataCatalogMessagingType()
                        // ipm_test is set only when ifIpmTestValid invokes this lambda with a test
                        // name and variant; otherwise the field stays unset.
                        event.ifIpmTestValid { testName, testVariant ->
                            ipm_test = Test.Builder()
                                    .test_name(testName)
                                    .test_variant(testVariant)
                                    .build()
                        }
                    }.build()
                    // Campaign id and category are passed as they are, with no orNullIfEmpty step,
                    // unlike in the limited offer banner converter.
                    campaign = Campaign.Builder()
                        .campaign_id(event.campaignId)
                        .category(event.campaignCategory)
                        .type(event.campaignType.asDataCatalogCampaignType())
                        .build()
                    }.build())
        } else {
            null
        }
    }
}
