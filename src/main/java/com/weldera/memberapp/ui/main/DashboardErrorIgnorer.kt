/*
 * Rx error consumer that discards every Throwable it receives.
 */
package com.weldera.memberapp.ui.main

import io.reactivex.rxjava3.functions.Consumer

internal object DashboardErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) = Unit
}
