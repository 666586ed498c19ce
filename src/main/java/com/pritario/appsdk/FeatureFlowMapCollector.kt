package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class FeatureFlowMapCollector(
    private val collector: FlowCollector<List<Feature>>,
    private val app: App,
    private val featureIds: Set<String>
) : FlowCollector<Boolean> {

    /**
     * The Boolean value is never read; each emission only triggers a fresh read of
     * app.features.
     */
    override suspend fun emit(value: Boolean) {
        // An empty id set selects every feature; the result follows the order of the requested ids.
        val features = app.features.filter {
            featureIds.isEmpty() || it.featureId in featureIds
        }
        collector.emit(features.orderByFeatureId(featureIds))
    }
}
