/*
 * Serializable holder for one required text string.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable

@Serializable
data class ValuePropositionText(
    val text: String
)
