/*
 * Collects keyed pairs from upstream through MergeListCollector, which replaces the matching entry
 * in the shared merged list and emits a copy.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MergeListFlow<T>(
  private val upstream: Flow<Pair<Any?, T>>,
  private val merged: MutableList<Pair<Any?, T>>,
) : Flow<List<Pair<Any?, T>>> {
  override suspend fun collect(collector: FlowCollector<List<Pair<Any?, T>>>) {
    upstream.collect(MergeListCollector(collector, merged))
  }
}
