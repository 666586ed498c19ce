/*
 * Passes on only exit-overlay screen results to the wrapped collector and drops every other type,
 * so ExitOfferFilterFlow can filter a source.
 */
package com.pritario.feature.licensing

import com.avast.android.campaigns.ScreenType
import com.avast.android.campaigns.TypedScreenRequestKeyResult
import kotlinx.coroutines.flow.FlowCollector

class ExitOfferFilterCollector(
    private val downstream: FlowCollector<TypedScreenRequestKeyResult>,
) : FlowCollector<TypedScreenRequestKeyResult> {
    override suspend fun emit(value: TypedScreenRequestKeyResult) {
        // A value of any other type is dropped without a trace, so downstream may receive nothing.
        if (value.type == ScreenType.EXIT_OVERLAY) {
            downstream.emit(value)
        }
    }
}
