/*
 * Decodes an API error body with kotlinx.serialization; every field defaults to null, so missing
 * JSON keys still decode.
 */
package com.torvovan.idvault.data.exceptions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorResponse(
    var code: Int? = null,
    @SerialName("PrimaryStatus")
    var primaryStatusCode: String? = null,
    @SerialName("DetailedStatus")
    var detailedStatusCode: String? = null
)
