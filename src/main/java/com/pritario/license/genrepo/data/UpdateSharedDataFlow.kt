/*
 * Wraps an upstream Data flow so that collecting it yields UpdateSharedDataCollector's remaining
 * seconds, or null, for each item.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.data.LicenseRepository.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSharedDataFlow constructor(
    private val upstream: Flow<Data>,
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        UpdateSharedDataCollector(collector).run {
            upstream.collect(this)
        }
    }
}
