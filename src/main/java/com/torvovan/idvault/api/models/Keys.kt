/*
 * Serializable record pairing a public key string with its guid, algorithm and created value.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Keys(
    val publicKey: String,
    val guid: String,
    val algorithm: String,
    val created: Long
)
