/*
 * Serializable error body with an optional numeric code and message, each defaulting to null.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
public data class ErrorResponse(
    val errorCode: Double? = null,
    val message: String? = null
)
