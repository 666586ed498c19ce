/*
 * Holds one comparison as an operator, a variable name and its JSON values, which parsers read,
 * mostly through the first value.
 */
package com.avast.android.campaigns.constraints.parsers

import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.data.pojo.ConstraintKey

import kotlinx.serialization.json.JsonPrimitive

data class RawConstraint(
    val operator: ConstraintValueOperator,
    val constraintName: String,
    val constraintValues: List<JsonPrimitive>
) {
    /**
     * Computed once on first access; it is null when the list is empty.
     */
    val firstValueContent: String? by lazy { constraintValues.firstOrNull()?.content }

    /**
     * Wraps a single key–value pair into a one-element value list.
     */
    constructor(operator: ConstraintValueOperator, constraintValue: Pair<ConstraintKey, JsonPrimitive>) : this(
        operator,
        constraintValue.first.variable,
        listOf(constraintValue.second)
    )
}
