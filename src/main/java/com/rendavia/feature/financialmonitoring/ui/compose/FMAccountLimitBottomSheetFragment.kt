/*
 * Shows the account-limit content inside a Material bottom-sheet dialog by returning a themed
 * `ComposeView` from `onCreateView`. The close button calls this fragment's `dismiss()`. Callers
 * get an instance from `newInstance` and can show it under `TAG`.
 */
package com.rendavia.feature.financialmonitoring.ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.avast.android.ui.compose.UiTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FMAccountLimitBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle is destroyed, not when the
        // fragment is, so each new `ComposeView` gets a fresh one.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            UiTheme {
                FMAccountLimitBottomSheetContent(onDismiss = { dismiss() })
            }
        }
    }

    companion object {
        const val TAG = "FMAccountLimitBottomSheetFragment"

        fun newInstance(): FMAccountLimitBottomSheetFragment = FMAccountLimitBottomSheetFragment()
    }
}
