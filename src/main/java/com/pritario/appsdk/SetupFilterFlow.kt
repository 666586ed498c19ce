/*
 * Wraps a flow of feature/setup lists so that collecting it goes through SetupFilterCollector,
 * which holds back any list where a status is still null.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupFilterFlow(private val source: Flow<List<Pair<Feature, FeatureStatus.Setup?>>>) : Flow<List<Pair<Feature, FeatureStatus.Setup?>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Feature, FeatureStatus.Setup?>>>) {
        source.collect(SetupFilterCollector<Any?>(collector))
    }
}
