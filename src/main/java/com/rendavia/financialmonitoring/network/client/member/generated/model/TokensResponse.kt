/*
 * Models a JSON token response decoded with kotlinx.serialization, holding tokens, an expiry and
 * member records.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes; only the two token keys
 * are snake_case.
 */
@Serializable
data class TokensResponse (
	@SerialName("access_token")
	val accessToken: String? = null,

	val expiry: Int? = null,

	@SerialName("refresh_token")
	val refreshToken: String? = null,

	val primaryMember: MemberInfo? = null,

	val associatedMembers: List<MemberInfo>? = null,

	val whiteLabelClient: String? = null
)
