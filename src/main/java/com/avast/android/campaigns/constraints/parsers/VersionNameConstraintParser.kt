package com.avast.android.campaigns.constraints.parsers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.resolvers.VersionName

internal object VersionNameConstraintParser : ConstraintParser<VersionName> {

    override fun convert(constraint: RawConstraint): ConstraintValue<VersionName>? {
        // A non-empty first value is wrapped in VersionName with no format check here. A null or
        // empty one gives null, so the caller falls back to the raw text.
        return constraint.firstValueContent
            .takeIf { it.isNullOrEmpty().not() }
            ?.let {
                ConstraintValue(VersionName(it))
            }
    }
}
