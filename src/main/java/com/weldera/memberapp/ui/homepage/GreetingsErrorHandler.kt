package com.weldera.memberapp.ui.homepage

import com.rendavia.weldera.core.api.models.MemberInfo
import com.weldera.memberapp.utility.AvastLog

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for greeting data fetch failures in [HomePageViewModel].
 *
 * Logs errors related to fetching the user's first name. Does not rethrow.
 */
internal class GreetingsErrorHandler {
    suspend fun handle(collector: FlowCollector<MemberInfo>, e: Throwable) {
        // Only the collector's class name and a fixed message are logged; the throwable's details
        // are never recorded.
        AvastLog.app.e(collector.javaClass.simpleName + ": Error fetching user's first name")
    }
}
