/*
 * Carries one required message string, so decoding fails when that key is missing.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageResponse (
	val message: String
)
