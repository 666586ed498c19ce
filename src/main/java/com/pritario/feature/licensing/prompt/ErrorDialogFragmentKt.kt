/*
 * Registers the caller's onAction for ErrorAction results under ErrorDialogFragment's class name,
 * then shows the dialog in this fragment's child fragment manager.
 */
@file:JvmName("ErrorDialogFragmentKt")

package com.pritario.feature.licensing.prompt

import androidx.fragment.app.Fragment
import com.pritario.appsdk.setResultListener

/**
 * Show Error dialog fragment
 */
fun Fragment.showErrorDialogFragment(
    errorPrompt: ErrorPrompt,
    onAction: (action: ErrorAction) -> Unit
) {
    // Set result listener
    setResultListener(
        ErrorDialogFragment::class.java.name,
        ErrorAction::class.java,
        onAction
    )

    // Show prompt
    ErrorDialogFragment.newInstance(errorPrompt).apply {
        // Back presses and outside taps will not close the dialog, so the user leaves through a
        // button.
        isCancelable = false
    }.show(childFragmentManager, "ErrorDialogFragment")
}
