/*
 * Wraps an upstream Data flow so that collecting it yields only the items
 * UpdateOxygenFilterCollector lets through, in upstream order.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.data.LicenseRepository.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateOxygenFilterFlow constructor(
    private val upstream: Flow<Data>,
) : Flow<Data> {
    override suspend fun collect(collector: FlowCollector<Data>) {
        UpdateOxygenFilterCollector(collector).run {
            upstream.collect(this)
        }
    }
}
