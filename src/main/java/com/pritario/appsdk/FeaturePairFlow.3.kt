/*
 * Turns a flow of setup statuses for one feature into a flow of feature/status pairs, collecting
 * the source through a FeaturePairCollector each time it is collected.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeaturePairFlow(
    private val source: Flow<FeatureStatus.Setup?>,
    private val element: Feature
) : Flow<Pair<Feature, FeatureStatus.Setup?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Feature, FeatureStatus.Setup?>>) {
        source.collect(FeaturePairCollector<Any?>(collector, element))
    }
}
