/*
 * Models a JSON object whose maxCount and MonitoredPhoneNumber list, read from the "entries" key,
 * decode to null when absent.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import com.rendavia.weldera.core.api.models.MonitoredPhoneNumber
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberInfoMonitoredAccountsPhoneNumbers(
    val maxCount: Double? = null,
    @SerialName(value = "entries")
    val propertyEntries: List<MonitoredPhoneNumber>? = null,
)
