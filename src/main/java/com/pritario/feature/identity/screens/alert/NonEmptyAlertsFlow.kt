/*
 * Exposes an upstream alert flow through NonEmptyAlertsCollector, so collectors receive only Right
 * values that hold at least one alert.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyAlertsFlow(
    private val flow: Flow<Either<CharSequence, List<Alert>>>,
): Flow<Either<CharSequence, List<Alert>>> {
    /**
     * Each call to collect collects the upstream flow again through a new filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<Either<CharSequence, List<Alert>>>) = flow.collect(NonEmptyAlertsCollector(collector))
}
