/*
 * Serializable model of optional text and display fields; absent fields decode as null.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ContentData(
    val text: String? = null,
    val displayImage: String? = null,
    val displayName: String? = null
)
