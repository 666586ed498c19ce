/*
 * On any error, disposes the subscription currently held in the shared ObjectRef, if one is set;
 * the throwable itself is ignored.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class DisposeScoresSubscriptionConsumer(private val scoresSubscription: Ref.ObjectRef<Disposable?>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        scoresSubscription.element?.dispose()
    }
}
