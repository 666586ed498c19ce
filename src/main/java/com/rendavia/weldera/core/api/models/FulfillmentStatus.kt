package com.rendavia.weldera.core.api.models

/** How far a product feature's fulfillment has got. */
enum class FulfillmentStatus {
    ENROLLED, PENDING, CANCELLED, ERROR, DEFERRED, NOT_AVAILABLE
}
