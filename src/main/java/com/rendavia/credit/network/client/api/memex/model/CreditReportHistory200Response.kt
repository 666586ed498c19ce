/*
 * Holds a successful credit report history response: current and previous scores with dates,
 * report-pull eligibility, an error code and two score lists.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts JSON that omits any key.
 */
@Serializable
data class CreditReportHistory200Response (
    val history: kotlin.collections.List<CreditScore>? = null,
    val currentScore: kotlin.Int? = null,
    val currentScoreDate: kotlin.Int? = null,
    val previousScore: kotlin.Int? = null,
    val previousScoreDate: kotlin.Int? = null,
    val newReportAllowed: kotlin.Boolean? = null,
    val nextAvailablePullDate: kotlin.Int? = null,
    val nextAvailablePullDateAfterToday: kotlin.Int? = null,
    val tuErrorCode: kotlin.String? = null,
    val scoreHistory: kotlin.collections.List<CreditScoreHistoryResponseInner>? = null
)
