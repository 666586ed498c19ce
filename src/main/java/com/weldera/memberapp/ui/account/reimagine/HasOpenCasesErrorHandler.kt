package com.weldera.memberapp.ui.account.reimagine

import kotlinx.coroutines.flow.FlowCollector

/**
 * Falls back to "no open cases" when the open cases flow fails.
 */
internal class HasOpenCasesErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, @Suppress("UNUSED_PARAMETER") e: Throwable) {
        // The error is dropped, so downstream sees false, the same as no open cases.
        collector.emit(false)
    }
}
