/*
 * Turns a stream of single feature/setup pairs into a stream of whole lists. Every collection
 * updates the same caller-supplied list, so its contents carry over between collections.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MergedListFlow(
    private val source: Flow<Pair<Feature, FeatureStatus.Setup?>>,
    private val merged: @JvmSuppressWildcards MutableList<Pair<Feature, FeatureStatus.Setup?>>
) : Flow<@JvmSuppressWildcards List<Pair<Feature, FeatureStatus.Setup?>>> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards List<Pair<Feature, FeatureStatus.Setup?>>>) {
        val sub = MergedListCollector<Any?>(collector, merged)
        source.collect(sub)
    }
}
