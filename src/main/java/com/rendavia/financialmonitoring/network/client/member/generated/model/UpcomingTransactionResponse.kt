package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response representing a recurring transaction/bill
 * @param id Unique identifier for this recurring transaction
 * @param accountId ID of the account this recurring transaction belongs to
 * @param accountName Name of the account this recurring transaction belongs to
 * @param accountNumber Account number
 * @param accountType Type of the account
 * @param amount Amount of the recurring transaction
 * @param averageAmount Average amount of the recurring transaction
 * @param category Category of the recurring transaction
 * @param currency Currency of the recurring transaction
 * @param frequency Frequency of the recurring transaction
 * @param institutionName Name of the financial institution
 * @param lastPaymentDate Date when the last payment was made
 * @param upcomingPaymentDate Expected date of the next payment
 * @param description Description of the recurring transaction
 * @param merchantName Name of the merchant (if available)
 * @param merchantLogoUrl URL to the merchant's logo (if available)
 */
@Serializable
data class UpcomingTransactionResponse(

    @SerialName(value = "id")
    val id: kotlin.String,

    @SerialName(value = "accountId")
    val accountId: kotlin.String,

    @SerialName(value = "accountName")
    val accountName: kotlin.String,

    @SerialName(value = "accountNumber")
    val accountNumber: kotlin.String,

    @SerialName(value = "accountType")
    val accountType: kotlin.String,

    @SerialName(value = "amount")
    val amount: kotlin.Double,

    @SerialName(value = "averageAmount")
    val averageAmount: kotlin.Double,

    @SerialName(value = "category")
    val category: kotlin.String,

    @SerialName(value = "currency")
    val currency: kotlin.String,

    @SerialName(value = "frequency")
    val frequency: kotlin.String,

    @SerialName(value = "institutionName")
    val institutionName: kotlin.String,

    @SerialName(value = "lastPaymentDate")
    val lastPaymentDate: kotlinx.datetime.LocalDate,

    @SerialName(value = "upcomingPaymentDate")
    val upcomingPaymentDate: kotlinx.datetime.LocalDate,

    @SerialName(value = "description")
    val description: kotlin.String? = null,

    @SerialName(value = "merchantName")
    val merchantName: kotlin.String? = null,

    @SerialName(value = "merchantLogoUrl")
    val merchantLogoUrl: kotlin.String? = null

)
