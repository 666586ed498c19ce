/*
 * Describes one serializable usage meter, whose limit and used count stay null when omitted.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class LicenseTermsUsageMeter(
    val meterType: String,
    val limit: Int? = null,
    val used: Int? = null
)
