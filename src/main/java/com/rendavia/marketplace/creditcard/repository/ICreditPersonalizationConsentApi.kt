/*
 * Reads and sets credit personalization consent on the server; both calls suspend and take the
 * auth token explicitly.
 */
package com.rendavia.marketplace.creditcard.repository

import com.rendavia.itps.networking.api.models.CreditPersonalizationConsentStatusResponse

interface ICreditPersonalizationConsentApi {
    suspend fun getCreditPersonalizationConsentStatus(authToken: String): CreditPersonalizationConsentStatusResponse
    suspend fun updateCreditPersonalizationConsent(acceptConsent: Boolean, authToken: String): String
}
