/*
 * Serializable response holding one string identifier, which must be present for decoding to
 * succeed.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class IDResponse(
    val id: String
)
