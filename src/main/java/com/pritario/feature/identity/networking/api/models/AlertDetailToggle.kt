/*
 * Holds three optional fields, each decoding to null when absent from input.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AlertDetailToggle(
    val value: String? = null,
    val action: String? = null,
    val state: Boolean? = null
)
