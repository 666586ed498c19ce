/*
 * Serializable public-key record whose fields have no defaults, so each must be present when it is
 * decoded.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Keys (
    val publicKey : String,
    val guid      : String,
    val algorithm : String,
    val created   : Long
)
