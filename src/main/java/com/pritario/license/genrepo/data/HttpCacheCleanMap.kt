/*
 * Turns a data flow into a Unit flow: each upstream value becomes one Unit sent to the collector.
 */
package com.pritario.license.genrepo.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HttpCacheCleanMap(
    private val upstream: Flow<LicenseRepository.Data>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(HttpCacheCleanMapCollector(collector))
    }
}
