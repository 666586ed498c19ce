package com.pritario.feature.identity.extension

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pritario.feature.identity.R

const val WELDERA_THEME_ID = "weldera"

/**
 * Applies only under the weldera theme. The last row of a list longer than one item gets extra
 * bottom space, and every other row is reset to 0 because holders are recycled.
 */
internal fun RecyclerView.ViewHolder.applyWelderaBottomMargin(context: Context, themeId: String, position: Int, itemCount: Int) {
    if (themeId == WELDERA_THEME_ID) {
        var bottomMargin = 0
        if (position == itemCount - 1 && itemCount > 1) {
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.ll_dp_150)
        }
        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            this.bottomMargin = bottomMargin
            itemView.layoutParams = this
        }
    }
}
