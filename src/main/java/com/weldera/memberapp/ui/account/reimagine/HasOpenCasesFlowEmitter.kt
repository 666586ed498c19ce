package com.weldera.memberapp.ui.account.reimagine

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the default "no open cases" value.
 */
internal class HasOpenCasesFlowEmitter {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // Emits exactly one false and never reports an open case.
        collector.emit(false)
    }
}
