/*
 * Models a credit score record read with kotlinx.serialization; every field is nullable with a
 * null default, so a payload missing any key still decodes.
 */
package com.rendavia.credit.network.client.api.equifax.score.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CreditScore(
    public val providerViews: List<CreditScoreProviderView>? = null,
    public val id: String? = null,
    public val scoreType: ScoreType? = null,
    public val scoreModel: ScoreModel? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    public val generatedDate: Instant? = null
) {
    @Serializable
    public enum class ScoreType(public val `value`: String) {
        /**
         * SerialName maps the wire string US_EFX onto the constant EFX, whose name differs from
         * it.
         */
        @SerialName("US_EFX")
        EFX("US_EFX"),
        @SerialName("US_3B")
        _3B("US_3B")
    }

    @Serializable
    public enum class ScoreModel(public val `value`: String) {
        /**
         * Without SerialName, each constant's own name is its wire string.
         */
        VANTAGE("VANTAGE"),
        ERS("ERS"),
        FICO("FICO"),
        UNKNOWN("UNKNOWN")
    }
}
