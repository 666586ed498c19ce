/*
 * Keeps the first raw value as a String, but only when it is present and non-empty.
 */
package com.avast.android.campaigns.constraints.parsers

import com.avast.android.campaigns.constraints.ConstraintValue

internal object StringConstraintParser : ConstraintParser<String> {

    override fun convert(constraint: RawConstraint): ConstraintValue<String>? =
        when (constraint.firstValueContent.isNullOrEmpty()) {
            // An empty string counts as missing, so the caller's fallback applies.
            true -> null
            false -> ConstraintValue(constraint.firstValueContent.orEmpty())
        }
}
