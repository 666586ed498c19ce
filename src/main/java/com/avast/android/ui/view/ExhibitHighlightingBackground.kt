package com.avast.android.ui.view

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

abstract class ExhibitHighlightingBackground (
    private val viewToHighlight: View
) : Drawable() {

    /**
     * @return The bounds of area on screen that the view we are highlighting occupies as Rect
     */
    val regionOfScreenViewIsLocatedToHighlight: Rect
        get() = Rect().also {
            // A new Rect holds the visible part in global coordinates and is recomputed on every
            // read.
            viewToHighlight.getGlobalVisibleRect(it)
        }
}
