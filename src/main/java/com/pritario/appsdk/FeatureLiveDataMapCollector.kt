/*
 * Forwards each feature list downstream as a set, collapsing duplicates that compare equal.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class FeatureLiveDataMapCollector(private val collector: FlowCollector<Set<Feature>>) :
   FlowCollector<List<Feature>> {
   override suspend fun emit(value: List<Feature>) {
      collector.emit(value.toSet())
   }
}
