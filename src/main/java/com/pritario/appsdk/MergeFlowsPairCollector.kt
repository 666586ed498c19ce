/*
 * Emits each incoming value as Pair(element, value); element stays the same for every emission.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class MergeFlowsPairCollector(
   private val collector: FlowCollector<Pair<Any?, Any?>>,
   private val element: Any?
) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      collector.emit(Pair(element, value))
   }
}
