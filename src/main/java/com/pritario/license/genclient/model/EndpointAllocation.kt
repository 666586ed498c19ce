/*
 * Describes one endpoint for kotlinx.serialization. Every property, fingerprint included, is
 * required and non-null, and the keys match the property names because no @SerialName is given.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class EndpointAllocation(
    val endpointId: String,
    val endpointName: String,
    val osLocale: String,
    val osLanguage: String,
    val manufacturerName: String,
    val manufacturerModel: String,
    val fingerprint: String,
)
