/*
 * Draws a button-shaped horizontal layout with a label and an optional badge. On construction it
 * styles itself, reads the ButtonWithBadge XML attributes, inflates its child views and passes
 * each attribute through the public setters. Badge colours fall back to the theme's colorMain and
 * colorOnMain when the XML gives none. The child views are looked up lazily and cached on first
 * use, so no setter may run before the inflate call in init.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.avast.android.ui.R
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.ui.utils.setVisible
import android.graphics.drawable.GradientDrawable

/**
 * Custom view to display button with badge.
 */
@StabilityInferred(parameters = 0)
class ButtonWithBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Each lazy delegate keeps the result of its first lookup. The first access must therefore
     * come after the layout is inflated into this view.
     */
    private val buttonText: TextView by lazy { this.findViewById(R.id.ui_view_button_badge_text) }
    private val buttonBadge: TextView by lazy { this.findViewById(R.id.ui_view_button_badge_badge) }
    private val buttonBadgeBadgeContainer: View by lazy {
        this.findViewById(R.id.ui_view_button_badge_badge_container)
    }

    init {
        initLayout()
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonWithBadge,
            defStyleAttr,
            defStyleRes
        )

        // Attaching the layout to this view puts the child ids in place, so the setters below can
        // find them through the lazy properties.
        inflate(context, R.layout.ui_view_button_badge, this)

        setText(attributes.getString(R.styleable.ButtonWithBadge_uiButtonWithBadgeText))
        setBadgeText(attributes.getString(R.styleable.ButtonWithBadge_uiButtonWithBadgeBadge))
        // getColor returns the theme colour, resolved through ColorUtils, only when the attribute
        // is absent from the XML.
        setBadgeColor(
            attributes.getColor(
                R.styleable.ButtonWithBadge_uiButtonWithBadgeBadgeColor,
                ColorUtils.resolveColor(context, R.attr.colorMain)
            )
        )
        setBadgeTextColor(
            attributes.getColor(
                R.styleable.ButtonWithBadge_uiButtonWithBadgeBadgeTextColor,
                ColorUtils.resolveColor(context, R.attr.colorOnMain)
            )
        )

        // The typed array is recycled only after every attribute has been read, because reads
        // after recycle are not allowed.
        attributes.recycle()
    }

    private fun initLayout() {
        setBackgroundResource(R.drawable.ui_bg_button_badge_normal)
        gravity = Gravity.CENTER
        // The padding gives grid_5 on the left and grid_3 on the right, with no vertical padding.
        minimumHeight = resources.getDimensionPixelSize(R.dimen.grid_12)
        setPadding(
            resources.getDimensionPixelSize(R.dimen.grid_5),
            0,
            resources.getDimensionPixelSize(R.dimen.grid_3),
            0
        )
    }

    /**
     * The enabled state is passed to both text views so that their state-dependent styling follows
     * the button. The badge container is not updated.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttonText.isEnabled = enabled
        buttonBadge.isEnabled = enabled
    }

    fun setText(value: CharSequence?) {
        buttonText.text = value
    }

    fun setText(@StringRes stringResId: Int) {
        buttonText.setText(stringResId)
    }

    fun setBadgeText(value: CharSequence?) {
        // A null or empty value hides the badge. Any other text shows it.
        buttonBadge.setVisible(value.isNullOrEmpty().not())
        buttonBadge.text = value
    }

    fun setBadgeText(@StringRes stringResId: Int) {
        setBadgeText(resources.getText(stringResId))
    }

    /**
     * The cast expects the badge container's background to be a GradientDrawable. Any other
     * drawable makes this throw ClassCastException.
     */
    fun setBadgeColor(color: Int) {
        (buttonBadgeBadgeContainer.background as GradientDrawable).setColor(color)
    }

    /**
     * context.getColor resolves the colour resource against the current theme before applying it.
     */
    fun setBadgeColorResource(@ColorRes colorResId: Int) {
        setBadgeColor(context.getColor(colorResId))
    }

    fun setBadgeTextColor(color: Int) {
        buttonBadge.setTextColor(color)
    }

    fun setBadgeTextColorResource(@ColorRes colorResId: Int) {
        setBadgeTextColor(context.getColor(colorResId))
    }
}
