/*
 * Rx filter that passes a kill switch result only when its code is GO, the exact opposite of
 * KillSwitchNotGoPredicate.
 */
package com.weldera.memberapp.ui.main

import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel
import io.reactivex.rxjava3.functions.Predicate

internal object KillSwitchGoPredicate : Predicate<KillSwitchViewModel> {
    override fun test(t: KillSwitchViewModel): Boolean {
        return when (t.result) {
            KillSwitchViewModel.KillSwitchResultCode.GO -> true
            else -> false
        }
    }
}
