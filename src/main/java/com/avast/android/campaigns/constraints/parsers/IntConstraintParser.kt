/*
 * Parses the first raw value as an Int, giving null when it is absent or not numeric.
 */
package com.avast.android.campaigns.constraints.parsers

import com.avast.android.campaigns.constraints.ConstraintValue

internal object IntConstraintParser : ConstraintParser<Int> {

    override fun convert(constraint: RawConstraint) =
        constraint.firstValueContent?.toIntOrNull()?.let { ConstraintValue(it) }
}
