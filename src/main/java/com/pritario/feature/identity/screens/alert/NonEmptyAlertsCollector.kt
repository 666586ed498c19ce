/*
 * Filters emissions before forwarding them to a downstream collector, so only successful,
 * non-empty alert lists get through.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyAlertsCollector(
    private val collector: FlowCollector<Either<CharSequence, List<Alert>>>,
) : FlowCollector<Either<CharSequence, List<Alert>>> {
    override suspend fun emit(value: Either<CharSequence, List<Alert>>) {
        // Left values and Right values with empty lists are both dropped without any signal, so
        // downstream sees nothing for errors.
        if(value is Either.Right && value.value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
