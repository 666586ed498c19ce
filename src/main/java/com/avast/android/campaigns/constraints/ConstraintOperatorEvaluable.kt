package com.avast.android.campaigns.constraints

/**
 * A constraint value that compares itself with the right side for a [ConstraintValueOperator].
 */
interface ConstraintOperatorEvaluable<T> {
    fun evaluate(operator: ConstraintValueOperator, rightSide: T): Boolean
}
