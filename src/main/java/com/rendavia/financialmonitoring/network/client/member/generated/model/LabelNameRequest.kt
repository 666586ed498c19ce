/*
 * Serializable request body holding a label's name and color, both required strings.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class LabelNameRequest(
    val name: String,
    val color: String
)
