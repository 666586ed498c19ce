/*
 * Logs a failure in loading member info; unlike the billing handler, it emits nothing to the
 * collector.
 */
package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.weldera.core.api.models.MemberInfo
import com.weldera.memberapp.utility.AvastLog
import kotlinx.coroutines.flow.FlowCollector

class MemberInfoErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<MemberInfo>, throwable: Throwable) {
        AvastLog.app.e(throwable, "ReimagineMenuViewModel: Error loading member info")
    }
}
