package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

/**
 * The feature set a subscription grants: its id and the manifest the product instance must match.
 */
@Serializable
data class FeatureSet(
    val featureSetId: Int? = null,
    val manifest: String? = null,
)
