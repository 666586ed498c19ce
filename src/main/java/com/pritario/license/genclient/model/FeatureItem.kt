package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to null or empty list.
 */
@Serializable
data class FeatureItem(
    /**
     * Unique identifier for the feature.
     */
    val featureId: String? = null,
    /**
     * The name of the feature.
     */
    val name: String? = null,
    /**
     * Feature definitions define the capabilities of the feature.
     */
    val featureDefinitions: List<FeatureDefinition> = emptyList()
)
