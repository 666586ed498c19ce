/*
 * Filters a stream of results that are either errors or alert lists by wrapping a downstream
 * collector and forwarding only selected values to it.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert

import kotlinx.coroutines.flow.FlowCollector

// Passes on only successful results that carry at least one alert.
class NonEmptyAlertCollector(
    private val collector: FlowCollector<Either<CharSequence, List<Alert>>>
) : FlowCollector<Either<CharSequence, List<Alert>>> {

    override suspend fun emit(value: Either<CharSequence, List<Alert>>) {
        // Left results and empty lists are dropped silently.
        if (value is Either.Right<List<Alert>> && value.value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
