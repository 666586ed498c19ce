/*
 * Reports the app locale's country, or a fixed fallback code when validCountryCode rejects it.
 */
package com.pritario.regionlocator

import android.content.Context

/**
 * Provides country provided by the current locale.
 */
internal class LocaleCountry(private val context: Context) : CountryProvider {

    override suspend fun getCountry(): String {
        val countryCode = Provider.getAppLocale(context).country
        return if (countryCode.validCountryCode()) countryCode else "QA"
    }
}
