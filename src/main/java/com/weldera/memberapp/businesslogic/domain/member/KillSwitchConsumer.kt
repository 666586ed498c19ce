/*
 * Turns each received app config into a kill-switch view model and pushes it into a shared
 * BehaviorSubject, so late subscribers still get the latest state.
 */
package com.weldera.memberapp.businesslogic.domain.member

import com.rendavia.itps.networking.api.models.AppConfig
import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class KillSwitchConsumer(val killSwitchSubject: BehaviorSubject<KillSwitchViewModel>): Consumer<AppConfig> {
    override fun accept(appConfig: AppConfig) {
        killSwitchSubject.onNext(killSwitchT(appConfig))
    }
}
