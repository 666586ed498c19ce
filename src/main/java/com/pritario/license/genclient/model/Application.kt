/*
 * Serializable record tying a seat media and a required xlokSkuId to an optional application ID.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class Application (
    val media: SeatMedia,
    val applicationId: Int? = null,
    val xlokSkuId: Int
)
