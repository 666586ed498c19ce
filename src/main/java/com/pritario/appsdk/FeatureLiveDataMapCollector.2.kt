/*
 * Converts each emitted list into a set before passing it downstream, which drops duplicate
 * elements.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureLiveDataMapCollector<T, S>(
  private val downstream: FlowCollector<T>,
) : FlowCollector<S> {
  override suspend fun emit(value: S) {
    downstream.emit((value as List<*>).toSet() as T)
  }
}
