/*
 * Rx filter that passes every kill switch result whose code is not GO, so each emission passes
 * exactly one of this and the GO predicate.
 */
package com.weldera.memberapp.ui.main

import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel
import io.reactivex.rxjava3.functions.Predicate

internal object KillSwitchNotGoPredicate : Predicate<KillSwitchViewModel> {
    override fun test(t: KillSwitchViewModel): Boolean {
        return when (t.result) {
            KillSwitchViewModel.KillSwitchResultCode.GO -> false
            else -> true
        }
    }
}
