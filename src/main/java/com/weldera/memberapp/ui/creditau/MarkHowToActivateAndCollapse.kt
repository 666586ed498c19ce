/*
 * Marks the how-to-activate step as done in the view model, then suspends while the bottom sheet
 * collapses.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.material.BottomSheetScaffoldState

internal suspend fun markHowToActivateAndCollapse(
    fragment: CreditMonitoringAUFragment,
    scaffoldState: BottomSheetScaffoldState,
) {
    fragment.creditMonitoringAuViewModel.markHowToActivateAsDone()
    scaffoldState.bottomSheetState.collapse()
}
