/*
 * Serializable response with two required strings; decoding fails if either key is missing.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateResponse (
    val id: String,
    val message: String
)
