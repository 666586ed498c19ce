/*
 * Models one content key record for kotlinx serialization; all eight fields are strings with no
 * default values.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ContentKey(
    val algorithm: String,
    val mode: String,
    val padding: String,
    val accountKeyId: String,
    val encryptedContentKey: String,
    val initialVector: String,
    val endpointId: String,
    val contentKeyId: String
)
