/*
 * Lists the button choices for a story: none, or a primary or secondary button whose text resource
 * defaults to 0.
 */
package com.avast.android.ui.view.storyviewer

import androidx.annotation.StringRes

sealed class StoryButton {
    object None : StoryButton()

    class Primary(@StringRes val buttonTextRes: Int = 0) : StoryButton()

    class Secondary(@StringRes val buttonTextRes: Int = 0) : StoryButton()
}
