package co.lorbemex.android.ui.util.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Sizes the pager to the height of the page in view, so cards of different heights neither clip
 * nor leave a gap below.
 */
class DynamicHeightPageTransformer(private val viewPager: ViewPager2) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Only the page settled in view decides the height.
        if (position != 0f) return
        page.measure(
            View.MeasureSpec.makeMeasureSpec(page.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val height = page.measuredHeight
        val params = viewPager.layoutParams ?: return
        if (height > 0 && params.height != height) {
            params.height = height
            viewPager.layoutParams = params
        }
    }
}
