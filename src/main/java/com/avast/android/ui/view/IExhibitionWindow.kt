/*
 * Declares an exhibition contract: callers build an IContent by chaining its add methods, each
 * returning IContent, then pass it with a stationary view to beginExhibition, optionally with a
 * Duration, and later call endExhibition.
 */
package com.avast.android.ui.view

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import java.time.Duration

interface IExhibitionWindow {

    interface IContent {
        /**
         * Width and height default to full parent width and content height.
         */
        fun addExhibitAnchoredView(
            view: View,
            width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        ): IContent

        val exhibitAnchoredViews: List<View>

        fun addBackground(background: Drawable): IContent

        /**
         * Nullable, unlike exhibitAnchor, so callers must handle a missing background.
         */
        val background: Drawable?

        fun addExhibitAnchor(anchor: ExhibitAnchor): IContent

        val exhibitAnchor: ExhibitAnchor
    }

    enum class AnchorPosition {
        TOP,
        BOTTOM
    }

    /**
     * anchorView is nullable; placement defaults to BOTTOM, with both dimensions wrapping content.
     */
    data class ExhibitAnchor(
        val anchorView: View?,
        val anchorPosition: AnchorPosition = AnchorPosition.BOTTOM,
        val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    )

    fun beginExhibition(stationaryView: View, content: IContent)
    fun beginExhibition(stationaryView: View, content: IContent, duration: Duration)
    fun endExhibition()
}
