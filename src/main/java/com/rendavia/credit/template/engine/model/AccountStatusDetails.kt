package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Account status details.
 *
 * @property code   The status code enum. Required in the payload, but may be null.
 * @property description Human-readable status description (optional).
 */
@Serializable
data class AccountStatusDetails(
    @Serializable(with = CreditAccountStatusSerializer::class)
    val code: CreditAccountStatus?,
    @Serializable(with = EmptyStringAsNullSerializer::class)
    val description: String? = null
)
