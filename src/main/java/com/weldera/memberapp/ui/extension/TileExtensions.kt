package com.weldera.memberapp.ui.extension

import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import com.avast.android.ui.view.TileView

/**
 * Adds a tile (icon of [iconSize] px over [title] and [subtitle]) after the tiles of this row,
 * each tile taking an equal share of the row's width. A 0 [iconBackgroundRes] or
 * [titleTextAppearance] keeps the tile's own.
 */
fun LinearLayout.addHorizontalTile(
    @IdRes id: Int,
    title: String,
    @DrawableRes iconRes: Int,
    @DrawableRes iconBackgroundRes: Int,
    @StyleRes titleTextAppearance: Int,
    badgeVisible: Boolean,
    badgeText: String?,
    subtitleVisible: Boolean,
    subtitle: String,
    @Px iconSize: Int,
): TileView {
    val tile = TileView(context).apply {
        this.id = id
        setTitle(title)
        setIconResource(iconRes)
        if (iconBackgroundRes != 0) setIconBackgroundResource(iconBackgroundRes)
        if (titleTextAppearance != 0) setTitleTextAppearance(titleTextAppearance)
        setBadge(badgeText)
        setBadgeVisible(badgeVisible)
        setSubtitle(subtitle)
        setSubtitleVisible(subtitleVisible)
        iconImageView.layoutParams = iconImageView.layoutParams.apply {
            width = iconSize
            height = iconSize
        }
    }
    addView(tile, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    return tile
}
