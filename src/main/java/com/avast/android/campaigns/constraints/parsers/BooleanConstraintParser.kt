/*
 * Parses the first raw value as a Boolean, so any non-empty text other than "true" becomes false.
 */
package com.avast.android.campaigns.constraints.parsers

import com.avast.android.campaigns.constraints.ConstraintValue

internal object BooleanConstraintParser : ConstraintParser<Boolean> {

    override fun convert(constraint: RawConstraint) =
        when (constraint.firstValueContent.isNullOrEmpty()) {
            // A missing or empty first value gives no value.
            true -> null
            false -> ConstraintValue(constraint.firstValueContent.toBoolean())
        }
}
