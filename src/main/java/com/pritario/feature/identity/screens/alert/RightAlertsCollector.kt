package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert

import kotlinx.coroutines.flow.FlowCollector

// Unwraps each result, which is expected to be a successful alert list.
class RightAlertsCollector(
    private val collector: FlowCollector<List<Alert>>
) : FlowCollector<Either<CharSequence, List<Alert>>> {

    override suspend fun emit(value: Either<CharSequence, List<Alert>>) {
        // A Left value fails this cast with ClassCastException, so the source must already hold
        // only Right values.
        collector.emit((value as Either.Right<List<Alert>>).value)
    }
}
