/*
 * Pairs a zip code with a minimum deposit amount as a serializable request.
 */
package com.rendavia.marketplace.shared.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SavingsRequest(
    val zipCode: String,
    val minDepositAmount: Long
)
