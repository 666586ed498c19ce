/*
 * Applies each incoming feature/setup pair to a shared mutable list and emits a copy of the whole
 * list.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class MergedListCollector<T>(
    private val collector: FlowCollector<@JvmSuppressWildcards List<Pair<Feature, FeatureStatus.Setup?>>>,
    private val merged: @JvmSuppressWildcards MutableList<Pair<Feature, FeatureStatus.Setup?>>
) : FlowCollector<@JvmSuppressWildcards Pair<Feature, FeatureStatus.Setup?>> {

    override suspend fun emit(value: @JvmSuppressWildcards Pair<Feature, FeatureStatus.Setup?>) {
        val index = merged.indexOfFirst { it.first == value.first }
        // Only the first entry for that feature is replaced. A feature not in the list changes
        // nothing, yet a copy is still emitted.
        if (index != -1) {
            merged[index] = value
        }

        collector.emit(merged.toList())
    }
}
