/*
 * Rx filter that lets through only true values, meaning transaction preferences are enabled.
 */
package com.weldera.memberapp.businesslogic.domain.member

import io.reactivex.rxjava3.functions.Predicate

internal object TransactionPreferenceEnabledPredicate : Predicate<Boolean> {
    override fun test(enabled: Boolean): Boolean = enabled
}
