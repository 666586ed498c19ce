/*
 * Serializable partner and partner-unit IDs and names; each field is nullable and defaults to null
 * when missing.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class PartnerDetails(
    val partnerId: Long? = null,
    val partnerName: String? = null,
    val partnerUnitId: Long? = null,
    val partnerUnitName: String? = null
)
