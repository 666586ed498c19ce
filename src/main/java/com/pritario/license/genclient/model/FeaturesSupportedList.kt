package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

/**
 * FeaturesSupportedList model with supported feature configurations
 *
 * @property featuresSupported The list of features support configuration
 */
@Serializable
data class FeaturesSupportedList(
    val featuresSupported: List<FeaturesSupported>
)
