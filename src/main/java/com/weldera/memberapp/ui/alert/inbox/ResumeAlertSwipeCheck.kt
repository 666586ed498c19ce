/*
 * Maps a member to a stream saying whether the swipe dialog should appear. The value is recomputed
 * whenever that member's new, investigating or archived alerts change.
 */
package com.weldera.memberapp.ui.alert.inbox

import com.weldera.memberapp.apimiddletier.memapi.model.MemberInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ResumeAlertSwipeCheck(val fragment: InboxAlertRecyclerFragment) : Function<MemberInfo, ObservableSource<out Boolean>> {
    override fun apply(it: MemberInfo): ObservableSource<out Boolean> {
        // combineLatest emits nothing until all three sources have emitted at least once.
        return Observable.combineLatest(fragment.alertManager.newAlerts_.get(it.memberId),
                fragment.alertManager.investigatingAlerts_.get(it.memberId),
                fragment.alertManager.archivedAlerts_.get(it.memberId),
                SwipeDialogCondition(this))
    }
}
