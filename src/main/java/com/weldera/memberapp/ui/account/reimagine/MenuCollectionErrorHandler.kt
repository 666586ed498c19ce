package com.weldera.memberapp.ui.account.reimagine

import com.weldera.memberapp.utility.AvastLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs errors raised by the combined menu data flow.
 */
internal class MenuCollectionErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable
    ) {
        // Only logs; nothing is emitted to the collector, so no fallback value follows the error.
        AvastLog.app.e(e, "ReimagineMenuViewModel: Error in combine flow")
    }
}
