/*
 * Defers long-press registration until the anchor view's next global layout, then removes itself
 * so TouchEventUtil registration runs only once per listener.
 */
package co.lorbemex.android.common.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager

internal class LongPressReleaseLayoutListener(
    val anchorView: View,
    val message: String,
    val fragmentManager: FragmentManager

) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        TouchEventUtil.registerLongPressListener(anchorView, message, fragmentManager)
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
