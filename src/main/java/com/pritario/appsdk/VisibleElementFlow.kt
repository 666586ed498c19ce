/*
 * Wraps one feature's entitlement flow so each collection runs it through VisibleElementCollector,
 * emitting (feature, entitlement) pairs instead of bare statuses.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibleElementFlow(
    val upstream: Flow<FeatureStatus.Entitlement>,
    val element: Feature,
) : Flow<Pair<Feature, FeatureStatus.Entitlement>> {
    override suspend fun collect(collector: FlowCollector<Pair<Feature, FeatureStatus.Entitlement>>) {
        upstream.collect(VisibleElementCollector(collector, element))
    }
}
