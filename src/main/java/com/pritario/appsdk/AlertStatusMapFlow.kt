package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow implementation for mapping a list of pairs of features to alert statuses to their highest-ranked AlertStatus.
 *
 * @param upstream The source Flow providing lists of features paired with their AlertStatus
 */
internal class AlertStatusMapFlow(private val upstream: Flow<List<Pair<Feature, FeatureStatus.AlertStatus?>>>) : Flow<FeatureStatus.AlertStatus> {
    override suspend fun collect(collector: FlowCollector<FeatureStatus.AlertStatus>) {
        // Each collection wraps collector anew; every upstream list reaches it as a single ranked
        // status.
        upstream.collect(AlertStatusMapCollector(collector))
    }
}
