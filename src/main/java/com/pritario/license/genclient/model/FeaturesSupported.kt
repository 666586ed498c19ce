package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
internal data class FeaturesSupported(
    val featureId: String,
    val featureKey: String,
    val featureData: FeaturesSupportedData
)
