/*
 * Serializable record; all three fields lack defaults, so decoding requires each key.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class SeatMedia(
    val applicationMajorVersionId: Int,
    val productLanguage: String,
    val skum: String,
)
