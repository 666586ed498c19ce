/*
 * Serializable pair of partner identifiers; both default to null, so either JSON key may be
 * missing when decoding.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartnerDetails(
        @SerialName("partnerId")
        val partnerId: String? = null,

        @SerialName("partnerUnitId")
        val partnerUnitId: String? = null
)
