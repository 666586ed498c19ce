/*
 * Serializable size and URL pair; both are required, so decoding fails without either.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable

@Serializable
data class ValuePropositionIllustration(
    val size: String,
    val url: String
)
