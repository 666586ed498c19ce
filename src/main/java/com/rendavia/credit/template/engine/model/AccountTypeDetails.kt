package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Account type details.
 *
 * The account type information may come in different forms:
 * - Sometimes only a description string (e.g., "Revolving")
 * - Sometimes only a code (e.g., "R", "M", "I", "O")
 * - Sometimes both
 *
 * Both fields are optional to handle this variation.
 */
@Serializable
data class AccountTypeDetails(
    val code: AccountType? = null,
    @Serializable(with = EmptyStringAsNullSerializer::class)
    val description: String? = null
)
