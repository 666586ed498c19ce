/*
 * Three constants naming deferral states, with no behaviour of their own.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

enum class DeferredState {
    PENDING_PII,
    ALL_SERVICE_ACTIVE,
    PENDING_CREDIT,
}
