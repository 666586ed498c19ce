package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * Terminal constraint mapping constraint keys to the primitive values they must equal.
 */
@Serializable
@SerialName("equal")
data class Equal(
    val equal: Map<ConstraintKey, JsonPrimitive>
) : Constraint(),
    TerminalConstraint
