/*
 * Collapses each incoming list of feature/FTUX pairs into one status by calling rank() on the
 * statuses, and emits it.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class FtuxRankCollector<T>(private val collector: FlowCollector<@JvmSuppressWildcards FeatureStatus.Ftux>) :
    FlowCollector<@JvmSuppressWildcards List<Pair<Feature, FeatureStatus.Ftux?>>> {

    override suspend fun emit(value: @JvmSuppressWildcards List<Pair<Feature, FeatureStatus.Ftux?>>) {
        // Throws a NullPointerException if any pair has no status yet.
        val list = value.map { it.second!! }
        val status = list.rank()
        collector.emit(status)
    }
}
