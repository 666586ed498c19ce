/*
 * Serializable data class pairing a featureDetails list with a featureList list; both fields are
 * required.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class PlanDetailsResponse(
    val featureDetails: List<FeatureDetails>,
    val featureList: List<DetailsContent>
)
