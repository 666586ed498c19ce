/*
 * Forwards lead calls from the LeadProcessor and CreditCardLeadProcessorExtension interfaces to
 * the injected network data source. Each call passes its arguments unchanged and returns that
 * source's LeadResource.
 */
package com.rendavia.marketplace.creditcard.data

import com.rendavia.itps.networking.api.models.marketplace.LeadAnonymousRequestResource
import com.rendavia.itps.networking.api.models.marketplace.LeadResource
import com.rendavia.marketplace.shared.data.model.LeadNetworkDataSourceInterface
import com.rendavia.marketplace.shared.data.model.LeadProcessor

internal class CreditCardLeadProcessor(
    private val networkDataSource: LeadNetworkDataSourceInterface,
) : LeadProcessor,
    CreditCardLeadProcessorExtension {
    /**
     * Maps to getLeadAnonymous on the data source, and any network exception reaches the caller.
     */
    override suspend fun createLeadAnonymous(
        leadRequestResource: LeadAnonymousRequestResource,
        clientId: String,
    ): LeadResource = networkDataSource.getLeadAnonymous(leadRequestResource, clientId)

    /**
     * Maps to getOffersByLeadId.
     */
    override suspend fun getCreditCardOffersByLeadId(
        leadId: String,
        clientId: String,
    ): LeadResource = networkDataSource.getOffersByLeadId(leadId, clientId)

    override suspend fun fetchLeadWithOffers(
        leadId: String,
        clientId: String,
    ): LeadResource {
        TODO("Not yet implemented")
    }
}
