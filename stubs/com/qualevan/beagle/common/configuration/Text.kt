// Stand-in for the debug-menu library the tree names com.qualevan.beagle: a text given as characters or as a string resource.
package com.qualevan.beagle.common.configuration

import androidx.annotation.StringRes

sealed class Text {
    data class CharSequence(val charSequence: kotlin.CharSequence) : Text()

    data class ResourceId(@StringRes val resourceId: Int) : Text()
}
