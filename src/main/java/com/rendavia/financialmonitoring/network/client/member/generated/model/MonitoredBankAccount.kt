/*
 * Serializable bank account record whose id, account number and name are all optional and default
 * to null when missing.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class MonitoredBankAccount(
    val id: String? = null,
    val accountNumber: String? = null,
    val name: String? = null
)
