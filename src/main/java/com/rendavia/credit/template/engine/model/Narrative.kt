/*
 * Holds a code and a description, and either one may be null.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class Narrative(
    val code: String?,
    val description: String?,
)
