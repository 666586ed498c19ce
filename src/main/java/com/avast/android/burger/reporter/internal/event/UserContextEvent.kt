package com.avast.android.burger.reporter.internal.event

import com.avast.android.burger.event.TemplateBurgerEvent

/**
 * Data wrapper for proper blob encoding
 */
class UserContextEvent(
    payload: UserContextEventPayload
) : TemplateBurgerEvent(
    newBuilder()
        .setBlobType(1)
        .setBlob(createBlob(payload).encode())
        .setEventType(EVENT_TYPE)
)
