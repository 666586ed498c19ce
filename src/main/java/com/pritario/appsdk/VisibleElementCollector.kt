/*
 * Tags each entitlement from one feature's flow with that feature, so pairs from merged streams
 * stay attributable downstream.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class VisibleElementCollector(
    val collector: FlowCollector<Pair<Feature, FeatureStatus.Entitlement>>,
    val element: Feature,
) : FlowCollector<FeatureStatus.Entitlement> {
    override suspend fun emit(value: FeatureStatus.Entitlement) {
        collector.emit(element to value)
    }
}
