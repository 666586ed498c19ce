package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapping [Flow] class that consumes upstream Flow<Any?>s emitted values and maps to
 * [Flow]<[FeatureStatus.Setup]> further consumed directly by [GroupFeature.setup].
 *
 * @see rank
 */
class GroupFeatureSetupMap(private val source: Flow<Any?>) : Flow<FeatureStatus.Setup> {

    /**
     * Each collect starts a fresh collection of source through a new collector, so collectors
     * share no state.
     */
    override suspend fun collect(collector: FlowCollector<FeatureStatus.Setup>) {
        source.collect(GroupFeatureSetupMapCollector<Any?>(collector))
    }
}
