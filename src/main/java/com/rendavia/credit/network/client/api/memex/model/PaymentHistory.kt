/*
 * Models one year of payment status with one nullable MonthStatus per calendar month, serialized
 * with kotlinx.serialization.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes as null rather than failing, and default
 * Json settings leave null fields out when encoding.
 */
@Serializable
data class PaymentHistory(
    val year: Int? = null,         // Year of the payment history
    val january: MonthStatus? = null,
    val february: MonthStatus? = null,
    val march: MonthStatus? = null,
    val april: MonthStatus? = null,
    val may: MonthStatus? = null,
    val june: MonthStatus? = null,
    val july: MonthStatus? = null,
    val august: MonthStatus? = null,
    val september: MonthStatus? = null,
    val october: MonthStatus? = null,
    val november: MonthStatus? = null,
    val december: MonthStatus? = null,
)
