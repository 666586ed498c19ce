package com.weldera.memberapp.ipmconfig

import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.analytics.sender.proto.CustomParam
import com.avast.android.burger.event.TemplateBurgerEvent

/**
 * eventId becomes the last event type id. The blob is the encoded PurchaseFlow, tagged with blob
 * type 1.
 */
class LLPurchaseFlowBurgerEvent(val eventId: Int, purchaseFlow: PurchaseFlow, customParams: List<CustomParam>?) :
    TemplateBurgerEvent(
        TemplateBurgerEvent.newBuilder()
            // Event type ids; the last one is the given purchase flow event id
            .setEventType(listOf(63, 1, eventId))
            .setCustomParams(customParams)
            .setBlobType(1)
            .setBlob(purchaseFlow.encode())
    )
