/*
 * Models a JSON object whose optional maxCount and "entries" list of maiden-name records both
 * decode to null when absent.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberInfoMonitoredAccountsMothersMaidenName(
    val maxCount: Double? = null,
    @SerialName(value = "entries")
    val propertyEntries: List<MonitoredMothersMaidenName>? = null,
)
