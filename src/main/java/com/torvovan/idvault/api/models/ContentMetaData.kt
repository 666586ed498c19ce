/*
 * Serializable description of stored content, with contentId and contentSize stored under the keys
 * "id" and "size".
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because encryptionInfo defaults to null, input without that field still decodes.
 */
@Serializable
data class ContentMetaData(
    @SerialName("id")val contentId: String,
    val bucketId: String,
    @SerialName("size")val contentSize: ULong,
    val verificationInfo: VerificationInfo,
    val encryptionInfo: EncryptionInfo? = null,
)
