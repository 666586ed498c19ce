package com.rendavia.itps.kmp.core.locale

/**
 * Cross-platform locale/country provider.
 */
object LocaleProvider {

    /**
     * Returns the current country code (e.g., "US", "CA", "GB", "AU").
     */
    fun getCurrentLocale(): String = getCurrentLocaleImpl()

    fun isUS(): Boolean = getCurrentLocale() == "US"
    fun isCanada(): Boolean = getCurrentLocale() == "CA"
    /**
     * Accepts both "GB" and "UK"; each check queries the platform again, so results follow locale
     * changes.
     */
    fun isUK(): Boolean = getCurrentLocale() in listOf("GB", "UK")
    fun isAustralia(): Boolean = getCurrentLocale() == "AU"
}

// The device's country
fun getCurrentLocaleImpl(): String = java.util.Locale.getDefault().country
