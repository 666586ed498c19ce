/*
 * Runnable that redraws the fragment's whole alert list, and does nothing when no adapter exists.
 */
package com.weldera.memberapp.ui.alert.inbox

internal class RefreshAdapterRefresh(val refresher: RefreshMemberRefresher) : Runnable {
    override fun run() {
        refresher.fragment.inboxAlertAdapter?.notifyDataSetChanged()
    }
}
