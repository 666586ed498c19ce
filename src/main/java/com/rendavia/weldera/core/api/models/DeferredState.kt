package com.rendavia.weldera.core.api.models

/** The state of a member's deferred services. */
enum class DeferredState {
    PENDING_PII,
    ALL_SERVICE_ACTIVE,
    PENDING_CREDIT,
}
