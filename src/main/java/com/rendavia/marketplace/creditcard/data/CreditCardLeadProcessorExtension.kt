package com.rendavia.marketplace.creditcard.data

import com.rendavia.itps.networking.api.models.marketplace.LeadResource

/** The credit card offers of a lead. */
interface CreditCardLeadProcessorExtension {
    suspend fun getCreditCardOffersByLeadId(leadId: String, accessToken: String): LeadResource
}
