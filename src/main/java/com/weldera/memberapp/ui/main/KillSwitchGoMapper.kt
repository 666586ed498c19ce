/*
 * Maps a kill switch result to true only for GO; every other result code reaches the else branch
 * and maps to false.
 */
package com.weldera.memberapp.ui.main

import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel
import io.reactivex.rxjava3.functions.Function

internal object KillSwitchGoMapper : Function<KillSwitchViewModel, Boolean> {
    override fun apply(t: KillSwitchViewModel): Boolean {
        return when (t.result) {
            KillSwitchViewModel.KillSwitchResultCode.GO -> true
            else -> false
        }
    }
}
