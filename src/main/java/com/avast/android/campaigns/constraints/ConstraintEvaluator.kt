package com.avast.android.campaigns.constraints

import com.avast.android.campaigns.constraints.exceptions.ConstraintEvaluationException
import com.avast.android.campaigns.constraints.exceptions.EvaluationFailedException
import com.avast.android.campaigns.constraints.resolvers.ConstraintResolver
import com.avast.android.campaigns.internal.core.LH
import java.util.Locale
import javax.inject.Inject

/**
 * This is wrapper around set of [ConstraintResolver]s.
 * Main responsibility of this class is to evaluate given [Constraint] using resolvers and return boolean result.
 * Keys of [constraintResolvers] are matched against [Constraint.name].
 *
 * @constructor
 *
 * @param constraintResolvers Map<String, [ConstraintResolver]<*>>
 */
public class ConstraintEvaluator @Inject constructor(public val constraintResolvers: Map<String, @JvmSuppressWildcards ConstraintResolver<*>>) {

    /**
     * Main evaluation method.
     *
     * @param constraint [Constraint]
     * @return Boolean meets criteria true/false or default evaluation for unknown operations
     * @throws [IllegalStateException] if a [Operation.SINGLE] constraint with a resolver misses its value or value operator
     * @throws [ConstraintEvaluationException] when a resolver's evaluation fails
     */
    @Throws(ConstraintEvaluationException::class)
    public suspend fun meetsCriteria(constraint: Constraint<*>): Boolean {
        // A null or unrecognised operation yields defaultEvaluation without looking at the value
        // or the sub-constraints.
        return when (constraint.operation) {
            // Values of this constraint are used for the evaluation, no need for sub constraints.
            Operation.SINGLE -> evaluateSingle(constraint)
            Operation.AND -> evaluateAnd(constraint)
            Operation.OR -> evaluateOr(constraint)
            Operation.NOT -> evaluateNot(constraint)
            else -> constraint.defaultEvaluation
        }
    }

    /**
     * The NOT Operation expects 1 sub constraint
     *
     * @param constraint
     * @return Boolean true/false based on NOT evaluation of the first sub-constraint
     */
    @Throws(ConstraintEvaluationException::class)
    public suspend fun evaluateNot(constraint: Constraint<*>): Boolean {
        // A null set and an empty set both give defaultEvaluation.
        val subConstraints = constraint.subConstraints
            ?: return constraint.defaultEvaluation

        return if (subConstraints.isNotEmpty()) {
            // Only the first element in the set's iteration order is negated, and any further ones
            // are ignored. A failure in it is not caught here, so it reaches the caller.
            !meetsCriteria(subConstraints.iterator().next())
        } else {
            constraint.defaultEvaluation
        }
    }

    /**
     * The OR Operation returns true if at least 1 sub-constraint is true.
     * Execution stops after first true sub-constraint evaluation.
     * If the sub-constraint set is missing, default value is used.
     *
     * @param constraint
     * @return Boolean
     */
    public suspend fun evaluateOr(constraint: Constraint<*>): Boolean {
        // Only a null set gives defaultEvaluation. An empty set runs no iteration and yields
        // false.
        val subConstraints = constraint.subConstraints
            ?: return constraint.defaultEvaluation

        for (subConstraint in subConstraints) {
            // A sub-constraint that throws ConstraintEvaluationException counts as false, and the
            // loop moves on to the next one.
            val evaluationResult = evaluateSubConstraint(subConstraint, "OR sub-constraint failed.")
            if (evaluationResult) {
                return true
            }
        }

        return false
    }

    /**
     * The AND Operation returns true if all sub-constraints are true.
     * If the sub-constraint set is missing, default value is used.
     *
     * A sub-constraint whose evaluation fails counts as false.
     *
     * @param constraint [Constraint]
     * @return Boolean
     */
    public suspend fun evaluateAnd(constraint: Constraint<*>): Boolean {
        // An empty set yields true because no sub-constraint can fail. Only a null set uses
        // defaultEvaluation.
        val subConstraints = constraint.subConstraints
            ?: return constraint.defaultEvaluation

        for (subConstraint in subConstraints) {
            val evaluationResult = evaluateSubConstraint(subConstraint, "AND sub-constraint failed.")
            // Stops at the first false, so later sub-constraints are never evaluated.
            if (!evaluationResult) {
                return false
            }
        }
        return true
    }

    /**
     * Only ConstraintEvaluationException is turned into false. An IllegalStateException from a
     * SINGLE constraint missing its value or operator still propagates through AND and OR.
     */
    private suspend fun evaluateSubConstraint(subConstraint: Constraint<*>, message: String): Boolean {
        return try {
            meetsCriteria(subConstraint)
        } catch (e: ConstraintEvaluationException) {
            LH.campaigns.w(e, message)
            false
        }
    }

    /**
     * Resolves resolver, operator, value to evaluation and adds logging around this evaluation.
     *
     * Missing resolver results in the default evaluation.
     *
     * @param constraint constraint to be evaluated.
     * @return boolean evaluation result.
     * @throws IllegalStateException when constraint state is invalid (missing value or value operator)
     * @throws EvaluationFailedException when Resolver's evaluation throws runtime exception
     */
    @Throws(ConstraintEvaluationException::class)
    public suspend fun <T> evaluateSingle(constraint: Constraint<T>): Boolean {
        // safe cast of the resolver to the constraint's value type
        val resolver = constraintResolvers[constraint.name].safeCast<T>()

        // The resolver lookup comes before the value and operator checks, so a constraint without
        // a matching resolver may omit both without error.
        if (resolver == null) {
            LH.campaigns.d("Resolver '${constraint.name}' not found, using default evaluation = ${constraint.defaultEvaluation}")
            return constraint.defaultEvaluation
        }

        val operator = checkNotNull(constraint.valueOperator) { "ValueOperator is null" }
        val value = checkNotNull(constraint.value) { "ConstraintValue is null" }

        // Only the resolver call is wrapped. The checkNotNull failures above escape as plain
        // IllegalStateException.
        val result: Boolean = try {
            resolver.meetsCriteria(operator, value)
        } catch (e: RuntimeException) {
            throw EvaluationFailedException.getInstance("Error in constraint resolver meets criteria", e)
        }
        // Locale.ROOT keeps the log text the same regardless of the device locale.
        LH.campaigns.d(
            String.format(
                Locale.ROOT,
                "Resolver '%s' operator '%s' value '%s' evaluation = %s",
                constraint.name,
                operator.string,
                value.value.toString(),
                result,
            )
        )

        return result
    }

    private fun <T> ConstraintResolver<*>?.safeCast(): ConstraintResolver<T>? {
        return this?.let {
            @Suppress("UNCHECKED_CAST")
            runCatching { it as ConstraintResolver<T> }.getOrNull()
        }
    }
}
