/*
 * Serializable Constraint with serial name "great", holding JSON primitive values keyed by
 * ConstraintKey.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
@SerialName("great")
data class Great(val great: Map<ConstraintKey, JsonPrimitive>) : Constraint(), TerminalConstraint
