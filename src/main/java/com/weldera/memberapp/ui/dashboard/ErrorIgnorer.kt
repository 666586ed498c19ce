/*
 * Gives RxJava subscriptions an error callback that accepts any Throwable.
 */
package com.weldera.memberapp.ui.dashboard

import io.reactivex.rxjava3.functions.Consumer

// Errors are deliberately swallowed.
internal object ErrorIgnorer : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
