/*
 * Filters inbox results before they reach the fragment's list: errors are dropped, and an empty
 * list passes only while fragment.isFilterActive is true.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.FlowCollector

class InboxAlertFragmentFilteredAlertsCollector(private val downstream: FlowCollector<Either<CharSequence, List<Alert>>>, private val fragment: InboxAlertFragment) : FlowCollector<Either<CharSequence, List<Alert>>> {
    override suspend fun emit(value: Either<CharSequence, List<Alert>>) { if (value is Either.Right) { if (fragment.isFilterActive || value.value.isNotEmpty()) { downstream.emit(value) } } }
}
