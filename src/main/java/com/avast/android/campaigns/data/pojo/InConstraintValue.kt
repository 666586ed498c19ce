/*
 * Holds a constraint key together with a list of JSON primitive values, and is serializable.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class InConstraintValue(
    val variable: ConstraintKey,
    val list: List<JsonPrimitive>,
)
