/*
 * Models an error body decoded with kotlinx.serialization, holding an optional error code and the
 * JSON "message" value.
 */
package com.rendavia.itps.networking.api.infrastructure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class ApiErrorResponse {
    @SerialName("errorCode")
    val errorCode: String? = null

    @SerialName("message")
    var errorMessage: String? = null

    // Equality and hashing consider only the error code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiErrorResponse) return false
        return errorCode == other.errorCode
    }

    /**
     * Two null codes compare equal, so both hash to 0, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int = errorCode?.hashCode() ?: 0
}
