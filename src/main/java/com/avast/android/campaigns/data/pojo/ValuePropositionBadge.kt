/*
 * Serializable badge with required text; color may be absent and then defaults to null.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable

@Serializable
data class ValuePropositionBadge(
    val text: String,
    val color: String? = null
)
