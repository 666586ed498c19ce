/*
 * Turns each emitted list of feature/entitlement pairs into the list of features whose entitlement
 * is visible.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureFlowMapCollector<T>(
  private val downstream: FlowCollector<T>,
) : FlowCollector<List<Pair<Feature, FeatureStatus.Entitlement>>> {
  override suspend fun emit(value: List<Pair<Feature, FeatureStatus.Entitlement>>) {
    // Input order is kept, e.g. [(a, visible), (b, hidden)] yields [a].
    downstream.emit(value.mapNotNull { feature -> feature.takeIf { it.second.visible }?.first } as T)
  }
}
