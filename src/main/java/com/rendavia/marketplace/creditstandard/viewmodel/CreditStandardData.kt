/*
 * Holds optional alert totals, null when unknown, plus three activity strings that default to
 * empty.
 */
package com.rendavia.marketplace.creditstandard.viewmodel

data class CreditStandardData(
    val totalAlerts: Int? = null,
    val hardInquiryTotal: Int? = null,
    val newAccountTotal: Int? = null,
    val creditBalanceChangeTotal: Int? = null,
    val creditActivityTriple: Triple<String, String, String> = Triple("", "", "")
)
