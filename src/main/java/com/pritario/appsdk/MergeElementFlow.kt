/*
 * Wraps an upstream flow so each value is emitted paired with a fixed element, via
 * MergeElementCollector.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MergeElementFlow<T>(
  private val upstream: Flow<T>,
  private val element: Any?,
) : Flow<Pair<Any?, T>> {
  override suspend fun collect(collector: FlowCollector<Pair<Any?, T>>) {
    upstream.collect(MergeElementCollector(collector, element))
  }
}
