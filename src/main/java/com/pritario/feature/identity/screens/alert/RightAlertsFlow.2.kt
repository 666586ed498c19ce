/*
 * Maps a flow of Either alert results to a flow of bare alert lists by collecting through
 * RightAlertsCollector.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RightAlertsFlow(
    private val flow: Flow<Either<CharSequence, List<Alert>>>,
): Flow<List<Alert>> {
    /**
     * Unlike a filter, this passes every emission on, so a Left from upstream fails the
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<List<Alert>>) = flow.collect(RightAlertsCollector(collector))
}
