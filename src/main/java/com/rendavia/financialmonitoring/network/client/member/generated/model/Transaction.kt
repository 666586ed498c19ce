package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Transaction model
 * 
 * @param id Unique transaction identifier
 * @param accountId Account identifier
 * @param accountDisplayName Account display name
 * @param accountNumber Account number
 * @param institutionName Financial institution name
 * @param accountType Type of account
 * @param amount Transaction amount
 * @param baseType Transaction base type
 * @param currency Transaction currency code
 * @param category Transaction category
 * @param transactionDate Transaction date and time in ISO 8601 format
 * @param transactionType Transaction type
 * @param status Transaction status
 * @param accountName Name of the account (optional)
 * @param description Transaction description
 * @param expenseGroup Expense group classification
 * @param labels Transaction labels
 * @param tags Transaction tags
 * @param merchantName Merchant or payee name
 * @param merchantLogoUrl Merchant logo URL
 * @param postedDate Posted date and time in ISO 8601 format
 * @param comments Transaction comments
 */
@Serializable

data class Transaction (
    val id: kotlin.String,
    val accountId: kotlin.String,
    val accountDisplayName: kotlin.String = "",
    val accountNumber: kotlin.String = "",
    val institutionName: kotlin.String = "",
    val accountType: kotlin.String = "",
    val amount: kotlin.Double,
    val baseType: kotlin.String,
    val currency: kotlin.String,
    val category: kotlin.String,
    @Serializable(with = InstantIso8601Serializer::class)
    val transactionDate: Instant,
    val transactionType: kotlin.String = "",
    val status: kotlin.String,
    val accountName: kotlin.String? = null,
    val description: kotlin.String? = null,
    val expenseGroup: kotlin.String? = null,
    val labels: kotlin.collections.List<Label>? = null,
    val tags: kotlin.collections.List<Tag>? = null,
    val merchantName: kotlin.String? = null,
    val merchantLogoUrl: kotlin.String? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val postedDate: Instant? = null,
    val comments: kotlin.String? = null
)
