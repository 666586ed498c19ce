/*
 * Serializable id and name record; both fields default to null when absent from decoded input.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class MonitoredMothersMaidenName(
    val id: String? = null,
    val name: String? = null
)
