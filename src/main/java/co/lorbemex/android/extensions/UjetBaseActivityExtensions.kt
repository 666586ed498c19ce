package co.lorbemex.android.extensions

import co.lorbemex.android.clean.presentation.UjetBaseActivity

/**
 * Runs the action instead of the default back handling for as long as the activity lives.
 */
fun UjetBaseActivity.registerOnBackPressedCallback(action: () -> Unit) {
    val onBackPressedCallback =
        ActionOnBackPressedCallback(action)
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
}
