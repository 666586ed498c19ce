/*
 * Turns a flow of repository data into a flow of licenses, mapping each item through
 * GetLicenseFlowMapCollector as the caller collects.
 */
package com.pritario.license.genrepo

import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.provider.model.License

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetLicenseFlowMap(private val flow: Flow<LicenseRepository.Data>) : Flow<License?> {
    override suspend fun collect(collector: FlowCollector<License?>) {
        // The source flow runs only once collect is called, and each call collects it anew.
        flow.collect(GetLicenseFlowMapCollector(collector))
    }
}
