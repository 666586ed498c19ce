/*
 * Models monitored emails as an optional limit and an optional list, serialized with
 * kotlinx.serialization.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list uses the serialized key "entries", and absent fields decode as null.
 */
@Serializable
data class MemberInfoMonitoredAccountsEmails(
    val maxCount: Double? = null,
    @SerialName("entries")
    val propertyEntries: List<MonitoredEmail>? = null,
)
