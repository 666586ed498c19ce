/*
 * Models an account record decoded from API JSON with kotlinx.serialization; network,
 * profileImage, type and memberId fall back to defaults when their keys are absent, and memberId
 * is mutable after decoding.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status and partner have no defaults and aren't nullable, so decoding fails if either key is
 * missing.
 */
@Serializable
data class SmmAccount(
  @SerialName("id")
  val id: String?,
  @SerialName("network")
  val network: SmmNetwork? = null,
  @SerialName("username")
  val username: String?,
  @SerialName("status")
  val status: SmmAccountStatus,
  @SerialName("partner")
  val partner: SmmPartner,
  @SerialName("providerDisplayName")
  val providerDisplayName: String?,
  @SerialName("profileImage")
  val profileImage: String? = null,
  @SerialName("type")
  val type: SmmType? = SmmType.PERSONAL,
  var memberId: String? = null
) {
}
