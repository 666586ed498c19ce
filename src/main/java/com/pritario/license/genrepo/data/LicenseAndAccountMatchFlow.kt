/*
 * Turns an upstream Data flow into a flow of LicenseData or null by collecting the upstream
 * through LicenseAndAccountMatchCollector. Each collect starts a new upstream collection.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.data.LicenseRepository.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LicenseAndAccountMatchFlow constructor(
    private val upstream: Flow<Data>,
) : Flow<Data.LicenseData?> {
    override suspend fun collect(collector: FlowCollector<Data.LicenseData?>) {
        LicenseAndAccountMatchCollector(collector).run {
            upstream.collect(this)
        }
    }
}
