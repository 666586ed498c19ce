/*
 * Serializes a list of Keys under a fixed identifier string used as its field name.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EncryptionKeysModel(
    @SerialName("C7AE3400-B6CE-419A-A34B-774CC8E47126")
    val keys: List<Keys>
)
