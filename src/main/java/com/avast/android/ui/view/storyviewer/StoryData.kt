package com.avast.android.ui.view.storyviewer

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.avast.android.ui.R

/**
 * layoutRes also serves as StoryAdapter's view type. Custom takes it from its binder, so custom
 * items sharing a layout share holders.
 */
sealed class StoryData(@LayoutRes val layoutRes: Int) {

    /**
     * The default item consisting of a title and image.
     */
    class Default(@StringRes val title: Int, @DrawableRes val image: Int) : StoryData(R.layout.ui_story_item)

    /**
     * A fully custom story item layout with custom binding executed by [CustomStoryBinder].
     */
    class Custom(val binder: CustomStoryBinder) : StoryData(binder.layout)
}
