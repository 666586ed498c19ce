/*
 * Holds a credit report's accounts in eight serializable lists, one per category, which the
 * getAllAccounts extension joins into one list with plus, keeping duplicates.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Every list defaults to empty, so decoding input that leaves out a category still succeeds.
 */
@Serializable
data class CreditReportAccounts(
    val revolving: List<CreditReportAccount> = emptyList(),
    val mortgage: List<CreditReportAccount> = emptyList(),
    val instalment: List<CreditReportAccount> = emptyList(),
    val bankingRecords: List<CreditReportAccount> = emptyList(),
    val otherAccounts: List<CreditReportAccount> = emptyList(),
    val collections: List<CreditReportAccount> = emptyList(),
    val open: List<CreditReportAccount> = emptyList(),
    val checking: List<CreditReportAccount> = emptyList()
)
