/*
 * Wraps a JSON endpoints array; since the field has no default, decoding fails when the key is
 * missing.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class EndpointList(
    val endpoints: List<Endpoint>
)
