package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that maps each emitted list of feature/setup pairs to the ranked
 * [FeatureStatus.Setup] and emits it downstream.
 *
 * @see GroupFeatureSetupMap
 * @see rank
 */
class GroupFeatureSetupMapCollector<T>(
    private val collector: FlowCollector<FeatureStatus.Setup>
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A value that is not a List throws here, and any pair with a null setup throws at the !!.
        val statuses = (value as List<Pair<Feature, FeatureStatus.Setup?>>)
            .map { it.second!! }
        val rank = statuses.rank()
        collector.emit(rank)
    }
}
