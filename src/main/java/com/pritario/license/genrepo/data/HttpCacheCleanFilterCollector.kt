/*
 * Passes each repository data value downstream unchanged, except values whose change source is
 * INIT, which are dropped without any emit.
 */
package com.pritario.license.genrepo.data

import kotlinx.coroutines.flow.FlowCollector

class HttpCacheCleanFilterCollector<T>(
    private val downstream: FlowCollector<LicenseRepository.Data>,
) : FlowCollector<LicenseRepository.Data> {
    override suspend fun emit(value: LicenseRepository.Data) {
        if (value.changeSource == LicenseRepository.ChangeSource.INIT) return

        downstream.emit(value)
    }
}
