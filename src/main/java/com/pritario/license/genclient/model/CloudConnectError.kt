package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

/**
 * Cloud connect error response
 */
@Serializable
data class CloudConnectError(
    val action: String,
    val status: Int,
    val guid: String,
    val data: String
)
