/*
 * Models one provider's section of a credit report for kotlinx.serialization; every field defaults
 * to null, so JSON missing a key still decodes.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName pins the JSON key, so renaming a property leaves the wire format unchanged.
 */
@Serializable
data class ProviderView(
    @SerialName("provider")
    val provider: String? = null,
    @SerialName("summary")
    val summary: CreditReportSummary? = null,
    @SerialName("revolvingAccounts")
    val revolvingAccounts: RevolvingAccount? = null,
    @SerialName("creditFreezeStatus")
    val creditFreezeStatus: CreditFreezeStatus? = null,
)
