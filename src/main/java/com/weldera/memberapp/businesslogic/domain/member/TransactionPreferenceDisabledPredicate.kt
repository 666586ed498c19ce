/*
 * Rx filter that lets through only false values, meaning transaction preferences are disabled.
 */
package com.weldera.memberapp.businesslogic.domain.member

import io.reactivex.rxjava3.functions.Predicate

internal object TransactionPreferenceDisabledPredicate : Predicate<Boolean> {
    override fun test(enabled: Boolean): Boolean = !enabled
}
