package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.exceptions.ConstraintEvaluationException
import com.avast.android.campaigns.constraints.parsers.ConstraintParser

/**
 * Resolves one named constraint: parses its value and compares it with the current state.
 */
interface ConstraintResolver<T> {

    val constraintParser: ConstraintParser<T>

    @Throws(ConstraintEvaluationException::class)
    suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<T>?): Boolean
}
