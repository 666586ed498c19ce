package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

/**
 * All three fields lack defaults, so decoding fails when any of them is missing.
 */
@Serializable
data class FeatureDefinition(
    /**
     * The unique feature definition identifier.
     */
    val featureDefinitionId: String ,
    /**
     * The human-readable string representation of the feature definition within the host.
     */
    val featureCode: String ,
    /**
     * A globally unique name that identifies the set of capabilities offered by the feature definition.
     */
    val schemaCode: String
)
