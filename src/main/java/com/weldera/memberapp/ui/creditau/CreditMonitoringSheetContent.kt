/*
 * Fills the bottom sheet by passing the fragment's activity and view model to the sheet content,
 * and turns the mark-as-done click into a coroutine that records the step and collapses the sheet.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.rendavia.weldera.util.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.CreditMonitoringSheetContent(
    fragment: CreditMonitoringAUFragment,
    promoCode: UiState<String>,
    snackBarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
) {
    // The click runs in the given scope because markHowToActivateAndCollapse suspends and the
    // click callback cannot.
    CreditMonitoringBottomSheetContent(
        activity = fragment.requireActivity(),
        creditMonitoringAuViewModel = fragment.creditMonitoringAuViewModel,
        promoCode = promoCode,
        snackBarHostState = snackBarHostState,
        markAsDoneOnClick = { coroutineScope.launch { markHowToActivateAndCollapse(fragment, scaffoldState) } },
    )
}
