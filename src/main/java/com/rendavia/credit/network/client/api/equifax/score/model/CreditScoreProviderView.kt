/*
 * Holds one provider's credit score with optional score ranges, loan-risk ranges and reasons,
 * decoded by kotlinx.serialization.
 */
package com.rendavia.credit.network.client.api.equifax.score.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreProviderView(
    // Every field is optional; missing fields decode to null.
    val provider: Provider? = null,
    val score: Int? = null,
    val scoreRanges: List<CreditScoreRange>? = null,

    val loanRiskRanges: List<CreditScoreLoanRiskRange>? = null,
    val scoreReasons: List<CreditScoreReason>? = null
) {
    /**
     * Each constant's value equals its name, which kotlinx.serialization uses as the wire text by
     * default.
     */
    @Serializable
    enum class Provider(val value: String) {
        EFX("EFX"),
        TU("TU"),
        EXP("EXP"),
        UNKNOWN("UNKNOWN"),
    }
}
