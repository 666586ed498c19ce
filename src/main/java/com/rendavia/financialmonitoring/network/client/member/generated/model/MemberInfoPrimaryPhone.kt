/*
 * Holds primary phone details as five optional strings; each defaults to null, so decoding
 * succeeds when any of their keys are absent.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class MemberInfoPrimaryPhone (
	val phoneNumber: String? = null,
     val countryCode: String? = null,
     val type: String? = null,
     val countryCallingCode: String? = null,
     val extension: String? = null
)
