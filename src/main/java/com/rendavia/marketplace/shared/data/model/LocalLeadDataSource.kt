/*
 * Keeps the latest lead and the latest enriched lead in memory as two independent state flows,
 * each starting as null and both reset by clearData.
 */
package com.rendavia.marketplace.shared.data.model

import com.rendavia.itps.networking.api.models.marketplace.LeadResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocalLeadDataSource {
    private val _leadResource = MutableStateFlow<LeadResource?>(null)
    val leadResource: Flow<LeadResource?> = _leadResource.asStateFlow()

    private val _enrichedLead = MutableStateFlow<LeadResource?>(null)
    val enrichedLead: Flow<LeadResource?> = _enrichedLead.asStateFlow()

    /**
     * Replaces the current value, and storing a value equal to the current one does not re-emit.
     */
    fun storeLeadResource(leadResource: LeadResource) {
        _leadResource.value = leadResource
    }

    fun storeEnrichedLead(enrichedLead: LeadResource) {
        _enrichedLead.value = enrichedLead
    }

    /**
     * The two flows reset one after the other, so a collector of both may briefly see one cleared
     * and one old.
     */
    fun clearData() {
        _leadResource.value = null
        _enrichedLead.value = null
    }
}
