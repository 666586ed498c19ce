/*
 * Small extension helpers for display and link handling: phone-number layout, MIME lookup for a
 * Uri, adding query parameters to hash-routed URLs, reshaping monetary text, locale-aware currency
 * formatting, and putting a GMT date into text. The functions share no state.
 * addQueryParamsToUrlWithHash relies on addCharAtIndex to restore the hash it removes before
 * parsing.
 */
package com.weldera.memberapp.utility

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val NORTON_LOGIN_LINK_REGEX = "login.*[.]vendor[.]example"
/**
 * The pattern is compiled again on every call, and it matches anywhere in the string, not only at
 * the start.
 */
fun String.isNortonLoginLink() = NORTON_LOGIN_LINK_REGEX.toRegex().containsMatchIn(this)

/**
 * The receiver needs at least six characters or substring throws; "5551234567" becomes "(555)
 * 123-4567".
 */
fun String.formatPhoneNumber() =
    "(" +
            substring(0, 3) +
            ") " +
            substring(3, 6) +
            "-" +
            substring(6)

/**
 * Content Uris ask the resolver; other Uris look up the lowercased extension of the Uri string,
 * and a null from either path gives "N/A".
 */
fun Uri.getMimeType(context: Context): String =
        (if (scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(this)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
        }) ?: "N/A"

fun String.addQueryParamsToUrlWithHash(query: Map<String, String?>): String {
    val uri = Uri.parse(this.replace("/#/", "//")).buildUpon()
    query.entries.forEach {
        uri.appendQueryParameter(it.key, it.value)
    }
    return uri
        .build()
        .toString()
        .addCharAtIndex('#', this.indexOf("#"))
}

/**
 * index must be between 0 and length, or insert throws.
 */
fun String.addCharAtIndex(char: Char, index: Int): String =
    StringBuilder(this)
        .apply {
            insert(index, char)
        }
        .toString()

/**
 * The text must contain a currency symbol. When leading is requested, "$5.00" and "-$5.00" keep
 * the symbol before the number. A numeric prefix such as "1,234.50 €" returns the prefix followed
 * by the symbol.
 */
fun String.formatMonetaryString(currencySymbolLeading: Boolean): String {
    val string = this.replace("+", "")
    val negative = if (string[0] == '-') "-" else ""
    return when (currencySymbolLeading) {
        true -> {
            val symbol = "\\p{Sc}".toRegex().findAll(string).map { it.value }.toList()[0]
            val decimal = string.split(symbol).toTypedArray()[0].replace("\\s+|,".toRegex(), "")
            if (decimal.toDoubleOrNull() != null) {
                string.split(symbol).toTypedArray()[0] + symbol
            } else {
                negative + symbol + string.split(symbol).toTypedArray()[1]
            }
        }
        false -> {
            string
        }
    }
}

fun String.currencyFormattedAmount(
    currencyCode: String? = "USD",
    minDecimals: Int = 2,
    maxDecimals: Int = 2
): String = run {
    // A bare "en" locale has no country, and Currency.getInstance would reject it, so US is used
    // instead.
    val locale = if (Locale.getDefault().toString() == "en") Locale.US else Locale.getDefault()
    // Text that does not parse as a number formats as zero.
    val amountAsDouble = this.toDoubleOrNull() ?: 0.0
    val decimalFormat = NumberFormat.getCurrencyInstance(locale) as DecimalFormat

    val symbols = decimalFormat.decimalFormatSymbols
    val currencyInstance = Currency.getInstance(locale)
    // The JAPAN and UK codes use their own symbol, and the locale's currency uses the locale
    // symbol. Any other code is shown as the code and a space.
    val currencySymbol = if (currencyCode == CurrencyType.JAPAN.currencyCode ||
        currencyCode == CurrencyType.UK.currencyCode
    ) {
        Currency.getInstance(currencyCode).symbol
    } else if (currencyCode == currencyInstance.currencyCode) {
        currencyInstance.symbol
    } else {
        "$currencyCode "
    }

    symbols.currencySymbol = currencySymbol
    decimalFormat.decimalFormatSymbols = symbols
    // The JAPAN currency shows no fraction digits, whatever the arguments say.
    decimalFormat.minimumFractionDigits = if (currencyCode == CurrencyType.JAPAN.currencyCode) 0 else minDecimals
    decimalFormat.maximumFractionDigits = if (currencyCode == CurrencyType.JAPAN.currencyCode) 0 else maxDecimals

    return@run decimalFormat.formatCurrency(amountAsDouble)
}

/**
 * A null date returns the receiver unchanged. Otherwise every occurrence of oldString is replaced
 * by the date formatted in GMT.
 */
fun String.formatConsentExpirationDate(
    oldString: String,
    dateFormat: String,
    date: Date?
): String {
    date?.let {
        val readableDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        readableDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return this.replace(oldString, readableDateFormat.format(it))
    }
    return this
}
