/*
 * Serializable model for a credit history response: a score list, current and previous scores with
 * dates, and whether a new report may be pulled.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.Serializable

/**
 * Missing fields take defaults when decoded: the lists start empty, newReportAllowed is false, and
 * the rest are null.
 */
@Serializable
data class CreditHistoryResponse(
    val history: List<EquifaxCreditScoresResponse>? = listOf(),
    val newReportAllowed: Boolean? = false,
    val nextAvailablePullDate: Long? = null,
    val nextAvailablePullDateAfterToday: Long? = null,
    val currentScore: Int? = null,
    val currentScoreDate: Long? = null,
    val previousScore: Int? = null,
    val previousScoreDate: Long? = null,
    val scoreHistory: List<EquifaxCreditScoresResponse>? = listOf()
) : ParentResponse()
