/*
 * Serializable body with a required name and color, the same shape as LabelNameRequest.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class LabelUpdateRequest(
    val name: String,
    val color: String
)
