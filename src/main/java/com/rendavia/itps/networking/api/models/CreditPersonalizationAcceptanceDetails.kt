/*
 * Holds one acceptance record as eight nullable strings, with no parsing or checks;
 * acceptanceTime, for instance, stays raw text.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts payloads missing any of these keys and
 * leaves those fields null.
 */
@Serializable
data class CreditPersonalizationAcceptanceDetails(
    val consentId              : String? = null,
    val nortonAccountId        : String? = null,
    val documentId             : String? = null,
    val documentVersion        : String? = null,
    val documentType           : String? = null,
    val acceptanceComponent    : String? = null,
    val acceptanceTime         : String? = null,
    val state                  : String? = null
)
