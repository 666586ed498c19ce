/*
 * Suspends until the scaffold's bottom sheet has moved to expanded.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.material.BottomSheetScaffoldState

internal suspend fun expandBottomSheet(scaffoldState: BottomSheetScaffoldState) {
    scaffoldState.bottomSheetState.expand()
}
