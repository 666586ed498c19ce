/*
 * Holds one marketplace offer decoded from JSON: shared fields, plus separate nested objects for
 * the offer sub types.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that leaves out any key still decodes. expiresAt
 * and timestamp are read and written as ISO-8601 text.
 */
@Serializable
data class OfferResource(
    val id: String? = null,
    val productType: ProductType? = null,
    val productSubType: ProductSubType? = null,
    val url: String? = null,
    val recommendationScore: Int? = null,
    @kotlinx.serialization.Serializable(with = InstantIso8601Serializer::class)
    val expiresAt: Instant? = null,
    @kotlinx.serialization.Serializable(with = InstantIso8601Serializer::class)
    val timestamp: Instant? = null,
    val institutionName: String? = null,
    val brandName: String? = null,
    val disclaimer: String? = null,
    // Sub type objects
    val creditCardOffer: CreditCardOffer? = null,
    val loanOffer: LoanOffer? = null,
    val hysaOffer: HysaOffer? = null,
    val originator: Originator? = null
)
