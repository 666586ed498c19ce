package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model for updating endpoint information
 */
@Serializable
data class UpdateEndpoint(
    @SerialName("name")
    val deviceName: String,
)
