/*
 * Serializable Constraint with serial name "greateq", holding JSON primitive values keyed by
 * ConstraintKey.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
@SerialName("greateq")
data class GreatEq(val greateq: Map<ConstraintKey, JsonPrimitive>) : Constraint(), TerminalConstraint
