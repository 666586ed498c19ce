/*
 * Exposes a source flow of results with only non-empty alert lists kept, by routing collection
 * through NonEmptyAlertCollector.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyAlertFlow(
    private val source: Flow<Either<CharSequence, List<Alert>>>
) : Flow<Either<CharSequence, List<Alert>>> {

    /**
     * Each collect call collects the source again with a fresh filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<Either<CharSequence, List<Alert>>>) {
        source.collect(
            NonEmptyAlertCollector(collector)
        )
    }
}
