/*
 * Extension helpers that change view layout parameters: one sets a bottom margin on a widget
 * binding's root, the other sets an image, shows it and pins it vertically to its ConstraintLayout
 * parent, optionally resizing it from dimension resources.
 */
package com.weldera.memberapp.ui.extension

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.weldera.memberapp.databinding.WidgetLayoutBinding

/**
 * Sets the bottom margin of the widget's root constraint layout.
 *
 * @param bottomMargin The margin in pixels to set at the bottom
 */
fun WidgetLayoutBinding.updateBottomMargin(bottomMargin: Int) {
    // The cast throws unless the root's parent is a FrameLayout; assigning the params back makes
    // the view request a new layout.
    val layoutParams = rootCl.layoutParams as FrameLayout.LayoutParams
    layoutParams.bottomMargin = bottomMargin
    rootCl.layoutParams = layoutParams
}

@Suppress("MagicNumber")
fun ImageView.configureImageLayoutParamToParent(
    widthResourceId: Int? = null,
    heightResourceId: Int? = null,
    @DrawableRes drawable: Int
) {
    setImageResource(drawable)
    visibility = View.VISIBLE
    with(layoutParams as ConstraintLayout.LayoutParams) {
        // A null id leaves that dimension unchanged.
        widthResourceId?.let {
            width = resources.getDimensionPixelSize(widthResourceId)
        }
        heightResourceId?.let {
            height = resources.getDimensionPixelSize(heightResourceId)
        }
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        this@configureImageLayoutParamToParent.layoutParams = this
    }
}
