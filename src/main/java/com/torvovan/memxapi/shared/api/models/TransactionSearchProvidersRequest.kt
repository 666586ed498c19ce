package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.Serializable

/**
 * Body of the transaction search: the card numbers, under `cards`.
 */
@Serializable
data class TransactionSearchProvidersRequest(
    val cards: List<String>
)
