package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

/** One reason behind a provider's score, as a score response lists it. */
@Serializable
class CreditScoreReason {
    var code: String? = null
    var description: String? = null
    var creditScoreFactorEffect: CreditScoreFactorEffect? = null
}
