/*
 * Serializable phone number split into nullable country, area, extension and exchange parts.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class Phone(
    val countryCode: String?,
    val areaCode: String?,
    val extension: String?,
    val exchange: String?
)
