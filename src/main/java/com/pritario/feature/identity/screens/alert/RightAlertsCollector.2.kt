/*
 * Unwraps Either results into their alert lists for a downstream collector that takes plain lists.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.FlowCollector

internal class RightAlertsCollector(
    private val collector: FlowCollector<List<Alert>>,
) : FlowCollector<Either<CharSequence, List<Alert>>> {
    override suspend fun emit(value: Either<CharSequence, List<Alert>>) {
        // A Left value makes this cast throw ClassCastException, so the upstream must emit only
        // Right values.
        collector.emit((value as Either.Right<List<Alert>>).value)
    }
}
