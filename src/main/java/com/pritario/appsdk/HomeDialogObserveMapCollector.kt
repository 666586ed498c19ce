/*
 * Folds each emitted list of entry point results into the single highest-priority entry point with
 * its feature id, or into null when no result has any.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

class HomeDialogObserveMapCollector<T>(
    private val collector: FlowCollector<Pair<EntryPoint, String>?>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val featurePair = (value as List<EntryPointResult>)
            .fold(null) { current: Pair<EntryPoint, String>?, result: EntryPointResult ->
                // Keep the entry point with the highest priority seen so far.
                var best = current
                val entryPoints = result.entryPoints
                // A result with null entry points leaves the current best unchanged.
                if (entryPoints != null) {
                    for (point in entryPoints) {
                        // Only a strictly higher priority replaces the current best, so for
                        // priorities 2, 5, 5 the first 5 is kept.
                        if (best != null && best.first.priority >= point.priority) continue
                        best = point to result.feature.featureId
                    }
                }
                best
            }
        collector.emit(featurePair)
    }
}
