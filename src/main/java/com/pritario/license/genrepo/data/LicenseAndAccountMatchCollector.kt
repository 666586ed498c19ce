/*
 * Passes every upstream Data item downstream as-is when it is a LicenseData, and as null when it
 * is any other kind.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.data.LicenseRepository.Data
import kotlinx.coroutines.flow.FlowCollector

internal class LicenseAndAccountMatchCollector constructor(
    private val downstream: FlowCollector<Data.LicenseData?>,
) : FlowCollector<Data> {
    override suspend fun emit(value: Data) {
        downstream.emit(value as? Data.LicenseData)
    }
}
