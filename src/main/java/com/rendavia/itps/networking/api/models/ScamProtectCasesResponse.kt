/*
 * Deserializes JSON whose responseData field fills data; a missing field leaves data null.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScamProtectCasesResponse(
    @SerialName("responseData") val data: ResponseData? = null
)
