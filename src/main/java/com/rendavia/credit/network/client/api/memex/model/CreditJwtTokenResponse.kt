/*
 * Decodes a token response with kotlinx.serialization; only jwtToken lacks a default, so input
 * without that key fails to decode.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditJwtTokenResponse (

  val vendorInfo: CreditJwtTokenResponseVendorInfo? = null,

  val jwtToken: String,

  @SerialName("expires_in")
  val expiresIn: Long? = null,

  val expires: String? = null,
)
