/*
 * Wraps an event type array alone into a tracking event without payload.
 */
package com.avast.android.campaigns.converter.burger

import com.avast.android.burger.event.TemplateBurgerEvent

internal class BurgerBloblessEvent(eventType: IntArray) :
    TemplateBurgerEvent(TemplateBurgerEvent.newBuilder().setEventType(eventType))
