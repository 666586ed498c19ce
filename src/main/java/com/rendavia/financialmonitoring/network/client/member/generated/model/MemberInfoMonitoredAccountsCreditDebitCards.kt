/*
 * Decodes an optional maxCount value alongside a list of monitored credit or debit card entries.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields decode as null, and the JSON key "entries" fills propertyEntries.
 */
@Serializable
data class MemberInfoMonitoredAccountsCreditDebitCards(
    val maxCount: Double? = null,

    @SerialName("entries") val propertyEntries: List<MonitoredCreditDebitCard>? = null
)
