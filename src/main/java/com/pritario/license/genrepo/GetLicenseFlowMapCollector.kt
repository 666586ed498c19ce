/*
 * Passes each emitted repository item downstream as its license, or as null when the item is not a
 * LicenseData.
 */
package com.pritario.license.genrepo

import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.provider.model.License

import kotlinx.coroutines.flow.FlowCollector

class GetLicenseFlowMapCollector<T> (val collector: FlowCollector<License?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to LicenseRepository.Data, so any other type throws
        // ClassCastException before anything is emitted.
        this.collector.emit(
            (when (val data = value as LicenseRepository.Data) {
                is LicenseRepository.Data.LicenseData -> data.license
                else -> {
                    null
                }
            })
        )
    }
}
