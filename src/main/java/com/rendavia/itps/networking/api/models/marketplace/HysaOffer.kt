/*
 * Holds one marketplace offer's rates, deposit and fee terms and term length; every property is
 * nullable and defaults to null, so a payload that omits any key still decodes.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Generated serialization reads effectiveAsOf through kotlinx-datetime's Instant serializer, and
 * requires TermUnit to be serializable.
 */
@Serializable
data class HysaOffer(
    val name: String? = null,
    val description: String? = null,
    val details: String? = null,
    val rate: Double? = null,
    val annualPercentYield: Double? = null,
    val introductoryPeriodMonths: Int? = null,
    val introductoryRate: Double? = null,
    val minimumDeposit: Double? = null,
    val minimumDepositWithFees: Double? = null,
    val monthlyFee: Double? = null,
    val checkWriting: Boolean? = null,
    val effectiveAsOf: Instant? = null,
    val cdTermUnit: TermUnit? = null,
    val cdTermLength: Int? = null,
    val partnerImageUrl : String? = null,
)
