/*
 * Wraps an upstream Data flow so that collecting it syncs Oxygen per item and yields
 * UpdateOxygenMapCollector's Boolean for each item, in order.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.data.LicenseRepository.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateOxygenMapFlow constructor(
    private val upstream: Flow<Data>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        UpdateOxygenMapCollector(collector).run {
            upstream.collect(this)
        }
    }
}
