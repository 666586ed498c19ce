/*
 * Decides from three alert-list results whether to ask the fragment about showing the swipe
 * dialog. A Left result counts the same as an empty list.
 */
package com.weldera.memberapp.ui.alert.inbox

import com.weldera.memberapp.businesslogic.domain.alert.Alert
import com.weldera.memberapp.businesslogic.funcitonal.Either
import io.reactivex.functions.Function3

// The swipe dialog is only considered when at least one alert list holds alerts.
internal class SwipeDialogCondition(val check: ResumeAlertSwipeCheck) : Function3<Either<String,
        List<Alert>>, Either<String, List<Alert>>, Either<String, List<Alert>>, Boolean> {
    override fun apply(t1: Either<String, List<Alert>>, t2: Either<String, List<Alert>>, t3: Either<String, List<Alert>>)
            : Boolean {
        val newAlerts = t1 is Either.Right && !t1.value.isEmpty()
        val investigatingEmpty = t2 !is Either.Right || t2.value.isEmpty()
        val archivedEmpty = t3 !is Either.Right || t3.value.isEmpty()

        // For example, with Left, an empty Right and a Right holding one alert, the result is
        // whatever the fragment returns. If every list is empty or Left, the result is false and
        // the fragment is never asked.
        return if (newAlerts || !investigatingEmpty || !archivedEmpty) {
            check.fragment.shouldShowAlertSwipeDialog()
        } else {
            false
        }
    }
}
