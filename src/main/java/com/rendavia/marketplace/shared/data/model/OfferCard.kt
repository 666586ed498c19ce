/*
 * Carries one offer card's display text, links and extra lists as an immutable value that
 * kotlinx.serialization can encode and decode.
 */
package com.rendavia.marketplace.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferCard(
    val cardImageUrlSource: String,
    val cardName: String,
    val cardDescription: String,
    val badges: List<String>,
    val url: String,
    val ratesUrl: String,
    val details: List<String>,
    val hasMoreContent: Boolean,
)
