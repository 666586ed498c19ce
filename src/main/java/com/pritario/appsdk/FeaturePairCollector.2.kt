/*
 * Tags every setup status it receives, null included, with the one feature given at construction
 * and emits the pair downstream.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class FeaturePairCollector<T>(
    private val collector: FlowCollector<Pair<Feature, FeatureStatus.Setup?>>,
    private val element: Feature
) : FlowCollector<FeatureStatus.Setup?> {

    override suspend fun emit(value: FeatureStatus.Setup?) {
        collector.emit(element to value)
    }
}
