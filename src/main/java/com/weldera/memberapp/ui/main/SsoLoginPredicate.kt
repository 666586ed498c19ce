/*
 * Rx filter that passes the Boolean SSO login flag only when it is true.
 */
package com.weldera.memberapp.ui.main

import io.reactivex.rxjava3.functions.Predicate

internal object SsoLoginPredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = t
}
