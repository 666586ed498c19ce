/*
 * Wraps a source flow so that collectors see only its exit-overlay results, with
 * ExitOfferFilterCollector applying the test.
 */
package com.pritario.feature.licensing

import com.avast.android.campaigns.TypedScreenRequestKeyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExitOfferFilterFlow(
    private val source: Flow<TypedScreenRequestKeyResult>,
) : Flow<TypedScreenRequestKeyResult> {
    override suspend fun collect(collector: FlowCollector<TypedScreenRequestKeyResult>) {
        // Each call to collect collects the source anew, in the caller's coroutine.
        source.collect(ExitOfferFilterCollector(collector))
    }
}
