/*
 * Swallows any Throwable passed to it, so error callbacks that use it do nothing.
 */
package com.weldera.memberapp.ui.creditscores

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // errors are currently ignored
    }
}
