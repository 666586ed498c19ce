/*
 * Serializable pair holding a required code string and its description.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class CodeDescription(
    val code: String,
    val description: String
)
