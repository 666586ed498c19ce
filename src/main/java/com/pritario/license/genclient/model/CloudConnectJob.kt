/*
 * Describes one cloud connect job decoded from JSON whose keys are capitalized.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only the Job key must be present when decoding; missing flags become false and missing Data
 * becomes null.
 */
@Serializable
data class CloudConnectJob(
    @SerialName("Job")
    val name: String,
    @SerialName("Required")
    val required: Boolean = false,
    @SerialName("IsJobTobeIssued")
    val tobeIssued: Boolean = false,
    @SerialName("Data")
    val data: JsonObject? = null
)
