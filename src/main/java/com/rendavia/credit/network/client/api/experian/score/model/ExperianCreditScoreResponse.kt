/*
 * Wraps the decoded credit score items; an absent items key leaves the list null.
 */
package com.rendavia.credit.network.client.api.experian.score.model

import kotlinx.serialization.Serializable

@Serializable
data class ExperianCreditScoreResponse(
    val items: List<ExperianCreditScoreItem>? = null
)
