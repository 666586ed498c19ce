package com.rendavia.marketplace.shared.data.model

import com.rendavia.itps.networking.api.models.marketplace.LeadAnonymousRequestResource
import com.rendavia.itps.networking.api.models.marketplace.LeadResource

/**
 * Same calls as LeadNetworkDataSourceInterface; both suspend and need an auth token.
 */
interface LeadProcessor {
    suspend fun createLeadAnonymous(request: LeadAnonymousRequestResource, token: String): LeadResource
    suspend fun fetchLeadWithOffers(leadId: String, token: String): LeadResource
}
