/*
 * Models a serialized content header: size under the key "size", required verification details,
 * and encryption details that decode as null when absent.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EncryptionInfoHeader(
    @SerialName("size")
    val contentSize : ULong,
    val encryptionInfo: EncryptionInfo? = null,
    val verificationInfo: VerificationInfo,
)
