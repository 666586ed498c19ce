/*
 * Serializable consent status whose fields both default to null, so a payload missing either key
 * still decodes.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CreditPersonalizationConsentStatusResponse(
    val isAccepted: Boolean? = null,
    val acceptanceDetails: CreditPersonalizationAcceptanceDetails? = null,
)
