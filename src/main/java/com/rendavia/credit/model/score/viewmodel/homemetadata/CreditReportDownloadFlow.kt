/*
 * Maps a flow of credit results to booleans by collecting the upstream through a
 * CreditReportDownloadMapCollector that wraps the downstream collector.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreditReportDownloadFlow constructor(
    private val upstream: Flow<CreditResult>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CreditReportDownloadMapCollector(collector))
    }
}
