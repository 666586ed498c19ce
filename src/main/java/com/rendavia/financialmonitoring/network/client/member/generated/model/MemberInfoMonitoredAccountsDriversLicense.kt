/*
 * Decodes an optional maxCount value alongside a list of monitored driver's license entries.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields default to null, and propertyEntries is read from and written to the "entries"
 * key.
 */
@Serializable
data class MemberInfoMonitoredAccountsDriversLicense(
    val maxCount: Double? = null,

    @SerialName("entries") val propertyEntries: List<MonitoredDriversLicense>? = null
)
