package com.avast.android.utils.pricing

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Util class for working with prices.
 */
object PriceUtils {

    /**
     * Replaces an "amount" in a [localizedPrice] formatted for a given [locale].
     *
     * The function finds location of the first char that is a digit, ',' or '.' in the [localizedPrice] (aka **amount**) and replaces the whole **amount**
     * (e.g. `2,345.67` or `2 345,67`) with the new [amount].
     *
     * @param localizedPrice price already formatted with some amount
     * @param amount new amount that will replace old amount in [localizedPrice]
     * @param currencyCode ISO 4217 currency code to specify the fraction digits used for formatting
     * @param locale locale to use for formatting
     *
     * @return [localizedPrice] with its amount replaced by [amount] formatted for a given [locale]
     */
    fun replaceAmountInLocalizedPrice(localizedPrice: String, amount: Double, currencyCode: String, locale: Locale): String {
        val numberFormat = NumberFormat.getNumberInstance(locale)
        // Only the maximum is set, so whole values drop their decimals: with USD (2 digits) and
        // Locale.US, 2345.678 becomes "2,345.68" and 2345.0 becomes "2,345".
        numberFormat.maximumFractionDigits = Currency.getInstance(currencyCode).defaultFractionDigits

        val localizedAmount = numberFormat.format(amount)

        var hasDigit = false
        var amountAdded = false

        // Runs of the same space char collapse to one, and trim() removes whitespace left at
        // either end. If localizedPrice has no digit, ',' or '.', the new amount is never
        // inserted.
        return buildString(capacity = localizedPrice.length) {
            localizedPrice.toCharArray().forEach {
                when {
                    Character.isSpaceChar(it) -> if (lastOrNull() != it) append(it)
                    // Every later digit, ',' or '.' is dropped, even one that is not next to the
                    // first amount.
                    it.isDigit() || it == ',' || it == '.' -> {
                        // A digit or delimiter (',' or '.') in the localized price is part of the "amount"
                        hasDigit = true

                        // Add localized amount only once (when the first char representing the amount appears)
                        if (!amountAdded) {
                            append(localizedAmount)
                            amountAdded = true
                        }
                    }
                    hasDigit -> append(it)
                    else -> append(it)
                }
            }
        }.trim()
    }
}
