package com.rendavia.itps.kmp.core.formatters

import android.icu.text.NumberFormat
import android.icu.util.CurrencyAmount
import android.os.Build
import android.util.Log
import com.rendavia.itps.kmp.core.CurrencyType
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.abs

/**
 * A class that takes a currency and amount to return a localized string representation
 * based on the given (or user's) locale.
 */
class CurrencyFormatter {
    /**
     * Returns a **CurrencyAmount** object with the provided values.
     * @param amount - The amount to be localized.
     * @param currencyCode - The currency code.
     * @return **CurrencyAmount** object.
     */
    private fun stringToCurrencyAmount(
        amount: Number, currencyCode: String
    ): CurrencyAmount {
        // Currency.getInstance throws for an unknown code, outside toLocalizedAmount's try block,
        // so getLocalizedAmount passes that exception to the caller.
        return CurrencyAmount(amount, Currency.getInstance(currencyCode))
    }

    /**
     * Returns the amount formatted with respect to the currency symbol and decimals.
     * @param currencyAmount - The CurrencyAmount object.
     * @return Formatted amount.
     */
    private fun toLocalizedAmount(currencyAmount: CurrencyAmount): String {
        var result = ""
        try {
            val number = currencyAmount.number.toDouble()
            // The sign is placed before the symbol, so -12.5 USD gives "-$12.50" rather than
            // "$-12.50".
            val localizedNumber = getLocalizedNumber(abs(number))
            val sign = if (number < 0) "-" else ""
            val symbol = currencyAmount.currency.getSymbol(Locale.US)
            result = "$sign$symbol$localizedNumber"
        } catch (e: Exception) {
            // Any failure is logged and yields an empty string.
            Log.e("CurrencyAmount", "Error converting amount: ${e.message}")
        }
        return result
    }

    /**
     * Returns the number formatted (2 decimals) with respect to the US locale.
     * @param number - The number to be formatted.
     * @return Formatted number.
     */
    private fun getLocalizedNumber(number: Number): String {
        val formatter = NumberFormat.getInstance(Locale.US)
        // Always two digits, even for currencies without minor units: 1234.5 gives "1,234.50".
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        return formatter.format(number)
    }

    /**
     * Returns the localized amount with respect to the amount and currency code passed.
     * @param amount - The amount to be localized.
     * @param currencyCode - The input currency code (String value).
     * @param defaultCurrency - Optional. The code to be used if currencyCode is empty.
     * @return Localized string representation.
     */
    fun getLocalizedAmount(
        amount: Double, currencyCode: String, defaultCurrency: String = getLocaleCurrencyCode()
    ): String {
        val currencyCode = currencyCode.ifEmpty { defaultCurrency }
        val moneyAmount = stringToCurrencyAmount(amount, currencyCode)
        return toLocalizedAmount(moneyAmount)
    }

    /**
     * Get the currency symbol from a String value currency code.
     * @param currencyCode - The  input currency code.
     * @return Currency symbol as a String.
     */
    fun getCurrencySymbol(currencyCode: String): String {
        val currency = Currency.getInstance(currencyCode)
        return currency.getSymbol(Locale.US)
    }

    /**
     * This method returns currency code from locale
     *
     * @return currencyCode
     */
    fun getLocaleCurrencyCode(): String {
        // Fixed to Locale.US, so this is always "USD", not the user's currency.
        return Currency.getInstance(Locale.US).currencyCode
    }

    /**
     * Returns the localized amount with respect to the default locale.
     * @param amount - The amount to be localized.
     * @param currencyCode - The currency code.
     * @param decimal - The Bool decimal to be localized.
     * @return **String**
     */
    fun formatConvertedAmount(
        amount: Double,
        currencyCode: String,
        decimal: Boolean = true
    ):String{
        // Fails with ClassCastException if the default locale's currency format is not a
        // DecimalFormat.
        val numberFormatter = java.text.NumberFormat.getCurrencyInstance(Locale.getDefault())
        val decimalFormat = numberFormatter as DecimalFormat
        // The symbols object is a copy, so changes take effect only after it is assigned back.
        val symbols = decimalFormat.decimalFormatSymbols
        val currency = Currency.getInstance(Locale.getDefault())
        // JPY and GBP codes and the default locale's own currency keep their symbol. Any other
        // code is shown as the code plus a space, e.g. "EUR ".
        symbols.currencySymbol =
            when (currencyCode){

                CurrencyType.JAPAN.currencyCode,
                CurrencyType.UK.currencyCode -> Currency.getInstance(currencyCode).symbol

                currency.currencyCode -> currency.symbol

                else -> "$currencyCode "
            }
        decimalFormat.decimalFormatSymbols = symbols
        // Yen shows no fraction. Otherwise only the minimum is lowered, so with decimal false 12.0
        // prints without decimals but 12.5 keeps its fraction.
        decimalFormat.minimumFractionDigits  = if (currencyCode == CurrencyType.JAPAN.currencyCode || !decimal) 0 else 2
        if (currencyCode == CurrencyType.JAPAN.currencyCode) decimalFormat.maximumFractionDigits = 0
        return formatCurrency(decimalFormat, amount)
    }


    fun formatCurrency(numberFormat: Any, amount: Double): String {
        val decimalFormat = numberFormat as? DecimalFormat ?: throw IllegalArgumentException("Expected a NumberFormat instance")
        return if(isFrCaAndroidSV2andBelow()){
            decimalFormat.format(amount).replace("CA", "")
        }else decimalFormat.format(amount)
    }

    /**
     * Happens because in FR-CA locale the number format is appended with "CA"
     */
    private fun isFrCaAndroidSV2andBelow():Boolean{
         return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && java.util.Locale.getDefault().language ==  java.util.Locale.CANADA_FRENCH.language && java.util.Locale.getDefault().country ==  java.util.Locale.CANADA_FRENCH.country
    }
}
