/*
 * Kotlinx-serialization model for one credit score entry: the score, its provider, and optional
 * lists of score ranges, loan-risk ranges and reasons.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class CreditReportSummaryCreditScore(
    @SerialName("score")
    val score: Int? = null,
    @SerialName("provider")
    val provider: Provider? = null,
    @SerialName("scoreRanges")
    val scoreRanges: List<CreditScoreRange>? = null,
    @SerialName("loanRiskRanges")
    val loanRiskRanges: List<CreditScoreLoanRiskRange>? = null,
    @SerialName("scoreReasons")
    val scoreReasons: List<CreditScoreReason>? = null
) {
    @Serializable
    enum class Provider(val value: String) {
        @SerialName("EFX")
        EFX("EFX"),
        @SerialName("TU")
        TU("TU"),
        @SerialName("EXP")
        EXP("EXP"),
        @SerialName("UNKNOWN")
        UNKNOWN("UNKNOWN");
    }
}
