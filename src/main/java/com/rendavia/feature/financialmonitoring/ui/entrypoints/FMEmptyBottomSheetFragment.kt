package com.rendavia.feature.financialmonitoring.ui.entrypoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.avast.android.ui.compose.UiTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Fragment wrapper for FMEmptyBottomSheetContentWithPlaid that can be shown/hidden via fragment transactions.
 */
class FMEmptyBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Held only in memory, not in the fragment arguments. When the system recreates the fragment
     * this is null, and setup completion does nothing.
     */
    var onSetupComplete: (() -> Unit)? = null

    companion object {
        /**
         * Creates a new instance of FMEmptyBottomSheetFragment.
         *
         * @param onSetupComplete Callback executed when setup is complete
         */
        fun newInstance(
            onSetupComplete: (() -> Unit)? = null
        ): FMEmptyBottomSheetFragment {
            return FMEmptyBottomSheetFragment().apply {
                this.onSetupComplete = onSetupComplete
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                UiTheme {
                    // Both lambdas read the property when they fire, so a callback assigned after
                    // the view is created still applies.
                    FMEmptyBottomSheetContentWithPlaid(
                        onDismiss = {
                            dismiss()
                        },
                        onSetupComplete = {
                            onSetupComplete?.invoke()
                        }
                    )
                }
            }
        }
    }

}
