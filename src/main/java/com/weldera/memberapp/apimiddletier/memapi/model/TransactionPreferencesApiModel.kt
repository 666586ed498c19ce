/*
 * Serializable holder of three nullable strings: transaction, transfer and withdrawal.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionPreferencesApiModel(
    val transaction: String?,
    val transfer: String?,
    val withdrawal: String?
)
