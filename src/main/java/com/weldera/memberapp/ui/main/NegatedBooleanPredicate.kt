/*
 * Rx filter that lets a Boolean through only when it is false.
 */
package com.weldera.memberapp.ui.main

import io.reactivex.rxjava3.functions.Predicate

internal object NegatedBooleanPredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = !t
}
