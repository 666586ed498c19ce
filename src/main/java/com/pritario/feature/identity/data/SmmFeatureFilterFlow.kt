/*
 * Wraps a ProductFeatures flow so that values failing SmmFeatureFilterCollector's availability
 * check are dropped rather than replaced.
 */
package com.pritario.feature.identity.data

import com.rendavia.weldera.core.api.models.ProductFeatures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmmFeatureFilterFlow(
    private val flow: Flow<ProductFeatures>,
    private val smmManager: SmmManager,
) : Flow<ProductFeatures> {
    override suspend fun collect(collector: FlowCollector<ProductFeatures>) {
        // Each collect call gets its own filter, which reads the associated members again for
        // every value.
        flow.collect(SmmFeatureFilterCollector(collector, smmManager))
    }
}
