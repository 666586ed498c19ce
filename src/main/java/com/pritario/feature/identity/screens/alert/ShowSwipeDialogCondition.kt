/*
 * Returns true only when either result is a non-empty alert list and the fragment's own
 * swipe-dialog check also passes.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.Alert

/**
 * Condition helper to decide if swipe dialog should be shown.
 */
internal class ShowSwipeDialogCondition(
    private val fragment: InboxAlertFragment,
) {
    fun invoke(
        newAlerts: Either<CharSequence, List<Alert>>,
        existingAlerts: Either<CharSequence, List<Alert>>,
    ): Boolean {
        // Left values count as empty; the fragment is queried only if a list test passes.
        return (newAlerts is Either.Right && newAlerts.value.isNotEmpty()
                || existingAlerts is Either.Right && existingAlerts.value.isNotEmpty())
                && fragment.shouldShowAlertSwipeDialog()
    }
}
