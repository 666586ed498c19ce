package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every value of [upstream] into a [Pair] whose [Pair.first] is [element], so that the value
 * can later be related to the upstream it came from.
 */
class MergeFlowsPairFlow(
   private val upstream: Flow<Any?>,
   private val element: Any?
) : Flow<Pair<Any?, Any?>> {

   override suspend fun collect(collector: FlowCollector<Pair<Any?, Any?>>) {
      // Each collect call collects upstream again and tags every value with the same element.
      upstream.collect(MergeFlowsPairCollector(collector, element))
   }

}
