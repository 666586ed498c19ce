package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.weldera.util.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects upstream and maps result to Boolean via inner OpenCasesMapCollector.
 */
class OpenCasesFlow(
    private val upstream: Flow<Either<*, *>?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream value, null included, becomes exactly one Boolean for the collector.
        upstream.collect(OpenCasesMapCollector(collector))
    }
}
