/*
 * Serializable response pairing a token string with a nested EquifaxTokenResponseVendorInfo
 * object.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class EquifaxTokenResponse(
    val token: String,
    val vendorInfo: EquifaxTokenResponseVendorInfo
)
