/*
 * Passes both consent calls straight to MemXApi with the same arguments and returns its results
 * unchanged. It adds no mapping, caching or error handling.
 */
package com.rendavia.marketplace.creditcard.repository

import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.CreditPersonalizationConsentStatusResponse

/**
 * Adapter to make [MemXApi] conform to [ICreditPersonalizationConsentApi].
 * This allows [ConsentRepository] to use the interface.
 */
internal class MemXApiConsentAdapter(
    private val memXApi: MemXApi,
) : ICreditPersonalizationConsentApi {

    override suspend fun getCreditPersonalizationConsentStatus(
        accessToken: String
    ): CreditPersonalizationConsentStatusResponse {
        return memXApi.getCreditPersonalizationConsentStatus(accessToken)
    }

    override suspend fun updateCreditPersonalizationConsent(
        acceptance: Boolean,
        accessToken: String
    ): String {
        // The returned String goes back as-is, and ConsentRepository ignores it.
        return memXApi.updateCreditPersonalizationConsent(acceptance, accessToken)
    }
}
