/*
 * Serializable pair of encrypted and unencrypted hashes, each stored with its hash type.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class VerificationInfo(
    val encryptedHashType: String,
    val encryptedHash: String,
    val unencryptedHashType: String,
    val unencryptedHash: String
)
