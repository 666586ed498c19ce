/*
 * Serializable record of one credit score history entry; every field is nullable and defaults to
 * null, so keys missing from the input decode to null.
 */
package com.rendavia.credit.network.client.api.equifax.score.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreHistory(
    val generatedDate: Long? = null,
    val scoreType: ScoreType? = null,
    val id: String? = null,
    val scoreModel: ScoreModel? = null,
    val providerViews: List<CreditScoreHistoryProviderView>? = null,
) {
    @Serializable
    enum class ScoreModel(val value: String) {
        VANTAGE("VANTAGE"),
        ERS("ERS"),
        FICO("FICO"),
        UNKNOWN("UNKNOWN"),
    }

    @Serializable
    enum class ScoreType(val value: String) {
        /**
         * JSON matches these serial names rather than the constant names, so "US_3B" decodes to
         * _3B.
         */
        @SerialName("US_EFX")
        EFX("US_EFX"),

        @SerialName("US_3B")
        _3B("US_3B"),
    }
}
