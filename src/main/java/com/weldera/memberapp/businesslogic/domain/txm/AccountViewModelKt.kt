/*
 * Formats monetary amounts for account screens and sends an analytics event chosen by an account's
 * source API model class. formatAmountForAccountView takes its currency from a locale, while
 * formatConvertedAmount takes a numeric string and an explicit currency code. Both drop fraction
 * digits for the CurrencyType.JAPAN code.
 */
@file:JvmName("AccountViewModelKt")

package com.weldera.memberapp.businesslogic.domain.txm

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.apimiddletier.memapi.model.BankAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.CardAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.InvestmentAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.LoanAccountApiModel
import com.weldera.memberapp.utility.CurrencyType
import com.weldera.memberapp.utility.formatCurrency
import com.weldera.memberapp.utility.formatMonetaryString
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Currency.getInstance throws IllegalArgumentException for a locale with no supported country. The
 * formatter uses the device default locale for separators, with only the currency swapped in.
 */
fun formatAmountForAccountView(value: Double, locale: Locale): String {
    val currency = Currency.getInstance(locale)
    val formatter = NumberFormat.getCurrencyInstance()
    formatter.currency = currency
    // Removes decimals for this code, so 1234.5 formats as 1,234 under DecimalFormat's default
    // half-even rounding.
    if (currency.currencyCode == CurrencyType.JAPAN.currencyCode) {
        formatter.maximumFractionDigits = 0
    }
    val result = formatter.format(value)
    // True when the given locale's country equals the device default country.
    val isDefault = locale.country == Locale.getDefault().country
    return result.formatMonetaryString(isDefault)
}

fun formatConvertedAmount(amount: String, currencyCode: String): String {
    val locale =
        if (Locale.getDefault().toString() == "en") {
            Locale.US
        } else {
            Locale.getDefault()
        }
    val numberFormat = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
    val decimalFormatSymbols: DecimalFormatSymbols = numberFormat.decimalFormatSymbols
    val currency = Currency.getInstance(locale)
    // JAPAN or UK codes get their own symbol, and the locale's currency gets its symbol. Any other
    // code is shown as a prefix with a space, e.g. "EUR" under a US locale gives "EUR 12.50".
    decimalFormatSymbols.currencySymbol =
        if ((currencyCode == CurrencyType.JAPAN.currencyCode) || (currencyCode == CurrencyType.UK.currencyCode))
            Currency.getInstance(currencyCode).symbol
        else if (currencyCode == currency.currencyCode)
            currency.symbol
        else
            "$currencyCode "
    // The edited symbols take effect only after being assigned back, because
    // getDecimalFormatSymbols returns a copy.
    numberFormat.decimalFormatSymbols = decimalFormatSymbols
    numberFormat.minimumFractionDigits = if (currencyCode == CurrencyType.JAPAN.currencyCode) 0 else 2
    if (currencyCode == CurrencyType.JAPAN.currencyCode) numberFormat.maximumFractionDigits = 0

    return numberFormat.formatCurrency(amount.toDouble())
}

/**
 * The event name gets a suffix for the four known model classes. A null or any other type sends no
 * event.
 */
fun AccountViewModel.trackInstitutionEvent() {
    if (type == BankAccountApiModel::class.java) {
        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_INSTITUTION_DETAIL.value + "_Bank")
    } else if (type == CardAccountApiModel::class.java) {
        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_INSTITUTION_DETAIL.value + "_CreditCard")
    } else if (type == InvestmentAccountApiModel::class.java) {
        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_INSTITUTION_DETAIL.value + "_Investment")
    } else if (type == LoanAccountApiModel::class.java) {
        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_INSTITUTION_DETAIL.value + "_Loan")
    }
}
