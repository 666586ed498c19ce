/*
 * Serializable error payload holding two numeric codes, a message and an optional server code.
 */
package com.rendavia.credit.model.utils

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val majorErrorCode: Int,
    val minorErrorCode: Int,
    val message: String, val serverErrorCode: String? = null
)
