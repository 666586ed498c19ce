/*
 * Serializable record of one supported feature: its id, key and data.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class FeaturesSupported(
    val featureId: String,
    val featureKey: String,
    val featureData: FeaturesSupportedData
)
