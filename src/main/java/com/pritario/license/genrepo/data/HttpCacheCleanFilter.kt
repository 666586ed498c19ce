/*
 * Wraps a data flow so that each collection passes through HttpCacheCleanFilterCollector, which
 * drops values whose change source is INIT.
 */
package com.pritario.license.genrepo.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HttpCacheCleanFilter(
    private val upstream: Flow<LicenseRepository.Data>,
) : Flow<LicenseRepository.Data> {
    override suspend fun collect(collector: FlowCollector<LicenseRepository.Data>) {
        upstream.collect(HttpCacheCleanFilterCollector<LicenseRepository.Data>(collector))
    }
}
