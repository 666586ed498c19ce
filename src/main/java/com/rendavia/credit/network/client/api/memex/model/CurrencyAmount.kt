/*
 * Serializable holder for an optional currency string, null when absent from decoded input.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
public data class CurrencyAmount(
    val currency: String? = null
)
