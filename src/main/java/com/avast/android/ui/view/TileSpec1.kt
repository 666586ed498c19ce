/*
 * Builds a tile view by inflating a fixed layout into this ConstraintLayout and binding its
 * children: a leading icon that can be swapped for a progress circle, a title with an optional
 * title icon, a subtitle, and an action icon plus action text. The init block reads the TileSpec1
 * XML attributes once; icon, title, subtitle, action icon and action text go through the public
 * setters, while colors and sizes are applied straight to the child views. Several setters hide
 * their view on null, empty or 0 input instead of showing a blank. All state lives in the bound
 * child views and the class keeps no copies, so the last call that touches a view wins.
 */
package com.avast.android.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiLayoutNawTileSpec1Binding
import com.google.android.material.color.MaterialColors

/**
 * Tile with title, subtitle and optional action. Consumes ui_layout_naw_tile_spec1.xml
 */
@Suppress("MagicNumber")
class TileSpec1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * View.inflate with this as root attaches the layout's children to this tile and returns this,
     * so the binding finds them among the tile's own children; both property initializers run
     * before init, which depends on binding.
     */
    private val viewRoot = inflate(context, R.layout.ui_layout_naw_tile_spec1, this)
    private val binding: UiLayoutNawTileSpec1Binding = UiLayoutNawTileSpec1Binding.bind(viewRoot)

    init {
        // defStyle is passed as the default style attribute with no default style resource, so
        // values come from attrs first, then from the theme style that defStyle points to.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TileSpec1, defStyle, 0)

        typedArray.getDrawable(R.styleable.TileSpec1_tileIcon)?.let { setIcon(it) }
        typedArray.getText(R.styleable.TileSpec1_tileTitle)?.let { setTitle(it) }
        // A color of 0, whether missing or fully transparent black, counts as unset and keeps the
        // layout's own title color.
        typedArray.getColor(R.styleable.TileSpec1_tileTitleColor, 0).takeIf { it != 0 }
            ?.let { color -> binding.nawTileTitle.setTextColor(color) }
        // getDimensionPixelSize already converts units, so the result is applied as raw pixels:
        // 16sp at density 2 and font scale 1 gives 32, set as 32 px rather than scaled again; 0
        // means unset.
        typedArray.getDimensionPixelSize(R.styleable.TileSpec1_tileTitleSize, 0).takeIf { it != 0 }
            ?.let { size -> binding.nawTileTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat()) }

        typedArray.getDrawable(R.styleable.TileSpec1_tileActionIcon)?.let { setActionIcon(it) }
        // getResourceId falls back to the library's default description when the attribute is
        // absent, so the action icon gets a content description even without XML; only a value
        // resolving to id 0 skips it.
        typedArray.getResourceId(R.styleable.TileSpec1_tileActionIconContentDescription, R.string.action_icon_content_description)
            .takeIf { it != 0 }
            ?.let { resId -> setActionIconContentDescription(resId) }

        // With no subtitle attribute, the empty string makes setSubtitle hide the subtitle view;
        // the same holds for the action text below.
        setSubtitle(typedArray.getText(R.styleable.TileSpec1_tileSubtitle) ?: "")
        typedArray.getColor(R.styleable.TileSpec1_tileSubtitleColor, 0).takeIf { it != 0 }
            ?.let { color -> binding.nawTileSubtitle.setTextColor(color) }
        typedArray.getDimensionPixelSize(R.styleable.TileSpec1_tileSubtitleSize, 0).takeIf { it != 0 }
            ?.let { size -> binding.nawTileSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat()) }

        setActionText(typedArray.getText(R.styleable.TileSpec1_tileActionText) ?: "")
        typedArray.getColor(R.styleable.TileSpec1_tileActionTextColor, 0)
            .takeIf { it != 0 }
            ?.let { color -> binding.nawTileActionText.setTextColor(color) }
        typedArray.getDimensionPixelSize(R.styleable.TileSpec1_tileActionTextSize, 0).takeIf { it != 0 }
            ?.let { size -> binding.nawTileActionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat()) }

        // Recycled only after the last read; the TypedArray must not be touched afterwards.
        typedArray.recycle()
    }

    /**
     * @param icon to be shown in the tile
     */
    fun setIcon(icon: Drawable) {
        binding.nawTileIcon.setImageDrawable(icon)
        // Setting an icon always re-shows it, undoing an earlier hideIcon.
        showIcon()
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.nawTileIcon.setImageResource(iconRes)
        showIcon()
    }

    fun hideIcon() {
        binding.nawTileIcon.isVisible = false
    }

    fun showIcon() {
        binding.nawTileIcon.isVisible = true
    }

    /**
     * @param titleRes resource id of title to be shown in tile
     */
    fun setTitle(@StringRes titleRes: Int) {
        // Unlike setSubtitle, 0 is not read as hide: getString throws Resources.NotFoundException
        // for an id with no string.
        binding.nawTileTitle.text = resources.getString(titleRes)
    }

    /**
     * Empty text leaves the title view visible; no setter here hides the title.
     */
    fun setTitle(text: CharSequence) {
        binding.nawTileTitle.text = text
    }

    fun setSubtitle(@StringRes subtitleRes: Int) {
        if (subtitleRes == 0) {
            binding.nawTileSubtitle.isVisible = false
        } else {
            binding.nawTileSubtitle.isVisible = true
            // getText keeps styled spans from the string resource, where getString in the title
            // setter drops them.
            binding.nawTileSubtitle.text = resources.getText(subtitleRes)
        }
    }

    fun setSubtitle(text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            binding.nawTileSubtitle.isVisible = false
        } else {
            binding.nawTileSubtitle.isVisible = true
            binding.nawTileSubtitle.text = text
        }
    }

    fun setSubtitleTypeFace(typeface: Typeface) {
        binding.nawTileSubtitle.typeface = typeface
    }

    /**
     * Set new title icon, hidden when null
     */
    fun setTitleIcon(drawable: Drawable?) {
        if (drawable != null) {
            binding.nawTileTitleIcon.isVisible = true
            binding.nawTileTitleIcon.setImageDrawable(drawable)
        } else {
            binding.nawTileTitleIcon.isVisible = false
        }
    }

    /**
     * Sets a new action icon, hidden when null.
     */
    fun setActionIcon(drawable: Drawable?) {
        if (drawable == null) {
            binding.nawTileActionIcon.isVisible = false
        } else {
            binding.nawTileActionIcon.isVisible = true
            binding.nawTileActionIcon.setImageDrawable(drawable)
        }
    }

    fun setActionIcon(@DrawableRes iconRes: Int) {
        // 0 is read as no icon and hides the view, matching the null case of the Drawable
        // overload.
        if (iconRes == 0) {
            binding.nawTileActionIcon.isVisible = false
        } else {
            binding.nawTileActionIcon.isVisible = true
            binding.nawTileActionIcon.setImageResource(iconRes)
        }
    }

    fun setActionIconContentDescription(@StringRes labelRes: Int) {
        // getString drops any styling in the resource; the content description is read as plain
        // text by accessibility services.
        val label: String = resources.getString(labelRes)
        binding.nawTileActionIcon.contentDescription = label
    }

    fun setActionIconContentDescription(label: String) {
        binding.nawTileActionIcon.contentDescription = label
    }

    fun setActionText(text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            binding.nawTileActionText.isVisible = false
        } else {
            binding.nawTileActionText.isVisible = true
            binding.nawTileActionText.text = text
        }
    }

    fun setActionTextTypeFace(typeface: Typeface) {
        binding.nawTileActionText.typeface = typeface
    }

    @Deprecated(
        message = "Deprecated to keep methods loosely coupled and to respect single-responsibility principle.",
        replaceWith = ReplaceWith(
            "showProgressIcon",
            "com.avast.android.ui.view.TileSpec1",
        ),
        level = DeprecationLevel.WARNING,
    )
    /**
     * Besides swapping the leading icon for the progress circle, this recolors the subtitle with
     * the theme's colorLink, replaces its text and resets its typeface; stopRefresh undoes only
     * the icon swap, so subtitle color, text and typeface stay as set here until other setters
     * change them.
     */
    fun startRefresh(@StringRes titleRes: Int) {
        binding.nawTileIcon.isVisible = false
        binding.nawTileProgressCircle.isVisible = true

        binding.nawTileSubtitle.setTextColor(
            MaterialColors.getColor(
                binding.nawTileSubtitle,
                R.attr.colorLink
            )
        )
        binding.nawTileSubtitle.text = binding.nawTileSubtitle.resources.getString(titleRes)
        binding.nawTileSubtitle.setTypeface(Typeface.DEFAULT)
    }

    @Deprecated(
        message = "Deprecated to reflect method responsibility better. Use hideProgressIcon instead",
        replaceWith = ReplaceWith(
            "hideProgressIcon",
            "com.avast.android.ui.view.TileSpec1",
        ),
        level = DeprecationLevel.WARNING,
    )
    fun stopRefresh() {
        binding.nawTileIcon.isVisible = true
        binding.nawTileProgressCircle.isVisible = false
    }

    /**
     * The leading icon and the progress circle are toggled as a pair, so only one of them is
     * visible after this call.
     */
    fun showProgressIcon() {
        binding.nawTileIcon.isVisible = false
        binding.nawTileProgressCircle.isVisible = true
    }

    fun hideProgressIcon() {
        // This re-shows the leading icon even if hideIcon was called earlier or no icon was ever
        // set.
        binding.nawTileIcon.isVisible = true
        binding.nawTileProgressCircle.isVisible = false
    }

    /**
     * attrId names a theme attribute, not a color: it is resolved against the subtitle's theme,
     * and MaterialColors.getColor throws IllegalArgumentException when the theme does not define
     * it.
     */
    fun setSubtitleColor(@AttrRes attrId: Int) {
        binding.nawTileSubtitle.setTextColor(
            MaterialColors.getColor(
                binding.nawTileSubtitle,
                attrId
            )
        )
    }

    fun setActionTextColor(@AttrRes attrId: Int) {
        binding.nawTileActionText.setTextColor(
            MaterialColors.getColor(
                binding.nawTileActionText,
                attrId
            )
        )
    }

    fun setTitleColor(@AttrRes attrId: Int) {
        binding.nawTileTitle.setTextColor(MaterialColors.getColor(binding.nawTileTitle, attrId))
    }

    fun setSubtitleTextSizeInSP(size: Int) {
        // SP sizes follow the user's font scale: 14 at density 2 and font scale 1.3 renders as 14
        // × 2 × 1.3 = 36.4 px, unlike the raw pixel sizes applied from XML in init.
        binding.nawTileSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setActionTextSizeInSP(size: Int) {
        binding.nawTileActionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setTitleTextSizeInSP(size: Int) {
        binding.nawTileTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setTitleStyle(@StyleRes style: Int) {
        // A text appearance can overwrite color and size set earlier by the other setters if the
        // style defines them, so call order decides which value stays; the API 23 floor comes from
        // TextView.setTextAppearance(int).
        binding.nawTileTitle.setTextAppearance(style)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setSubtitleStyle(@StyleRes style: Int) {
        binding.nawTileSubtitle.setTextAppearance(style)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setActionTextStyle(@StyleRes style: Int) {
        binding.nawTileActionText.setTextAppearance(style)
    }

    fun setActionButtonClickListener(onClickListener: View.OnClickListener?) {
        // Only the action icon gets the listener; the action text and the rest of the tile are not
        // wired, and null removes the listener.
        binding.nawTileActionIcon.setOnClickListener(onClickListener)
    }
}
