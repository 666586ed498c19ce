package com.weldera.memberapp.ui.extension

import com.weldera.memberapp.utility.currencyFormattedAmount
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
        currencyFormat.maximumFractionDigits = 0
    }
    return currencyFormat.formatCurrency(this)
}

fun Double.formatTwoDecimals(): Double {
    // Rounds to two places through text, e.g. 3.14159 becomes 3.14.
    return String.format(Locale.ROOT, "%.2f", this).toDouble()
}

/** Rounds up to the next multiple of ten, always adding one step (43 and 40 both give 50). */
fun roundUpToNearest10(value: Int): Int = value / 10 * 10 + 10

/** Formats an amount in [currencyCode]; [mustDropDecimalValue] shows it without decimals. */
fun Number.formatConvertedAmount(currencyCode: String, mustDropDecimalValue: Boolean): String {
    val decimals = if (mustDropDecimalValue) 0 else 2
    return toString().currencyFormattedAmount(currencyCode, decimals, decimals)
}

/** [formatConvertedAmount] with the amount as an argument. */
fun formatConvertedAmount(amount: Float, currencyCode: String, mustDropDecimalValue: Boolean): String =
    amount.formatConvertedAmount(currencyCode, mustDropDecimalValue)
