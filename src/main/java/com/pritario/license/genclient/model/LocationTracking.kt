/*
 * Serializable record where source and country have no defaults and must be present, while
 * customerIpAddress may be omitted.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationTracking(
    val source: String,
    val country: String,
    val customerIpAddress: String? = null,
)
