/*
 * Turns a raw constraint's first value into the LicenseMode that MobileLicenseTypeResolver
 * compares against.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.RawConstraint
import com.avast.android.campaigns.events.data.LicenseMode

internal object MobileLicenseTypeConstraintParser : ConstraintParser<LicenseMode> {
    override fun convert(constraint: RawConstraint): ConstraintValue<LicenseMode>? {
        // A constraint without a first value yields null, not a ConstraintValue; otherwise
        // LicenseMode.fromValue maps the text.
        return constraint.firstValueContent?.let { value ->
            ConstraintValue(LicenseMode.fromValue(value))
        }
    }
}
