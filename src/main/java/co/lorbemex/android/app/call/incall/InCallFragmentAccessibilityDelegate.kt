/*
 * Sets an accessibility state description that announces the call duration timer when the host
 * view gains accessibility focus. It uses fragment.hasPendingAction to remember that the
 * announcement was already set for the current focus.
 */
package co.lorbemex.android.app.call.incall

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import co.lorbemex.android.R

internal class InCallFragmentAccessibilityDelegate internal constructor(private val fragment: InCallFragment) :
    AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        var hasPendingAction = host.isAccessibilityFocused
        if (hasPendingAction) {
            // The duration announcement is set only once while the view keeps the focus.
            if (fragment.hasPendingAction) {
                return
            }
            info.stateDescription =
                fragment.getString(
                    R.string.ujet_call_duration_timer_annoucement
                )
        }
        // Losing focus stores false here, so the announcement is set again the next time the view
        // is focused.
        fragment.hasPendingAction = hasPendingAction
    }
}
