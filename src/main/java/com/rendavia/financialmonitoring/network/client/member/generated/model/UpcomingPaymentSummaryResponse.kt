/*
 * Serializable wrapper that carries a single required UpcomingPaymentDetails value under upcoming.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class UpcomingPaymentSummaryResponse (
    val upcoming: UpcomingPaymentDetails
)
