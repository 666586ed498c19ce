/*
 * Turns Money arguments of a moko ResourceFormattedStringDesc into currency strings before the
 * text is resolved. The same Money-to-text conversion is public for other callers; an UNDEFINED
 * amount becomes either a zero amount or null, as includeZero decides.
 */
package com.rendavia.feature.credit.ui.util

import com.rendavia.credit.template.engine.model.Money
import com.rendavia.credit.template.engine.model.MoneyStatus
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import dev.icerock.moko.resources.desc.ResourceFormattedStringDesc

internal fun ResourceFormattedStringDesc.formatResourceFormattedStringDesc(): ResourceFormattedStringDesc {
    val formattedArgs: List<Any> =
        args.map { arg ->
            when (arg) {
                is Money -> arg.toFormattedString(CurrencyFormatter(), true) ?: arg
                else -> arg
            }
        }
    return ResourceFormattedStringDesc(stringRes, formattedArgs)
}

fun Money.toFormattedString(
    currencyFormatter: CurrencyFormatter,
    includeZero: Boolean,
): String? {
    return when (status) {
        // The stored amount is ignored here; with includeZero false the null lets callers show
        // nothing.
        MoneyStatus.UNDEFINED -> {
            if (includeZero) {
                currencyFormatter.formatConvertedAmount(
                    amount = 0.0,
                    currencyCode = currency.name,
                    decimal = false,
                )
            } else {
                null
            }
        }

        else -> {
            currencyFormatter.formatConvertedAmount(
                amount = this.amount,
                currencyCode = currency.name,
                decimal = false,
            )
        }
    }
}
