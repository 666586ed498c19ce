package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response that omits any key still decodes.
 */
@Serializable
class EquifaxCreditScoresResponse(
        var providerViews: MutableList<CreditScoreProviderView>? = null,
        var id: String? = null,
        var generatedDate: Long? = null,
        var scoreType: String? = null
) {
    // Falls back to the generated date when no monthly date was set
    var monthlyDate: Long? = null
        get() = field ?: generatedDate
}
