/*
 * Holds one year of a payment history decoded with kotlinx.serialization: a year number plus one
 * entry per calendar month, each read from the JSON key that is the month's lowercase name. All
 * twelve month fields share the PaymentHistoryYearJanuary type.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks the year or any month still
 * decodes. The missing property is left null rather than causing a failure.
 */
@Serializable
data class PaymentHistoryYear(
    @SerialName("year")
    val year: Int? = null,
    @SerialName("january")
    val january: PaymentHistoryYearJanuary? = null,
    @SerialName("february")
    val february: PaymentHistoryYearJanuary? = null,
    @SerialName("march")
    val march: PaymentHistoryYearJanuary? = null,
    @SerialName("april")
    val april: PaymentHistoryYearJanuary? = null,
    @SerialName("may")
    val may: PaymentHistoryYearJanuary? = null,
    @SerialName("june")
    val june: PaymentHistoryYearJanuary? = null,
    @SerialName("july")
    val july: PaymentHistoryYearJanuary? = null,
    @SerialName("august")
    val august: PaymentHistoryYearJanuary? = null,
    @SerialName("september")
    val september: PaymentHistoryYearJanuary? = null,
    @SerialName("october")
    val october: PaymentHistoryYearJanuary? = null,
    @SerialName("november")
    val november: PaymentHistoryYearJanuary? = null,
    @SerialName("december")
    val december: PaymentHistoryYearJanuary? = null
)
