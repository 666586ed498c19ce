/*
 * Request body carrying a nullable disposition flag that defaults to false.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAlertBody(
    val disposition: Boolean? = false
)
