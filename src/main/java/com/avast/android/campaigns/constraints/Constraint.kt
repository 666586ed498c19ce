package com.avast.android.campaigns.constraints

import androidx.compose.runtime.internal.StabilityInferred

/**
 * This represents a common structure of Campaigns constraints.
 * Walking recursively down all sub constraints will yield leaf constraints aka `SINGLE` `Operation` ones.
 *
 * A constraint might represent a simple evaluation i.e:
 * - is user in gold subscription
 * - is user authenticated
 * - is date > 25th February
 *
 * Constraints can however represent logical combination (operations) of simple constraints i.e:
 * - logical OR of all developments since x. date or since last y. visit
 * - inverse of restricted OS or geo-localisation
 *
 * @property name String, key of the associated `ConstraintResolver`
 * @property value [ConstraintValue]&lt;T&gt;?, value associated with this constraint, null for pure logical operations, like NOT
 * @property valueOperator [ConstraintValueOperator]?, value operation, i.e. greater than etc. Null for pure logical operations, like NOT
 * @property defaultEvaluation Boolean, evaluation used when no resolver is found, the operation is unknown
 *                             or the sub-constraint set is missing or empty where one is needed.
 * @property operation [com.avast.android.campaigns.constraints.Operation]?
 * @property subConstraints Set<Constraint<*>>?, only the first sub constraint is evaluated for [Operation.NOT].
 */
@StabilityInferred(parameters = 0)
public data class Constraint<T>(
    val name: String?,
    val value: ConstraintValue<T>?,
    val valueOperator: ConstraintValueOperator?,
    val defaultEvaluation: Boolean,
    val operation: Operation?,
    val subConstraints: Set<Constraint<*>>?,
) {
    /**
     * Factory for callers that only hold a star-projected value; the type argument is left to
     * inference, and the result is star-projected too.
     */
    public companion object {

        /**
         * Unlike the constructor, this requires an operation, so a constraint built here never
         * hits the default branch because its operation is null.
         */
        public fun create(
            name: String?,
            value: ConstraintValue<*>?,
            valueOperator: ConstraintValueOperator?,
            defaultEvaluation: Boolean,
            operation: Operation,
            subConstraints: Set<Constraint<*>>?,
        ): Constraint<*> {
            return Constraint(
                name,
                value,
                valueOperator,
                defaultEvaluation,
                operation,
                subConstraints,
            )
        }
    }
}
