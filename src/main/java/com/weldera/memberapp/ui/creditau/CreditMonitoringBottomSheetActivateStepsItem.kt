/*
 * Holds the activity, view model, promo-code state, mark-as-done callback and snackbar host state,
 * then forwards them unchanged to ActivateStepsComponent when invoked as a composable.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.rendavia.weldera.util.UiState

internal class CreditMonitoringBottomSheetActivateStepsItem(
    private val activity: FragmentActivity,
    private val creditMonitoringAuViewModel: CreditMonitoringAuViewModel,
    private val promoCode: UiState<String>,
    private val markAsDoneOnClick: () -> Unit,
    private val snackBarHostState: SnackbarHostState,
) {
    /**
     * The scope lets callers invoke this from a lazy list item block, but only the constructor
     * values reach ActivateStepsComponent, so a new promo-code state needs a new instance.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ActivateStepsComponent(
            activity = activity,
            model = creditMonitoringAuViewModel,
            promoCode = promoCode,
            markAsDoneOnClick = markAsDoneOnClick,
            snackBarHostState = snackBarHostState,
        )
    }
}
