/*
 * Keeps the web form bottom sheet either collapsed or expanded and resizes it to match. Collapsing
 * hides textView, sizes the sheet to layout's height and sets the peek height to that plus the
 * input bar. Any other state fills the parent, and expanding shows textView. bottomSheetOffset
 * holds the last settled position, 0 for collapsed and 1 for expanded. onSlide compares against it
 * to snap the sheet in the direction of the drag.
 */
package co.lorbemex.android.app.chat

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class WebFormBottomSheetCallback(
    private val textView: TextView,
    private val layout: RelativeLayout,
    private val fragment: ChatFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, state: Int) {
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            textView.visibility = View.GONE
            val layoutHeight = layout.height

            fragment.webFormSheet?.apply {
                layoutParams.height = layoutHeight
                this.layoutParams = layoutParams
            }
            // 80 is used when inputBarLayout is null; a 200 px layout with a 100 px input
            // container gives a 300 px peek.
            fragment.bottomSheetBehavior?.peekHeight = layoutHeight + (fragment.inputBarLayout?.mainInputContainerHeight ?: 80)
            fragment.bottomSheetOffset = 0f

            // While the opt-in banner is visible, the collapsed sheet is hidden entirely.
            if (fragment.optInBannerVisible) {
                fragment.webFormSheet?.visibility = View.GONE
            }
        } else {
            fragment.webFormSheet?.apply {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                fragment.bottomSheetOffset = 1f
                textView.visibility = View.VISIBLE
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Going from expanded (1) to 0.9 gives 0.1 and collapses the sheet; going from collapsed
        // (0) to 0.2 gives -0.2 and expands it; a difference of 0 changes nothing.
        val slideDiff = fragment.bottomSheetOffset - slideOffset
        if (fragment.bottomSheetHidden) {
            return
        }

        // Snap the sheet to collapsed or expanded depending on the drag direction.
        if (slideDiff > 0) {
            fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (slideDiff < 0) {
            fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
