/*
 * Holds a monetary amount and its currency as two nullable strings.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * The amount stays a string, so this class does no numeric parsing or rounding.
 */
@Serializable
data class AmountCurrency(
    val amount: String?,
    val currency: String?
)
