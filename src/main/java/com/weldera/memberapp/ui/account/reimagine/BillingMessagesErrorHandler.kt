/*
 * Handles a failure in the billing messages flow by logging the throwable and then emitting one
 * error state, so the collector receives an error view state in place of the exception.
 */
package com.weldera.memberapp.ui.account.reimagine

import com.weldera.memberapp.ui.dashboard.BillingMessagesViewState
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.AvastLog
import kotlinx.coroutines.flow.FlowCollector

class BillingMessagesErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<BillingMessagesViewState>, throwable: Throwable) {
        AvastLog.app.e(throwable, "ReimagineMenuViewModel: Error transforming billing messages")
        collector.emit(BillingMessagesViewState(ViewState.Error))
    }
}
