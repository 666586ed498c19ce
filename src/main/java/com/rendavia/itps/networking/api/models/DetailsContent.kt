/*
 * Deserialized detail content; each field defaults to null when missing from input.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DetailsContent(
    val style: String? = null,
    val data: List<ContentData>? = null,
    val params: List<ContentParams>? = null
)
