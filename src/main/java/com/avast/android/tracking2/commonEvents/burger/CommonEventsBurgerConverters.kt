package com.avast.android.tracking2.commonEvents.burger

import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.api.ConverterInitializer

/**
 * Registers common Burger converters in to [Converter] store.
 */
fun ConverterInitializer<Converter<*>>.registerCommonEventsBurgerConverters(burgerTopic: Int) {
	// All three converters share one topic and differ only in the second event-type element: 100,
	// 101 or 102.
	arrayOf(
			// UI Element
			UiElementEventBurgerConverter(burgerTopic),
			// Feature change
			FeatureStateChangedEventBurgerConverter(burgerTopic),
			// App Action
			AppActionEventEventBurgerConverter(burgerTopic)
	).forEach { addConverter(it) }
}
