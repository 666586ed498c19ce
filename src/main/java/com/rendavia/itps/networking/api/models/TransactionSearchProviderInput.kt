/*
 * Serializable input wrapping a list of card strings; the private property is still encoded.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class TransactionSearchProviderInput(
    private val cards: List<String>
)
