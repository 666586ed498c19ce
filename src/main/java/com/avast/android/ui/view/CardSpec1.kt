/*
 * Builds a Material card whose title, subtitle, icons, progress bars, image row and shadow can be
 * set from XML attributes at construction or by setters afterwards. The constructor inflates the
 * layout into the card first, so every setter can find its child views by id. It then reads the
 * styled attributes and passes them through those same setters. Each setter looks up its target
 * child on every call and keeps no state of its own, so a later call simply overwrites an earlier
 * one. startRefresh switches the card to a loading look, and stopRefresh reverts only its
 * visibility changes.
 */
package com.avast.android.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.avast.android.ui.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors

/**
 * The spec 1 of card component. It's composed next props
 *     - Title: text representing the main goal of the of the Naw Card.
 *     - Subtitle: text info according to the state. It has associated a drawable icon.
 *     - Icon: drawable icon displayed to the left of the card within a relative layout.
 *     - Progress bar: a progress bar that can be of different types: Horizontal and circular.
 *     - Image list: a row of image icons.
 */
class CardSpec1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Inflation must come first because the default branch and every setter below use
     * findViewById, which would return null before the layout exists.
     */
    init {
        inflate(context, R.layout.ui_layout_naw_card_spec1, this)
        // Because defStyleAttr defaults to the Material card style, this branch runs only when a
        // caller passes 0 explicitly and the XML has no style attribute. It then makes the card
        // focusable and clickable, fills the progress bar to 100 and gives it a surface-coloured
        // ambient shadow.
        if ((attrs == null || attrs.styleAttribute == 0) && defStyleAttr == 0) {
            isFocusable = true
            isClickable = true
            findViewById<ProgressBar>(R.id.naw_card_progress_bar).progress = 100
            outlineAmbientShadowColor = MaterialColors.getColor(this, com.google.android.material.R.attr.colorSurface)
        }

        // Each CardSpec1 attribute that is present goes through the public setters, so XML and
        // code configuration behave the same way. Absent attributes leave the inflated defaults
        // untouched.
        context.obtainStyledAttributes(
            attrs, R.styleable.CardSpec1, defStyleAttr, 0
        ).run {
            getDrawable(R.styleable.CardSpec1_cardIcon)?.let { icon ->
                setIcon(icon)
            }
            getText(R.styleable.CardSpec1_cardTitle)?.let { title ->
                setTitle(title)
            }
            getText(R.styleable.CardSpec1_cardSubtitle)?.let { subText ->
                setSubtitle(subText)
            }
            // A colour of 0 is treated as unset, so a fully transparent #00000000 given in XML is
            // ignored rather than applied.
            getColor(R.styleable.CardSpec1_cardSubtitleColor, 0)
                .takeIf { it != 0 }
                ?.let { textColor ->
                    findViewById<TextView>(R.id.naw_card_subtitle).setTextColor(textColor)
                }
            getDrawable(R.styleable.CardSpec1_cardSubtitleIcon)?.let { icon ->
                setSubtitleIcon(icon)
            }
            // Both the ambient and the spot shadow get the same colour, as in setShadowColor, and
            // 0 again means no override.
            getColor(R.styleable.CardSpec1_cardShadowColor, 0)
                .takeIf { it != 0 }?.let { color ->
                    outlineAmbientShadowColor = color
                    outlineSpotShadowColor = color
                }
            // The TypedArray must be recycled only after the last read.
            recycle()
        }
    }

    fun setIcon(icon: Drawable) {
        findViewById<ImageView>(R.id.naw_card_icon).setImageDrawable(icon)
    }

    /**
     * Applies the resource as the ImageView background, not as its image, so it does not replace a
     * drawable set through the other overload.
     */
    fun setIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.naw_card_icon).setBackgroundResource((iconId))
    }

    /**
     * colorId is a theme attribute, not a colour, and 0 keeps the current text colour. If the
     * theme cannot resolve a non-zero attribute, MaterialColors.getColor throws instead of falling
     * back.
     */
    fun setTitle(@StringRes titleId: Int, @AttrRes colorId: Int = 0) {
        findViewById<TextView>(R.id.naw_card_title).run {
            text = resources.getString(titleId)
            if (colorId != 0)
                this.setTextColor(
                    MaterialColors.getColor(
                        this, colorId
                    )
                )
        }
    }

    fun setTitle(title: CharSequence, @AttrRes colorId: Int = 0) {
        findViewById<TextView>(R.id.naw_card_title).run {
            text = title
            if (colorId != 0)
                this.setTextColor(MaterialColors.getColor(this, colorId))
        }
    }

    fun setSubtitle(@StringRes textId: Int) {
        findViewById<TextView>(R.id.naw_card_subtitle).text = resources.getString(textId)
    }

    fun setSubtitle(subText: CharSequence) {
        findViewById<TextView>(R.id.naw_card_subtitle).text = subText
    }

    /**
     * Unlike setTitle, an unresolvable attribute falls back to transparent, which makes the
     * subtitle text invisible instead of failing.
     */
    fun setSubtitleColor(@AttrRes colorId: Int) {
        findViewById<TextView>(R.id.naw_card_subtitle).setTextColor(
            MaterialColors.getColor(
                this, colorId, Color.TRANSPARENT
            )
        )
    }

    fun setSubtitleTypeFace(typeface: Typeface) {
        findViewById<TextView>(R.id.naw_card_subtitle).setTypeface(typeface)
    }

    fun setSubtitleIcon(subIcon: Drawable) {
        findViewById<ImageView>(R.id.naw_card_subtitle_icon).run {
            // Only GONE is switched to VISIBLE, so an icon that is INVISIBLE stays hidden while
            // its drawable changes.
            if (visibility == View.GONE) visibility = View.VISIBLE
            setImageDrawable(subIcon)
        }
    }

    fun setSubtitleIcon(@DrawableRes subIconId: Int) {
        findViewById<ImageView>(R.id.naw_card_subtitle_icon).run {
            if (visibility == View.GONE) visibility = View.VISIBLE
            setBackgroundResource(subIconId)
        }
    }

    /**
     * Both setSubtitleIcon overloads and stopRefresh make the icon visible again.
     */
    fun hideSubtitleIcon() {
        findViewById<ImageView>(R.id.naw_card_subtitle_icon).run {
            visibility = View.GONE
        }
    }

    /**
     * ProgressBar clamps the value to its own range, so for example 150 on a bar with max 100
     * shows as 100.
     */
    fun setProgress(value: Int) {
        findViewById<ProgressBar>(R.id.naw_card_progress_bar).progress = value
    }

    /**
     * colorId is a theme attribute. startRefresh later overwrites this tint with its own colour.
     */
    fun setProgressColor(@AttrRes colorId: Int) {
        findViewById<ProgressBar>(R.id.naw_card_progress_bar).run {
            progressTintList =
                ColorStateList.valueOf(MaterialColors.getColor(this, colorId))
        }
    }

    fun setImageList(drawables: List<Drawable>) {
        findViewById<LinearLayout>(R.id.naw_card_image_list).run {
            // Clearing first makes each call replace the whole row, and an empty list leaves the
            // row empty.
            removeAllViews()

            // The size and margin are read once per call and reused for every icon. Each icon is a
            // square of iconSize with iconMargin after it, the last one included. For example,
            // three icons at 24px with an 8px margin take 3 × (24 + 8) = 96px.
            val iconSize = resources
                .getDimensionPixelOffset(R.dimen.naw_card_list_icon_size)
            val iconMargin = resources
                .getDimensionPixelOffset(R.dimen.naw_card_list_icon_margin)

            for (drawable in drawables) {
                addView(ImageView(context).also {
                    it.layoutParams = LinearLayout.LayoutParams(
                        iconSize,
                        iconSize,
                    ).apply {
                        marginEnd = iconMargin
                    }
                    it.setImageDrawable(drawable)
                })
            }
        }
    }

    /**
     * A resource id of 0, the default, hides the tag. Any other id shows the tag with that
     * drawable.
     */
    fun setNewTagImage(@DrawableRes resId: Int = 0) {
        findViewById<ImageView>(R.id.naw_card_new_tag_icon).run {
            if (resId == 0) visibility = View.GONE
            else {
                visibility = View.VISIBLE
                setImageDrawable(ContextCompat.getDrawable(context, resId))
            }
        }
    }

    /**
     * Hides the subtitle icon, shows the circular spinner, turns the subtitle to the accent
     * colour, replaces its text, resets its typeface to DEFAULT and re-tints the horizontal bar.
     */
    fun startRefresh(@StringRes stringId: Int) {
        findViewById<ImageView>(R.id.naw_card_subtitle_icon).visibility = View.GONE
        findViewById<ProgressBar>(R.id.naw_card_progress_circle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.naw_card_subtitle).apply {
            setTextColor(
                MaterialColors.getColor(
                    this, R.attr.colorAccent
                )
            )
        }
        findViewById<TextView>(R.id.naw_card_subtitle).apply {
            text = resources.getString(stringId)
            typeface = Typeface.DEFAULT
        }
        findViewById<ProgressBar>(R.id.naw_card_progress_bar).apply {
            progressTintList = ColorStateList.valueOf(
                MaterialColors.getColor(
                    this, R.attr.colorOnExtraBrandSecondary
                )
            )
        }
    }

    /**
     * Reverts only the two visibility changes. The subtitle colour, text and typeface and the bar
     * tint stay as startRefresh left them, so callers must set them again. It also shows the
     * subtitle icon even if hideSubtitleIcon was called before.
     */
    fun stopRefresh() {
        findViewById<ImageView>(R.id.naw_card_subtitle_icon).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.naw_card_progress_circle).visibility = View.GONE

    }

    /**
     * The transparent fallback means an unresolved attribute clears the shadow colour instead of
     * throwing.
     */
    fun setShadowColor(@AttrRes colorId: Int) {
        val color = MaterialColors.getColor(this, colorId, Color.TRANSPARENT)
        outlineAmbientShadowColor = color
        outlineSpotShadowColor = color
    }
}
