/*
 * Carries one account change as three nullable strings, none given a default.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountChange(
    val type: String?,
    val value: String?,
    val direction: String?
)
