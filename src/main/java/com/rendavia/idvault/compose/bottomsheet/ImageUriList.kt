/*
 * Wraps a list of URI strings so kotlinx.serialization can encode and decode it as one object.
 */
package com.rendavia.idvault.compose.bottomsheet

import kotlinx.serialization.Serializable

@Serializable
data class ImageUriList(
    val uriList: List<String>
)
