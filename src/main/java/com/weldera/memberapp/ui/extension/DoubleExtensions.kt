package com.weldera.memberapp.ui.extension

import com.weldera.memberapp.utility.formatCurrency
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun Double.formatConvertedAmount(currencyCode: String, showDecimals: Boolean = true): String {
    val currency = Currency.getInstance(currencyCode)
    // Symbols and grouping come from the default locale, but the currency comes from currencyCode.
    // getInstance throws IllegalArgumentException for an unknown code.
    val currencyFormat = NumberFormat.getCurrencyInstance()
    currencyFormat.currency = currency
    if (showDecimals) {
        currencyFormat.minimumFractionDigits = 2
    } else {
        currencyFormat.minimumFractionDigits = 0
    }
    val formatted = currencyFormat.formatCurrency(this)
    return formatted
}

fun Double.formatTwoDecimals(): Double {
    // Rounds to two places through text, e.g. 3.14159 becomes 3.14.
    return String.format(Locale.getDefault(), "%.2f", this).toDouble()
}
