/*
 * Shows a resize-text dialog on long press and dismisses it when the finger lifts.
 * registerLongPressListener wires up onLongPress, which shows the dialog and installs a touch
 * listener on the same view. onTouch then dismisses the dialog on ACTION_UP. One
 * longPressInProgress flag in this object links the two steps, and every registered view shares
 * it.
 */
package co.lorbemex.android.common.util

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.app.error.ResizeTextDialogFragment

internal object TouchEventUtil {

    /**
     * Set by onLongPress and cleared only on ACTION_UP in onTouch, so a second long press before
     * release shows no second dialog.
     */
    private var longPressInProgress = false

    fun registerLongPressListener(view: View, message: String, fragmentManager: FragmentManager) {
        view.setOnLongClickListener {
            onLongPress(message, view, fragmentManager, it)
        }
    }

    fun onLongPress(message: String, anchorView: View, fragmentManager: FragmentManager, it: View): Boolean {
        if (!longPressInProgress) {
            val resizeTextDialogFragment = ResizeTextDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("dialog_message", message)
                }
            }
            TouchEventUtil.registerTouchListener(anchorView) {
                resizeTextDialogFragment.dismissSafely(fragmentManager)
            }
            resizeTextDialogFragment.show(fragmentManager, "Resize Text Dialog Fragment")
        }
        longPressInProgress = true
        // Returning false leaves the long click unconsumed, so the view's own long-click handling
        // still runs.
        return false
    }

    fun registerTouchListener(
            anchorView: View,
            dismissUiCallback: (() -> Unit)?
    ) {
        anchorView.setOnTouchListener { view, motionEvent ->
            onTouch(dismissUiCallback, view, motionEvent)
        }
    }

    /**
     * Returns true, as the view's normal touch handling has already run here.
     */
    fun onTouch(dismissUiCallback: (() -> Unit)?, view: View, motionEvent: MotionEvent): Boolean {
        view.onTouchEvent(motionEvent)
        when (motionEvent.action) {
            MotionEvent.ACTION_UP -> {
                // Dismissing only while the flag is set keeps ordinary taps from invoking the
                // callback.
                if (longPressInProgress) {
                    dismissUiCallback?.invoke()
                    longPressInProgress = false
                }
            }
        }
        return true
    }
}
