package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes, and absent counts
 * stay null rather than zero.
 */
@Serializable
data class CreditReportTotalOpenAccounts(
    val balance: Amount? = null,
    val creditLimit: CurrencyAmount? = null,
    val available: CurrencyAmount? = null,
    val monthlyPaymentAmount: Amount? = null,
    /**
     * Total number of open accounts.
     */
    val totalAccounts: Int? = null,
    /**
     * Number of delinquent accounts.
     */
    val delinquentAccounts: Int? = null,
    /**
     * Number of negative accounts.
     */
    val totalNegativeAccounts: Int? = null,
)
