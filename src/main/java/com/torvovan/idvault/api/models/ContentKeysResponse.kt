/*
 * Eight required strings describing cipher settings, key identifiers, an endpoint and an encrypted
 * content key.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding fails if any is absent.
 */
@Serializable
data class ContentKeysResponse (
    val algorithm : String,
    val mode : String,
    val padding: String,
    val initialVector : String,
    val accountKeyId : String,
    val contentKeyId :String,
    val endpointId : String,
    val encryptedContentKey : String
)
