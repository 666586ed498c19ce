/*
 * Carries one optional consent expiration date, parsed through NullDateTimeSerializer and null
 * when the key is absent.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.weldera.memberapp.utility.NullDateTimeSerializer

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class Consent(
    @Serializable(with = NullDateTimeSerializer::class) val expirationDate: LocalDateTime? = null,
)
