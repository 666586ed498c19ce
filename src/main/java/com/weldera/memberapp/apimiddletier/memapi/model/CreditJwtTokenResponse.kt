/*
 * Serializable response with optional vendor info and a JWT, each null when absent.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditJwtTokenResponse(
    val vendorInfo: VendorInfo? = null,
    val jwtToken: String? = null
)
