package com.weldera.memberapp.ui.homepage

import com.rendavia.weldera.core.api.models.MemberInfo
import com.weldera.memberapp.utility.AvastLog

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for opt-in data fetch failures in [HomePageViewModel].
 *
 * Logs errors related to fetching the user's opt-in status. Does not rethrow.
 */
internal class OptInErrorHandler {
    suspend fun handle(collector: FlowCollector<MemberInfo>, e: Throwable) {
        // Logs just the collector's class name and a fixed message; the throwable itself is not
        // written out.
        AvastLog.app.e(collector.javaClass.simpleName + ": Error fetching user optIn")
    }
}
