package com.rendavia.marketplace.shared.data.model

import com.rendavia.itps.networking.api.models.marketplace.LeadAnonymousRequestResource
import com.rendavia.itps.networking.api.models.marketplace.LeadResource

/**
 * Network layer; LeadProcessor declares the same two calls as createLeadAnonymous and
 * fetchLeadWithOffers.
 */
interface LeadNetworkDataSourceInterface {
    suspend fun getLeadAnonymous(resource: LeadAnonymousRequestResource, token: String): LeadResource
    suspend fun getOffersByLeadId(leadId: String, offersFilter: String): LeadResource
}
