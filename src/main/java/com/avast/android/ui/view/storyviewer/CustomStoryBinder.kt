package com.avast.android.ui.view.storyviewer

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Binds a custom story item: [layout] is inflated for the item (and is its view type), and
 * [bindView] fills the inflated view.
 */
interface CustomStoryBinder {
    @get:LayoutRes
    val layout: Int

    fun bindView(itemView: View)
}
