/*
 * Carries credit freeze state for kotlinx.serialization; each field defaults to null, so missing
 * keys still decode.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditFreezeStatus(
  val isFreezeSupported: Boolean? = null,
  val isFrozen: Boolean? = null,
  val freezeDate: String? = null,
  val freezeStatusInquiryDate: String? = null,
)
