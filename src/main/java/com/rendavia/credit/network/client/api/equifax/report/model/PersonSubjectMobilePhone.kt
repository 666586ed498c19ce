/*
 * Serializable phone-number parts, each a nullable string defaulting to null, so
 * kotlinx.serialization treats every missing key as optional.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonSubjectMobilePhone(
    val countryCode: String? = null,
    val areaCode: String? = null,
    val exchange: String? = null,
    val extension: String? = null,
)
