/*
 * Turns any error into an ERROR kill-switch state on the shared subject, ignoring the throwable's
 * details.
 */
package com.weldera.memberapp.businesslogic.domain.member

import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class KillSwitchErrorConsumer(val killSwitchSubject: BehaviorSubject<KillSwitchViewModel>): Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Emitting a value instead of calling onError keeps the subject open for later configs.
        killSwitchSubject.onNext(KillSwitchViewModel(KillSwitchViewModel.KillSwitchResultCode.ERROR))
    }
}
