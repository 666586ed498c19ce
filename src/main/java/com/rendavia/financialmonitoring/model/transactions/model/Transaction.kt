package com.rendavia.financialmonitoring.model.transactions.model

import kotlinx.datetime.Instant

/**
 * labels and tags default to null rather than empty, so callers must handle both; merchantLogoUrl
 * alone can change after construction.
 */
data class Transaction(
    val id: String,
    val accountId: String,
    val accountName: String?,
    val accountDisplayName: String,
    val accountNumber: String,
    val accountType: String,
    val amount: Double,
    val baseType: TransactionBaseType,
    val currency: String,
    val expenseGroup: String?,
    val category: String,
    val description: String?,
    val institutionName: String,
    val labels: List<Label>? = null,
    val merchantName: String?,
    var merchantLogoUrl: String?,
    val transactionDate: Instant,
    val postedDate: Instant?,
    val status: TransactionStatus,
    val comments: String?,
    val tags: List<Tag>? = null,
    val transactionType: TransactionType
)
