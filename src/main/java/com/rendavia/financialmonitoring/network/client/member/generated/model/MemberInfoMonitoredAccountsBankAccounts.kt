/*
 * Pairs an optional maxCount with an optional list of MonitoredBankAccount entries for
 * kotlinx.serialization.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent and decodes to null, and the JSON key entries maps onto
 * propertyEntries.
 */
@Serializable
public data class MemberInfoMonitoredAccountsBankAccounts(
    public val maxCount: Double? = null,
    @SerialName("entries")
    public val propertyEntries: List<MonitoredBankAccount>? = null,
)
