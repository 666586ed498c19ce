/*
 * Builds one stream of FTUX status lists for the given features and emits all of it into the
 * caller's collector. Each feature whose FTUX LiveData is present becomes a per-feature flow.
 * These flows are merged and folded into a list of pairs that starts with null statuses.
 */
package com.pritario.appsdk

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

class FtuxVisibleFeatureFlow {
    suspend operator fun invoke(
        collector: FlowCollector<@JvmSuppressWildcards List<Pair<Feature, FeatureStatus.Ftux?>>>,
        features: @JvmSuppressWildcards List<Feature>
    ) {
        // Seed list with one entry per participating feature, in input order, handed to
        // FtuxMergedFlow.
        val pairs = mutableListOf<Pair<Feature, FeatureStatus.Ftux?>>()
        val flows = mutableListOf<Flow<Pair<Feature, FeatureStatus.Ftux?>>>()

        // Only features exposing an FTUX status take part; each starts with no status yet.
        for (element in features) {
            val ftux = element.ftux
            val flow = ftux?.asFlow()

            flow?.let {
                pairs.add(element to null)
                flows.add(FtuxFeatureFlow(it, element))
            }
        }

        val mergedFlows =
            if (flows.isEmpty()) {
                // With no participating features, a single empty list is emitted and the stream
                // completes.
                flowOf(emptyList<Pair<Feature, FeatureStatus.Ftux?>>())
            } else {
                val combined = flows.merge()
                // Consecutive equal lists are dropped.
                FtuxMergedFlow(combined, pairs).distinctUntilChanged()
            }

        collector.emitAll(mergedFlows)
    }
}
