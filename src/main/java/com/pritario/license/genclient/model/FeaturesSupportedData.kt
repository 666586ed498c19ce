/*
 * Carries a list of feature key strings that kotlinx.serialization reads and writes.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the field name, so renaming the property keeps the format.
 */
@Serializable
data class FeaturesSupportedData(
    @SerialName("keys")
    val keys: List<String>
)
