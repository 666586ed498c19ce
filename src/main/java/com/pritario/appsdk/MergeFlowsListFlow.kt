package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the [Pair] values of [upstream] into [merged], where [Pair.first] identifies the entry to
 * replace, and emits a copy of the whole updated list on every upstream value.
 */
class MergeFlowsListFlow(
   private val upstream: Flow<Pair<Any?, Any?>>,
   private val merged: MutableList<Pair<Any?, Any?>>
) : Flow<List<Pair<Any?, Any?>>> {
   override suspend fun collect(collector: FlowCollector<List<Pair<Any?, Any?>>>) {
      // The same merged list is changed in place, so replacements carry over into later
      // collections of this flow.
      upstream.collect(MergeFlowsListCollector(collector, merged))
   }
}
