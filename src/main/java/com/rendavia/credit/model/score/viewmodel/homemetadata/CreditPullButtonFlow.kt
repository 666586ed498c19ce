/*
 * Maps a boolean flow into pull-button triples by wrapping each downstream collector in a
 * CreditPullButtonMapCollector. Nothing runs until collect is called.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditResult
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreditPullButtonFlow constructor(
    private val upstream: Flow<Boolean>,
    private val viewModel: CreditProviderHomeScreenMetaDataViewModel,
    private val result: CreditResult
) : Flow<Triple<Boolean, Boolean, StringDesc?>> {
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, Boolean, StringDesc?>>) {
        // Every value shares the one result, so only the second element follows the upstream.
        upstream.collect(CreditPullButtonMapCollector(collector, viewModel, result))
    }
}
