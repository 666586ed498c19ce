package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class SetupFilterCollector<T>(private val collector: FlowCollector<List<Pair<Feature, FeatureStatus.Setup?>>>) :
    FlowCollector<List<Pair<Feature, FeatureStatus.Setup?>>> {

    // Passes a list on only once every feature has reported its setup status.
    override suspend fun emit(value: List<Pair<Feature, FeatureStatus.Setup?>>) {
        // all() is true for an empty list, so an empty list is always passed on.
        if (value.all { it.second != null }) {
            collector.emit(value)
        }
    }
}
