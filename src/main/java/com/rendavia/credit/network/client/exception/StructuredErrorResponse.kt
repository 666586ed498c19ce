/*
 * Serializable error body whose code and message both default to null when absent.
 */
package com.rendavia.credit.network.client.exception

import kotlinx.serialization.Serializable

@Serializable
data class StructuredErrorResponse(
    val errorCode: String? = null,
    val message: String? = null
)
