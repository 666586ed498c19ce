/*
 * Serializable body with one required field, which is written under the key destinationapp.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SSOTokenBody(
    @SerialName("destinationapp") val destinationApp: String
)
