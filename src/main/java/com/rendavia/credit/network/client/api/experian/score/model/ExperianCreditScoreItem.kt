/*
 * Holds one decoded credit score entry; both fields default to null, so missing JSON keys still
 * decode.
 */
package com.rendavia.credit.network.client.api.experian.score.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperianCreditScoreItem(
    val id: String? = null,
    @SerialName("bureau_scores")
    val bureauScores: List<ExperianBureauScore>? = null
)
