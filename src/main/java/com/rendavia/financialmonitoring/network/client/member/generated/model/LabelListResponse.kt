/*
 * Serializable wrapper whose required labels field decodes each element as a Label.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class LabelListResponse(
    val labels: List<Label>
)
