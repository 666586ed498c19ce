/*
 * Maps each supported currency entry to its ISO 4217 currency code.
 */
package com.weldera.memberapp.businesslogic.domain.txm

enum class CurrencyType(val currencyCode: String) {
    USA ("USD"),
    JAPAN("JPY")
}
