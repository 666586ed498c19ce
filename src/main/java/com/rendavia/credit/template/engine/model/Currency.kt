/*
 * Currency codes, serialized as plain strings by CurrencySerializer; unrecognized codes become
 * UNKNOWN.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable(with = CurrencySerializer::class)
enum class Currency(val value: String) {
    USD("USD"),
    CAD("CAD"),
    GBP("GBP"),
    UNKNOWN("")
}
