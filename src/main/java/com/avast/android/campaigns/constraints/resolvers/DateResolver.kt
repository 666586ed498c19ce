/*
 * Checks a date constraint against the current wall-clock time. The parser reads the first raw
 * value as an ISO 8601 timestamp through DateUtils, and meetsCriteria passes it with
 * System.currentTimeMillis() to the operator. No repository is involved, so the work runs on
 * Dispatchers.Default.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.RawConstraint
import com.avast.android.campaigns.util.DateUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class DateResolver @Inject constructor() : ConstraintResolver<Long> {

    override val constraintParser: ConstraintParser<Long> = object : ConstraintParser<Long> {
        override fun convert(constraint: RawConstraint): ConstraintValue<Long>? {
            // A missing or empty first value gives null instead of being handed to the ISO 8601
            // parser.
            val value = constraint.firstValueContent?.takeUnless { it.isEmpty() }
            return if (value == null) {
                null
            } else {
                ConstraintValue(DateUtils.parseIso8601Time(value))
            }
        }
    }

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<Long>?): Boolean {
        return withContext(Dispatchers.Default) {
            operator.evaluate(value, System.currentTimeMillis())
        }
    }

    companion object {
        const val RESOLVER_NAME = "date"
    }
}
