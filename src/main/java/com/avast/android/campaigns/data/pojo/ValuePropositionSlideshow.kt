/*
 * Serializable slideshow settings: a required position and an optional timeout defaulting to null.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable

@Serializable
data class ValuePropositionSlideshow(
    val position: Int,
    val timeout: Int? = null
)
