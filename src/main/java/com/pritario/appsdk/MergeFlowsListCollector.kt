package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

// Replaces the entry whose key (Pair.first) matches the incoming pair and emits a snapshot of all entries.
class MergeFlowsListCollector(
   private val collector: FlowCollector<List<Pair<Any?, Any?>>>,
   private val merged: MutableList<Pair<Any?, Any?>>
) : FlowCollector<Pair<Any?, Any?>> {
   override suspend fun emit(value: Pair<Any?, Any?>) {
      var h = -1
      for ((index, pair) in merged.withIndex()) {
         // Only the first match is replaced; later entries with the same key keep their old
         // values.
         if (pair.first == value.first) {
            h = index
            break
         }
      }
      // An unknown key adds nothing and the list never grows, yet a snapshot is still emitted.
      if (h != -1) {
         merged[h] = value
      }
      collector.emit(merged.toList())
   }
}
