/*
 * Holds optional encryption settings: missing fields decode as null, and the serialized name "iv"
 * maps to initialVector.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EncryptionInfo(
    val algorithm: String? = null,
    val keyId: String? = null,
    @SerialName("iv")
    val initialVector: String? = null
)
