/*
 * Maps a UiElementEvent into a Burger event whose blob is an ActivityBlob wrapping one
 * ActivityObject. That object is built from the screen name, element name and category. The
 * converter handles the id "ui_element_event", and any other event type returns null.
 */
package com.avast.android.tracking2.commonEvents.burger

import com.avast.analytics.proto.blob.aone.ActivityBlob
import com.avast.analytics.proto.blob.aone.ActivityObject
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter
import com.avast.android.tracking2.commonEvents.UiElementEvent

class UiElementEventBurgerConverter(private val burgerTopic: Int) : AbstractBurgerConverter() {
	override val domainEventIds = setOf("ui_element_event")

	override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
		return (event as? UiElementEvent)?.let {
			// The when is an expression with no else, so adding an action value stops compilation
			// until it gets an id. VIEW gives [burgerTopic, 100, 1] and CLICK gives [burgerTopic,
			// 100, 2].
			val eventId = when (it.action) {
				UiElementEvent.UiElementAction.VIEW -> 1
				UiElementEvent.UiElementAction.CLICK -> 2
			}
			val blob = createBlob(it)
			GenericBlobBurgerEvent(listOf(burgerTopic, 100 /* ActivityBurgerId */, eventId), blob.encode()) { ActivityBlob.ADAPTER.decode(it).toString() }
		}
	}

	private fun createBlob(event: UiElementEvent): ActivityBlob {
		return ActivityBlob.Builder()
				.object_(ActivityObject.Builder()
						.view(event.screenName)
						.label(event.elementName)
						.category(event.category)
						.build())
				.build()
	}
}
