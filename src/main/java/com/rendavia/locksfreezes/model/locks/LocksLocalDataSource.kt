/*
 * In-memory holder of a single LocksData snapshot in a MutableStateFlow; observers see the live
 * flow, and writers replace, transform or reset it.
 */
package com.rendavia.locksfreezes.model.locks

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class LocksLocalDataSource {

  private val data = MutableStateFlow(LocksData())

  fun observe(): StateFlow<LocksData> = data

  fun get(): LocksData = data.value

  fun store(newData: LocksData) {
    data.value = newData
  }

  /**
   * The flow's update retries with compare-and-set, so concurrent transforms are not lost.
   */
  fun update(transform: (LocksData) -> LocksData) {
    data.update(transform)
  }

  fun clear() {
    data.value = LocksData()
  }
}
