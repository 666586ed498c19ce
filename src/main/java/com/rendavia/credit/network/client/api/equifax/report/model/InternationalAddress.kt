/*
 * An international address that kotlinx.serialization decodes; every field defaults to null, so a
 * JSON object missing any key still decodes.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class InternationalAddress(
    val line1: String? = null,
    val line2: String? = null,
    val line3: String? = null,
    val line4: String? = null,
    val line5: String? = null,
    val country: InternationalAddressCountry? = null,
    val phone: InternationalAddressPhone? = null,
)
