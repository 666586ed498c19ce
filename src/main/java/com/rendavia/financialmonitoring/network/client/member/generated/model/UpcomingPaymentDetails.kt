/*
 * Groups upcoming deposits and expenses under one currency, with totals stored as given rather
 * than summed here.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all five are present.
 */
@Serializable
public data class UpcomingPaymentDetails(
    public val currency: String,
    public val deposits: List<UpcomingTransactionResponse>,
    public val expenses: List<UpcomingTransactionResponse>,
    public val totalExpenses: Double,
    public val totalDeposits: Double,
)
