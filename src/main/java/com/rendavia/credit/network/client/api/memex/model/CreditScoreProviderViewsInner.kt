/*
 * Holds one provider's credit view decoded from JSON: a score, plus lists of score ranges and
 * score reasons; any property whose key is absent stays null.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreProviderViewsInner (

    /* The credit provider */
    @SerialName(value = "provider")
    val provider: String? = null,

    @SerialName(value = "score")
    val score: Int? = null,

    @SerialName(value = "scoreRanges")
    val scoreRanges: List<CreditScoreProviderViewsInnerScoreRangesInner>? = null,

    @SerialName(value = "scoreReasons")
    val scoreReasons: List<CreditScoreProviderViewsInnerScoreReasonsInner>? = null

)
