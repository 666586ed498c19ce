/*
 * Maps a flow of feature/FTUX pair lists to a flow of single statuses, with each collection
 * routing the source through a new FtuxRankCollector.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FtuxRankFlow(private val source: Flow<List<Pair<Feature, FeatureStatus.Ftux?>>>) : Flow<FeatureStatus.Ftux> {
    override suspend fun collect(collector: FlowCollector<FeatureStatus.Ftux>) {
        val sub = FtuxRankCollector<Any?>(collector)
        source.collect(sub)
    }
}
