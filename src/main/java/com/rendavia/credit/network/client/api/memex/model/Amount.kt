/*
 * Pairs an optional integer amount with an optional currency string for serialization.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    val amount: Int? = null,
    val currency: String? = null
)
