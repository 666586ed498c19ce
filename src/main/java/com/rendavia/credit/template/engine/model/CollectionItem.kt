/*
 * Serializable collection entry with nullable agency, status and account text, plus required dates
 * and amounts.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectionItem(
    val agency: String?,
    val status: String?,
    val accountNumber: String?,
    val dates: CollectionItemDates,
    val amounts: CollectionItemAmounts,
)
