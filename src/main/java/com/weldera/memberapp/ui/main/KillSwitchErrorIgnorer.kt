/*
 * Rx error consumer with an empty body, so any Throwable is ignored.
 */
package com.weldera.memberapp.ui.main

import io.reactivex.rxjava3.functions.Consumer

internal object KillSwitchErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
