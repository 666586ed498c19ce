/*
 * Describes one key record that kotlinx.serialization maps to and from JSON.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * On decode, publicKey may be missing and then becomes null, while every other field must be
 * present.
 */
@Serializable
data class KeyChain (
    val product     : String,
    val key         : String,
    val publicKey   : String? = null,
    val guid        : String,
    val algorithm   : String,
    @SerialName("protected")
    val protected   : Boolean,
    val created     : Long,
)
