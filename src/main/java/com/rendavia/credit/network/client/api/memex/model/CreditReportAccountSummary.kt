/*
 * Serializable account summary holding one optional balance Amount, null when absent.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditReportAccountSummary(
    val balance: Amount? = null,
)
