/*
 * Parses the first raw value as a Long; absent or non-numeric text such as "1.5" gives null.
 */
package com.avast.android.campaigns.constraints.parsers

import com.avast.android.campaigns.constraints.ConstraintValue

internal object LongConstraintParser : ConstraintParser<Long> {

    override fun convert(constraint: RawConstraint) =
        constraint.firstValueContent?.toLongOrNull()?.let { ConstraintValue(it) }
}
