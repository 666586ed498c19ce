/*
 * Serializable pair of an account condition code and description, where description is handled by
 * EmptyStringAsNullSerializer.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountCondition(
    val code: String?,
    @Serializable(with = EmptyStringAsNullSerializer::class)
    val description: String?
)
