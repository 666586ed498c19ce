/*
 * Decodes a disposition object, mapping the JSON key read_status to readStatus, which stays null
 * when the key is absent.
 */
package com.rendavia.credit.network.client.api.experian.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Disposition(
    @SerialName("read_status") val readStatus: String? = null
)
