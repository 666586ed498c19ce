/*
 * Tags every value from the upstream with a fixed element and emits the resulting pair downstream.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

internal class MergeElementCollector<T>(
  private val downstream: FlowCollector<Pair<Any?, T>>,
  private val element: Any?,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    downstream.emit(Pair(element, value))
  }
}
