/*
 * Request body naming a destination app, serialized under the lowercase JSON key destinationapp.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SSOTokenBody(
        @SerialName("destinationapp")
        val destinationApp: String
    )
