/*
 * Holds a content key with its cipher settings and expiry flag; decoding requires every field to
 * be present.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DecryptedContentKey(
    val id: String,
    val key: String,
    val algorithm: String,
    val mode: String,
    val padding: String,
    val expired: Boolean,
    val creationDate: String
)
