/*
 * Wraps an upstream flow of inbox results so each collector receives them through
 * InboxAlertFragmentFilteredAlertsCollector, letting downstream code treat every value as a Right.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InboxAlertFragmentFilteredAlertsFlow(private val upstream: Flow<Either<CharSequence, List<Alert>>>, private val fragment: InboxAlertFragment) : Flow<Either<CharSequence, List<Alert>>> {
    override suspend fun collect(collector: FlowCollector<Either<CharSequence, List<Alert>>>) { upstream.collect(InboxAlertFragmentFilteredAlertsCollector(collector, fragment)) }
}
