/*
 * Serializable pair of optional type and value strings, each null when missing from input.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class MemberInfoCountryIdentificationNumber(
    val type: String? = null,
    val value: String? = null,
)
