/*
 * Holds one reason entry for a score: a code, its description and a factor-effect string, mapped
 * to JSON keys of the same names.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a JSON object that leaves out any key still decodes instead of
 * failing.
 */
@Serializable
data class CreditScoreProviderViewsInnerScoreReasonsInner(
    @SerialName(value = "code") val code: String? = null,
    @SerialName(value = "description") val description: String? = null,
    @SerialName(value = "creditScoreFactorEffect") val creditScoreFactorEffect: String? = null,
)
