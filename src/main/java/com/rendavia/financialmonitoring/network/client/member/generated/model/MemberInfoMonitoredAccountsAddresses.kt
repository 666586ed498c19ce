/*
 * Pairs an optional maxCount with an optional list of MonitoredAddress entries, read and written
 * through kotlinx.serialization.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import com.rendavia.weldera.core.api.models.MonitoredAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null, and the JSON key entries fills propertyEntries.
 */
@Serializable
public data class MemberInfoMonitoredAccountsAddresses(
    public val maxCount: Double? = null,
    @SerialName("entries")
    public val propertyEntries: List<MonitoredAddress>? = null,
)
