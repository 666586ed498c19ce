/*
 * Wraps a decoded list of score history entries; a missing scoreHistory key yields null, not an
 * empty list.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class CreditScoreHistory200Response (

    @SerialName("scoreHistory")
    val scoreHistory: List<CreditScoreHistoryResponseInner>? = null

)
