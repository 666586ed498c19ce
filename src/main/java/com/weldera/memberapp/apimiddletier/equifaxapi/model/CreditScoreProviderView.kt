/*
 * Serializable credit score from one provider, with its score ranges and reasons; every field
 * starts as null.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
class CreditScoreProviderView {
    var provider: Provider? = null
    var score: Int? = null
    var scoreRanges: List<CreditItemRange>? = null
    var scoreReasons: List<CreditScoreReason>? = null
}
