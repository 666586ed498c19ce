/*
 * Serializable card record whose id, card number and card type are all optional and default to
 * null when missing.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class MonitoredCreditDebitCard(
    val id: String? = null,
    val cardNumber: String? = null,
    val cardType: String? = null
)
