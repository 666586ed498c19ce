/*
 * Forwards lead calls to the marketplace API and returns the response body, with no caching,
 * mapping or error handling of its own.
 */
package com.rendavia.marketplace.shared.data.model

import com.rendavia.itps.networking.MarketplaceApi
import com.rendavia.itps.networking.api.models.marketplace.LeadAnonymousRequestResource
import com.rendavia.itps.networking.api.models.marketplace.LeadResource

class LeadNetworkDataSource(
    private val marketplaceApi: MarketplaceApi,
) : LeadNetworkDataSourceInterface {

    /**
     * Creates an anonymous lead from the request and token, and returns the lead from the
     * response.
     */
    override suspend fun getLeadAnonymous(resource: LeadAnonymousRequestResource, token: String): LeadResource {
        val response = marketplaceApi.createAnonymousLead(resource, token)

        return response.body()
    }

    /**
     * Fetches a lead by id, with the filter string passed through unchanged to narrow its offers.
     */
    override suspend fun getOffersByLeadId(leadId: String, offersFilter: String): LeadResource {
        val response = marketplaceApi.getLeadWithOffers(leadId, offersFilter)

        return response.body()
    }

}
