/*
 * Holds the JSON reply to an upload, reading the "id" and "size" keys into the renamed properties.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A reply without an encryptionInfo key still decodes it as null, but verificationInfo must be
 * present.
 */
@Serializable
data class UploadContentResponse(
    @SerialName("id")
    val contentId: String,
    @SerialName("size")
    val contentSize: ULong, val verificationInfo: VerificationInfo, val encryptionInfo: EncryptionInfo? = null
)
