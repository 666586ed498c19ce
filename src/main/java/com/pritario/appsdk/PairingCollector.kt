/*
 * Tags every upstream value with a fixed feature and emits it downstream as a feature-value pair.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

internal class PairingCollector<T>(
    private val unsafeFlow: FlowCollector<Pair<Feature, T>>,
    private val element: Feature
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit(Pair(element, value))
    }
}
