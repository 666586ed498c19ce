/*
 * Models a cloud-connect reply whose job list is read from the JSON "data" key.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only jobs may be absent, decoding as null.
 */
@Serializable
data class CloudConnectDetails(
    val action: String,
    val status: Int,
    val guid: String,
    @SerialName("data")
    val jobs: List<CloudConnectJob>? = null
)
