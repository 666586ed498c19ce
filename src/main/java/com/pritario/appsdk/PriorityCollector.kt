/*
 * Replaces each entry point's priority with the value for its fragment tag in the app's priority
 * map, then forwards the same list.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector

internal class PriorityCollector<T>(
    private val unsafeFlow: FlowCollector<List<EntryPoint>>,
    private val app: App
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        with((value as List<EntryPoint>)) {
            // Tags missing from the map keep their current priority. The entry points are changed
            // in place rather than copied.
            forEach { entryPoint ->
                entryPoint.priority =
                    app.entryPointTagPriorityMap.getOrDefault(
                        entryPoint.fragmentTag,
                        entryPoint.priority
                    )
            }
        }

        unsafeFlow.emit(value)
    }
}
