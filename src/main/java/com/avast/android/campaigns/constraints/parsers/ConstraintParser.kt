package com.avast.android.campaigns.constraints.parsers

import com.avast.android.campaigns.constraints.ConstraintValue

/**
 * Turns the raw values of a constraint into the value its resolver compares; null when they do not parse.
 */
fun interface ConstraintParser<T> {
    fun convert(constraint: RawConstraint): ConstraintValue<T>?
}
