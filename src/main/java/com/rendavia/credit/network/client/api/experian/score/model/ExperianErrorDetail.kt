/*
 * Models the detail of one error, with every field defaulting to null so that a body missing any
 * key still decodes.
 */
package com.rendavia.credit.network.client.api.experian.score.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperianErrorDetail(
    val type: String? = null,
    val code: String? = null,
    val message: String? = null,
    @SerialName("dev_url") val devUrl: String? = null
)
