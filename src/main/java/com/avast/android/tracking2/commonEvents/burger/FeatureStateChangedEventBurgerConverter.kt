/*
 * Turns a FeatureStateChangedEvent into a Burger event whose blob is an encoded FeatureBlob
 * holding the feature name and origin, for the id "feature_state_changed_event". Any other event
 * type gives null.
 */
package com.avast.android.tracking2.commonEvents.burger

import com.avast.analytics.proto.blob.aone.FeatureBlob
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter
import com.avast.android.tracking2.commonEvents.FeatureStateChangedEvent

class FeatureStateChangedEventBurgerConverter(private val burgerTopic: Int) : AbstractBurgerConverter() {
	override val domainEventIds = setOf("feature_state_changed_event")

	override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
		return (event as? FeatureStateChangedEvent)?.let {
			// Activation picks event id 1 and deactivation 2. For example, activated=true gives
			// type [burgerTopic, 101, 1].
			val eventId = if (it.activated) 1 else 2
			val blob = createBlob(it)
			GenericBlobBurgerEvent(listOf(burgerTopic, 101 /* FeatureBurger */, eventId), blob.encode()) { FeatureBlob.ADAPTER.decode(it).toString() }
		}
	}

	private fun createBlob(event: FeatureStateChangedEvent): FeatureBlob {
		return FeatureBlob.Builder()
				.feature_id(event.featureName)
				.f_origin_id(event.origin)
				.build()
	}
}
