/*
 * Terminal constraint that maps constraint keys to JSON primitive values.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
@SerialName("less")
internal data class Less(
    val less: Map<ConstraintKey, JsonPrimitive>
) : Constraint(), TerminalConstraint
