/*
 * Evaluates one constraint by comparing a value from a tracker against the value stored in the
 * constraint, using a named operator. Callers go through evaluate, which rejects a missing
 * condition value and then dispatches to the operator's evaluateInternal. The ordering operators
 * share compareValues, and the collection operators hand off to ConstraintsValueOperatorUtils. A
 * value implementing ConstraintOperatorEvaluable decides the result itself, receiving the operator
 * and the condition value.
 */
package com.avast.android.campaigns.constraints

import com.avast.android.campaigns.constraints.exceptions.InvalidConstraintValueException

sealed class ConstraintValueOperator(val string: String) {
    object Equal : ConstraintValueOperator("equal") {
        override fun <T : Any> evaluateInternal(conditionValue: ConstraintValue<T>, value: T): Boolean {
            // Dispatch is on the type of the condition value, not the tracker value, so a Double
            // condition requires a Double tracker value or the cast throws ClassCastException.
            // Strings match ignoring case, so ABC equals abc, and any other type falls back to
            // Kotlin equality.
            return when (conditionValue.value) {
                is Double -> {
                    (value as Double) == (conditionValue.value as Number).toDouble()
                }
                is String -> {
                    (value as String).equals(conditionValue.value as String, ignoreCase = true)
                }
                is ConstraintOperatorEvaluable<*> -> {
                    // The tracker value is cast here, so it must itself implement
                    // ConstraintOperatorEvaluable when the condition does; it receives this
                    // operator to choose its own rule.
                    @Suppress("UNCHECKED_CAST")
                    (value as ConstraintOperatorEvaluable<Any>).evaluate(this, conditionValue.value)
                }
                else -> {
                    conditionValue.value == value
                }
            }
        }
    }

    /**
     * The tracker value is passed first and the condition value second, so Bigger with tracker 5
     * and condition 3 computes 5 > 3, which is true. Strings are Comparable, so they compare by
     * compareTo and keep case, unlike Equal. The evaluable branch runs only when the condition is
     * not Comparable. A non-comparable tracker value or any other condition type throws
     * IllegalArgumentException.
     */
    protected fun <T : Any> compareValues(
        conditionValue: ConstraintValue<T>,
        value: T,
        comparison: (valueObject: Comparable<Any>, conditionObject: Comparable<Any>) -> Boolean
    ): Boolean = when (conditionValue.value) {
        is Comparable<*> -> comparison(
            value as? Comparable<Any> ?: throw IllegalArgumentException("Cannot evaluate. Wrong data types."),
            conditionValue.value as Comparable<Any>
        )
        is ConstraintOperatorEvaluable<*> -> {
            @Suppress("UNCHECKED_CAST")
            (value as ConstraintOperatorEvaluable<Any>).evaluate(this, conditionValue.value)
        }
        else -> throw IllegalArgumentException("Cannot evaluate. Wrong data types.")
    }

    object BiggerOrEqual : ConstraintValueOperator("greateq") {
        override fun <T : Any> evaluateInternal(conditionValue: ConstraintValue<T>, value: T): Boolean =
            compareValues(conditionValue, value) { valueObject, conditionObject ->
                valueObject >= conditionObject
            }

    }

    object Bigger : ConstraintValueOperator("great") {
        override fun <T : Any> evaluateInternal(conditionValue: ConstraintValue<T>, value: T): Boolean =
            compareValues(conditionValue, value) { valueObject, conditionObject ->
                valueObject > conditionObject
            }
    }

    object Smaller : ConstraintValueOperator("less") {
        override fun <T : Any> evaluateInternal(conditionValue: ConstraintValue<T>, value: T): Boolean =
            compareValues(conditionValue, value) { valueObject, conditionObject ->
                valueObject < conditionObject
            }
    }

    object SmallerOrEqual : ConstraintValueOperator("lesseq") {
        override fun <T : Any> evaluateInternal(conditionValue: ConstraintValue<T>, value: T): Boolean =
            compareValues(conditionValue, value) { valueObject, conditionObject ->
                valueObject <= conditionObject
            }
    }

    /**
     * A collection condition wins even when the tracker value is evaluable. In uses the same check
     * as ContainAll, so every condition element must occur in the tracker collection.
     */
    object In : ConstraintValueOperator("in") {
        override fun <T : Any> evaluateInternal(conditionValue: ConstraintValue<T>, value: T): Boolean {
            return when {
                conditionValue.value is Collection<*> -> {
                    ConstraintsValueOperatorUtils.evaluateInCollectionInternal(conditionValue, value)
                }
                // This branch is reached only for a non-collection condition, and the tracker
                // value then decides the result for this operator.
                value is ConstraintOperatorEvaluable<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (value as ConstraintOperatorEvaluable<Any>).evaluate(this, conditionValue.value)
                }
                else -> {
                    throw IllegalArgumentException("Cannot evaluate. Wrong data types.")
                }
            }
        }
    }

    /**
     * The dispatch order matches In, and an empty condition collection yields true.
     */
    object ContainAll : ConstraintValueOperator("containAll") {
        override fun <T : Any> evaluateInternal(conditionValue: ConstraintValue<T>, value: T): Boolean {
            return when {
                conditionValue.value is Collection<*> -> {
                    ConstraintsValueOperatorUtils.evaluateContainAllInCollectionInternal(
                        conditionValue,
                        value
                    )
                }
                value is ConstraintOperatorEvaluable<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (value as ConstraintOperatorEvaluable<Any>).evaluate(this, conditionValue.value)
                }
                else -> {
                    throw IllegalArgumentException("Cannot evaluate. Wrong data types.")
                }
            }
        }
    }

    /**
     * The dispatch order matches In, but an empty condition collection yields false.
     */
    object ContainAny : ConstraintValueOperator("containAny") {
        override fun <T : Any> evaluateInternal(conditionValue: ConstraintValue<T>, value: T): Boolean {
            return when {
                conditionValue.value is Collection<*> -> {
                    ConstraintsValueOperatorUtils.evaluateContainAnyInCollectionInternal(
                        conditionValue,
                        value
                    )
                }
                value is ConstraintOperatorEvaluable<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (value as ConstraintOperatorEvaluable<Any>).evaluate(this, conditionValue.value)
                }
                else -> {
                    throw IllegalArgumentException("Cannot evaluate. Wrong data types.")
                }
            }
        }
    }

    /**
     * This is the entry point for every operator. A null condition value is reported as
     * InvalidConstraintValueException instead of evaluating to false.
     */
    @Throws(InvalidConstraintValueException::class)
    fun <T : Any> evaluate(value: ConstraintValue<T>?, trackerValue: T): Boolean {
        if (value == null) {
            throw InvalidConstraintValueException.getInstance()
        }

        return evaluateInternal(value, trackerValue)
    }

    /**
     * Each operator object implements this. It receives a non-null condition value and may throw
     * IllegalArgumentException or ClassCastException when the types do not fit.
     */
    protected abstract fun <T : Any> evaluateInternal(
        conditionValue: ConstraintValue<T>,
        value: T
    ): Boolean
}
