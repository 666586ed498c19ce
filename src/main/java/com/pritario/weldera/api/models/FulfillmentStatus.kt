/*
 * Lists six fulfillment states as enum constants with no behaviour attached.
 */
package com.pritario.weldera.api.models

enum class FulfillmentStatus {
    ENROLLED, PENDING, CANCELLED, ERROR, DEFERRED, NOT_AVAILABLE
}
