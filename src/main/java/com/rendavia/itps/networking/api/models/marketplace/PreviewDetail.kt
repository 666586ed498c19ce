/*
 * Serializable model holding a required description and an optional disclaimer that defaults to
 * null.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

@Serializable
data class PreviewDetail(
    val description: String,
    val disclaimer: String? = null
)
