/*
 * Carries a payment-history summary, with counts and per-key PaymentStatus lists, in Serializable
 * form.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import java.io.Serializable

class PaymentHistoryModel(
    val historySinceYear: String,
    val onTimePayments: Int,
    val pastDuePayments: Int,
    val paymentHistoryStatusGrid: Map<String, List<PaymentStatus>>
) : Serializable
