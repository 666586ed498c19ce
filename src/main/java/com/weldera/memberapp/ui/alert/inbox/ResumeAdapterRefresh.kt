/*
 * Runnable that redraws the fragment's alert list when an adapter is present.
 */
package com.weldera.memberapp.ui.alert.inbox

internal class ResumeAdapterRefresh(val refresher: ResumeMemberRefresher) : Runnable {
    override fun run() {
        refresher.fragment.inboxAlertAdapter?.notifyDataSetChanged()
    }
}
