/*
 * Describes one device decoded from JSON.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys id and name fill endpointId and deviceName; the other fields default to null.
 */
@Serializable
data class Endpoint(
    @SerialName("id") val endpointId: String,
    @SerialName("name") val deviceName: String,
    val accountId: String? = null,
    val osType: String? = null,
    val osVersion: String? = null
)
