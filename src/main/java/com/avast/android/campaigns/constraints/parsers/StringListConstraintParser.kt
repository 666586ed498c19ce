/*
 * Collects the text of every raw value in order into one list value, even when there are none.
 */
package com.avast.android.campaigns.constraints.parsers

import com.avast.android.campaigns.constraints.ConstraintValue

internal object StringListConstraintParser : ConstraintParser<List<String>> {

    override fun convert(constraint: RawConstraint): ConstraintValue<List<String>> {
        val list = constraint.constraintValues.map {
            it.content
        }

        return ConstraintValue(list)
    }
}
