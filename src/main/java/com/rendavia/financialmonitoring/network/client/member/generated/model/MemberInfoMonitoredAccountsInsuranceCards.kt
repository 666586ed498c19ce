/*
 * Models monitored insurance cards as an optional limit and an optional list, serialized with
 * kotlinx.serialization.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode as null, and the list is stored under "entries".
 */
@Serializable
data class MemberInfoMonitoredAccountsInsuranceCards(
    val maxCount: Double? = null,
    @SerialName("entries")
    val propertyEntries: List<MonitoredInsuranceCard>? = null,
)
