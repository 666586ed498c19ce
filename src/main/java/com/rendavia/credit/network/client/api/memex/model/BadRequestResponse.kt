/*
 * Describes a bad-request error body; every field defaults to null, so missing JSON keys still
 * decode.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
data class BadRequestResponse(
    val errorCode: Double? = null,
    val trackId: String? = null,
    val message: String? = null, 
    val errors: List<SwayValidationEntry>? = null,
    val warnings: List<SwayValidationEntry>? = null
)
