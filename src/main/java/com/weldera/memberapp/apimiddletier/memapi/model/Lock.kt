/*
 * Serializable lock record; each property has a default, so decoding tolerates absent fields.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

/**
 * isPrimary is the only non-null property, and it decodes to false when missing.
 */
@Serializable
data class Lock(
    val status: String? = null,
    val phoneNumber: String? = null,
    val lineType: String? = null,
    val isPrimary: Boolean = false,
    val enrollmentStatus: String? = null,
    val errorCode: String? = null,
    val creditLocksStatusCode: String? = null,
    val paydayLocksStatusCode: String? = null,
)
