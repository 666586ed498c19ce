/*
 * Pairs a nullable score with its provider for serialization; each defaults to null when absent
 * from the input.
 */
package com.rendavia.credit.network.client.api.equifax.score.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditScoreHistoryProviderView(
	val score: Int? = null,
	val provider: Provider? = null
) {
    /**
     * Serialized by constant name, which here matches each value.
     */
    @Serializable
    @Suppress("UNUSED")
    enum class Provider(val value: String) {
        EFX("EFX"),
        TU("TU"),
        CATU("CATU"),
        EXP("EXP"),
        UNKNOWN("UNKNOWN");
    }
}
