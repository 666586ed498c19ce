/*
 * Turns a flow of results into a flow of plain alert lists, unwrapping each item through
 * RightAlertsCollector.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RightAlertsFlow(
    private val source: Flow<Either<CharSequence, List<Alert>>>
) : Flow<List<Alert>> {

    /**
     * The source must emit only Right values, because each one is cast.
     */
    override suspend fun collect(collector: FlowCollector<List<Alert>>) {
        source.collect(
            RightAlertsCollector(collector)
        )
    }
}
