package co.lorbemex.android.smartaction.helper

import co.lorbemex.android.smartaction.data.SmartActionType

/**
 * Told when a pre-session smart action is done or undone.
 */
interface SmartActionResultCallback {
    fun onSmartActionChanged(type: SmartActionType, isFinished: Boolean)

    fun onSmartActionResult(type: SmartActionType, isCompleted: Boolean) = onSmartActionChanged(type, isCompleted)
}
