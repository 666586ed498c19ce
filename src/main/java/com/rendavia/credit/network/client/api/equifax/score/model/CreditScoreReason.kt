/*
 * Serializable score reason with a code, a description and a factor effect, each defaulting to
 * null when omitted.
 */
package com.rendavia.credit.network.client.api.equifax.score.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreReason(
    val code: String? = null,
    val description: String? = null,
    val creditScoreFactorEffect: CreditScoreFactorEffect? = null,
) {
    /**
     * Each value string equals its constant's name.
     */
    @Serializable
    enum class CreditScoreFactorEffect(val value: String) {
        HELPING("HELPING"),
        HURTING("HURTING"),
        NEUTRAL("NEUTRAL"),
    }
}
