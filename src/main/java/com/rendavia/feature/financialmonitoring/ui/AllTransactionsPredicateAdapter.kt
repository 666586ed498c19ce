/*
 * Wraps a two-argument function so it can serve as a Predicate, forwarding matches to it
 * unchanged. Equality and hash code both come from the wrapped function, so two adapters around
 * the same function count as equal.
 */
package com.rendavia.feature.financialmonitoring.ui

import com.rendavia.financialmonitoring.model.Predicate
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionAdapter

private class AllTransactionsPredicateAdapter(
    private val function: Function2<Any?, MutableList<*>?, Boolean>
) : Predicate, FunctionAdapter {
    override fun matches(item: Any?, list: MutableList<*>?): Boolean {
        return function.invoke(item, list)
    }

    override fun equals(other: Any?): Boolean {
        // An object that is not both a Predicate and a FunctionAdapter is never equal.
        return if (other is Predicate && other is FunctionAdapter) {
            this.functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = this.functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function
}
