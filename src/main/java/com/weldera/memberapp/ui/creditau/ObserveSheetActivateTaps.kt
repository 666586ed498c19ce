/*
 * Tracks an activate tap each time the sheet's current value becomes Expanded.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.snapshotFlow

internal suspend fun observeSheetActivateTaps(scaffoldState: BottomSheetScaffoldState) {
    // snapshotFlow skips equal consecutive values, so one expansion gives one event, and collect
    // suspends until the caller is cancelled.
    snapshotFlow { scaffoldState.bottomSheetState.currentValue }.collect(ActivateTappedCollector)
}
