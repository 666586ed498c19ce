/*
 * Serializable record of three optional fields, each defaulting to null, so any missing key
 * decodes as null.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class LicensedByAddon(
    val psn: String? = null,
    val skup: String? = null,
    val productId: Long? = null,
)
