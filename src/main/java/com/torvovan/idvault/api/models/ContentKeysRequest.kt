/*
 * Holds one content-key request as seven plain strings, serializable through
 * kotlinx.serialization.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding JSON missing any of them fails.
 */
@Serializable
data class ContentKeysRequest(
    val accountKeyId: String,
    val contentKeyId: String,
    val algorithm: String,
    val encryptedContentKey: String,
    val initialVector: String,
    val mode: String,
    val padding: String
)
