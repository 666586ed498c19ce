/*
 * Consumes member updates by posting a full alert-list refresh to the recycler view, which defers
 * the refresh to the UI thread.
 */
package com.weldera.memberapp.ui.alert.inbox

import com.weldera.memberapp.apimiddletier.memapi.model.MemberInfo
import io.reactivex.functions.Consumer

internal class ResumeMemberRefresher(val fragment: InboxAlertRecyclerFragment) : Consumer<MemberInfo> {
    override fun accept(memberInfo: MemberInfo) {
        fragment.binding.recyclerView.post(ResumeAdapterRefresh(this))
    }
}
