/*
 * Serializable value holding one lock record's status, phone line, enrollment and status codes,
 * with every field optional when decoding.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Lock(
    val status: String? = null,
    val phoneNumber: String? = null,
    val lineType: String? = null,
    val isPrimary: Boolean = false,
    val enrollmentStatus: String? = null,
    val errorCode: String? = null,
    val creditLocksStatusCode: String? = null,
    val paydayLocksStatusCode: String? = null
)
