/*
 * Six fulfillment states; only ENROLLED counts as fulfilled, and PENDING and DEFERRED do not.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

enum class FulfillmentStatus {
    ENROLLED,

    PENDING,

    CANCELLED,

    ERROR,

    DEFERRED,

    NOT_AVAILABLE;

    fun isFulfilled(): Boolean {
        return ENROLLED == this
    }
}
