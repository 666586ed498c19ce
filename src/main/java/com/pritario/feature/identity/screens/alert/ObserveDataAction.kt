/*
 * Launches three observers of the fragment's data as separate coroutines in the given scope, so
 * each collection suspends independently of the others.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Observes the alert data flows, each in its own coroutine.
 */
internal class ObserveDataAction(
    private val fragment: InboxAlertFragment,
    private val newAlertsDataFlow: Flow<List<Alert>>,
) {
    /**
     * Returns at once; the launched collections stop when the scope is cancelled.
     */
    fun run(scope: CoroutineScope) {
        scope.launch { ObserveAlertsAction(fragment).run() }
        scope.launch { ObserveNewAlertsAction(fragment, newAlertsDataFlow).run() }
        scope.launch { ObserveFilterActiveAction(fragment).run() }
    }
}
