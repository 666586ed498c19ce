/*
 * Serializable feature description; every field defaults to null, so any key may be absent when
 * decoding.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class FeatureDetails(
    val featureName: String? = null,
    val summary: List<SummaryData>? = null,
    val details: List<Detail>? = null,
    val disclaimer: Map<String, String>? = null
)
