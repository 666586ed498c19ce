package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

internal class MergeListCollector<T>(
  private val downstream: FlowCollector<List<Pair<Any?, T>>>,
  private val merged: MutableList<Pair<Any?, T>>,
) : FlowCollector<Pair<Any?, T>> {
  override suspend fun emit(value: Pair<Any?, T>) {
    // Replace the entry with the same key and emit a snapshot of the whole list
    val index = merged.indexOfFirst { it.first == value.first }
    // A key not already in merged is not added, but a snapshot is still emitted.
    if (index != -1) {
      merged[index] = value
    }
    // Emitting a copy keeps later replacements from altering lists already sent downstream.
    downstream.emit(merged.toList())
  }
}
