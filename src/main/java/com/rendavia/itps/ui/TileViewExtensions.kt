package com.rendavia.itps.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.avast.android.ui.R
import com.avast.android.ui.view.TileView
import com.rendavia.weldera.util.getTypedValueData

/**
 * Adds a tile (icon, title and, when shown, a description below it) to this row under [id], or,
 * when the row already holds that tile, updates its title, icon and description. Tiles share the
 * row's width equally unless a [width] is given; [tileHeight] fixes their height, and
 * [dividerVisibilityBottom] draws a divider line under the tile.
 */
fun LinearLayout.addHorizontalTile(
    id: Int,
    title: String?,
    @DrawableRes icon: Int,
    @DrawableRes iconBackgroundRes: Int = 0,
    @StyleRes titleAppearanceRes: Int = 0,
    showDescription: Boolean = true,
    description: String? = null,
    descriptionText: String? = description,
    dividerVisibilityBottom: Boolean = false,
    tileHeight: Int? = null,
    width: Int? = null,
) {
    val tile = findViewById<TileView>(id) ?: TileView(context).also { tileView ->
        tileView.id = id
        if (iconBackgroundRes != 0) tileView.setIconBackgroundResource(iconBackgroundRes)
        if (titleAppearanceRes != 0) tileView.setTitleTextAppearance(titleAppearanceRes)
        tileView.setTitleMaxLines(2)
        if (dividerVisibilityBottom) {
            val divider = ColorDrawable(context.getTypedValueData(R.attr.colorOnSurfaceSecondary))
            tileView.background = LayerDrawable(arrayOf(divider)).apply {
                setLayerGravity(0, Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
                setLayerHeight(0, 1)
            }
        }
        val params = LinearLayout.LayoutParams(width ?: 0, tileHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        if (width == null) params.weight = 1f
        addView(tileView, params)
    }
    tile.setTitle(title)
    tile.setIconResource(icon)
    tile.setSubtitleVisible(showDescription && !descriptionText.isNullOrEmpty())
    tile.setSubtitle(descriptionText)
}
