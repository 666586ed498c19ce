/*
 * Serializable phone number in four string parts, each defaulting to null when missing from
 * decoded input.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class InternationalAddressPhone(
    val countryCode: String? = null,
    val areaCode: String? = null,
    val exchange: String? = null,
    val extension: String? = null,
)
